/*
 * Shows one of two modes: text from setContent, or a goods card from setGoodsInfo with icon,
 * title, price, picture and an optional coupon row. The search button opens the search results
 * screen when content is non-empty, otherwise it opens the goods details screen if goods were set,
 * then dismisses the popup in either case. The ignore button only dismisses. content and
 * mCouponGoodsResponseDetailsBean decide the search action, and content wins when both are set.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.home.activity.SearchResultActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ruffian.library.widget.RRelativeLayout;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class CommonSearchPopup extends BasePopupWindow {
    @BindView(R.id.tv_content)
    TextView tvContent;

    //搜图
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_goods)
    RelativeLayout layoutGoods;
    @BindView(R.id.fix_imageview)
    FixImageview fixImageview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    //优惠券
    @BindView(R.id.layout_coupons)
    RRelativeLayout layoutCoupons;

    private PopupItemClickCallback popupItemClickCallback;
    private CouponGoodsResponseDetailsBean mCouponGoodsResponseDetailsBean;//搜图之后的详细参数对象
    /**
     * Non-empty content selects the text search in doClick even if goods were set afterwards,
     * because setGoodsInfo does not clear it.
     */
    private String content;


    public CommonSearchPopup(Context context, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
    }

    /**
     * Switches to text mode by hiding the goods layout. A null argument shows empty text but stays
     * null here, so doClick falls through to the goods path.
     */
    public void setContent(String content) {
        try {
            this.content = content;
            layoutGoods.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(StringUtil.getNoNullString(content));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Switches to goods mode. A null bean is stored and the layouts are switched before the first
     * getter throws; the exception is then printed and the rest of the card stays unfilled.
     */
    public void setGoodsInfo(CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean) {
        try {
            this.mCouponGoodsResponseDetailsBean = couponGoodsResponseDetailsBean;
            layoutGoods.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            ivIcon.setImageResource(StringUtil.getTbkIconByType(couponGoodsResponseDetailsBean.getUser_type()));
            StringUtil.getTextStrFormat(tvTitle, "AA", couponGoodsResponseDetailsBean.getTitle());
            tvPrice.setText(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getPrice_after_discount()));
            // The coupon row is shown only when the bean reports a coupon, and its amount is set
            // only in that case.
            if (couponGoodsResponseDetailsBean.isHas_coupon()) {
                layoutCoupons.setVisibility(View.VISIBLE);
                tvCouponAmount.setText(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getCoupon_amount()));
            } else {
                layoutCoupons.setVisibility(View.GONE);
            }
            ImageLoader.load(getContext(),couponGoodsResponseDetailsBean.getPict_url(),fixImageview);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_common_search);
    }

    @OnClick({R.id.tv_ignore, R.id.tv_search})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ignore:
                dismiss();
                break;
            case R.id.tv_search:
                if (!TextUtils.isEmpty(content)) {
                    // Resets SearchActivity.currentPosition to 0 before opening results, and
                    // passes the text with search_type 1.
                    SearchActivity.currentPosition = 0;
                    new StartActivityUtil(getContext(), SearchResultActivity.class)
                            .putExtra("search_body", content)
                            .putExtra("search_type", 1)
                            .startActivity(true);
                } else {
                    // When neither content nor goods were set, no screen opens, but the popup
                    // still dismisses below.
                    if (mCouponGoodsResponseDetailsBean != null) {
                        new StartActivityUtil(getContext(), NewCouponGoodsDetailsActivity.class)
                                .putExtra("coupon_goods_info", mCouponGoodsResponseDetailsBean)
                                .startActivity(true);
                    }
                }
                // Runs after either search path, so the popup always closes once search is tapped.
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }
}
