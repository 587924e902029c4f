/*
 * Builds a product detail screen from the serialized goods bean in the intent: one text row with
 * the title, then one image row per picture, all fed to a single adapter, plus a price line and a
 * buy button. The bean is read once in initEventAndData and kept in goodsInfo. The buy click then
 * forwards the same object to NewCouponGoodsDetailsActivity under the same extra key. With no bean
 * the screen shows a toast and closes before any view is set up.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.SuperiorProductDetailsBean;
import com.ralvora.app.ui.taobao.adapter.SuperiorProductDetailsAdapter;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选好物 details for the good in "coupon_goods_info": its title as text and its pictures below
 * (type 1 rows); buying opens the coupon goods detail.
 */
public class SuperiorProductDetailsActivity extends SimpleActivity {

    /**
     * Set only in initEventAndData; it is non-null once that method passes its check, which the
     * buy listener relies on.
     */
    private CouponGoodsResponseDetailsBean goodsInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_superior_product_details;
    }

    @Override
    protected String getTitleStrText() {
        return "精选好物";
    }

    @Override
    protected void initEventAndData() {
        goodsInfo = (CouponGoodsResponseDetailsBean) getIntent().getSerializableExtra("coupon_goods_info");
        // Nothing can be shown without the bean, so the activity leaves; the return keeps the
        // views below from being bound.
        if (goodsInfo == null) {
            showShortToast("获取商品失败");
            onBackPressedSupport();
            return;
        }
        RecyclerView rvDetails = findViewById(R.id.rv_details);
        rvDetails.setLayoutManager(new LinearLayoutManager(mContext));
        SuperiorProductDetailsAdapter adapter = new SuperiorProductDetailsAdapter(R.layout.item_superior_product_details);
        adapter.setHasStableIds(true);
        rvDetails.setAdapter(adapter);

        // Row 0 is always the title (type 0); image rows (type 1) follow in picture order.
        List<SuperiorProductDetailsBean> items = new ArrayList<>();
        SuperiorProductDetailsBean title = new SuperiorProductDetailsBean();
        title.setType(0);
        title.setText(StringUtil.getNoNullString(goodsInfo.getGood_title()));
        items.add(title);
        List<String> images = goodsInfo.getSmall_images();
        // A missing or empty gallery falls back to a one-item list holding the cover image, so the
        // screen still shows a picture; the cover URL is passed on as it is, even if null.
        if (images == null || images.size() == 0) {
            images = new ArrayList<>();
            images.add(goodsInfo.getCover_img());
        }
        for (int i = 0; i < images.size(); i++) {
            SuperiorProductDetailsBean image = new SuperiorProductDetailsBean();
            image.setType(1);
            image.setImgUrl(images.get(i));
            // realPosition counts pictures only: the second picture is list row 2 but has
            // realPosition 1, because the title takes row 0.
            image.setRealPosition(i);
            items.add(image);
        }
        adapter.setNewData(items);

        ((TextView) findViewById(R.id.tv_price)).setText("¥" + StringUtil.getNoNullString(goodsInfo.getPrice_after_discount()));
        findViewById(R.id.tv_to_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When AntiShake.check reports a repeat click for this view id, the tap is
                // dropped.
                if (AntiShake.check(view.getId())) return;
                new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", goodsInfo)
                        .startActivity(true);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}
