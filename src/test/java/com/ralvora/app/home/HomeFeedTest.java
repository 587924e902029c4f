package com.ralvora.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.ui.home.fragment.HomeFragment;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Comparator;

/** J06: the home feed shows the stand-in's banners, goods and unread count; pull-up loads the next page. */
public class HomeFeedTest extends HomeTestBase {

    @Test
    public void homeShowsBannersGoodsAndUnreadCountAndPullUpLoadsTheNextPage() {
        MainActivity main = openMain(new Intent());
        HomeFragment home = shownTab(main, HomeFragment.class);
        View root = home.getView();
        RecyclerView recommend = root.findViewById(R.id.recyclerView_recommend);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recommend.getAdapter();
        assertTrue(waitUntil(() -> adapter.getData().size() == 20, 15000));
        assertEquals("纯棉四件套", ((CouponGoodsResponseDetailsBean) adapter.getData().get(0)).getTitle());
        String mid = backend.member("13800000001").get("mid").getAsString();
        assertTrue(waitForText(root, String.valueOf(countOf("messages", mid, "is_read", "0"))));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_message_count).getVisibility());
        // the preferred block: the catalogue's best sellers
        JsonObject bestSeller = backend.list("goods").stream()
                .max(Comparator.comparing((JsonObject g) -> new BigDecimal(g.get("volume").getAsString()))).get();
        assertTrue(visibleTexts(root.findViewById(R.id.layout_good_selection)).toString().contains(bestSeller.get("title").getAsString()));

        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        int homeGoods = countOf("goods", null, "good_type", "1");
        assertTrue(settle(() -> adapter.getData().size() == Math.min(homeGoods, 40), 5000));
        assertEquals("台灯 护眼LED", ((CouponGoodsResponseDetailsBean) adapter.getData().get(20)).getTitle());

        ViewPager banner = find(root.findViewById(R.id.xbanner), ViewPager.class);
        assertEquals(2, banner.getAdapter().getCount());
        nextStartedActivity(300);
        banner.getChildAt(0).performClick();
        Intent opened = started();
        assertEquals(MyWebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://app.example/festival", opened.getStringExtra("url"));
    }
}
