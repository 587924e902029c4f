/*
 * Opens the goods list screens as a member logged in before every test and checks that each list
 * shows its own goods and leaves out others. Lists are RecyclerViews that are awaited for a
 * minimum item count; their visible texts are then searched for names that must or must not
 * appear. For screens with a ViewPager, the page is selected, the UI is idled for 300 ms, and the
 * page's fragment is found by a key and value among its arguments before its list is read. The
 * flash-sale test also taps a reminder and expects both a flash_reminds record for the member and
 * a changed row once the list is laid out again.
 */
package com.ralvora.app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.taobao.activity.BrandSaleHomeActivity;
import com.ralvora.app.ui.taobao.activity.BrandSaleShopGoodActivity;
import com.ralvora.app.ui.taobao.activity.FlashSaleActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.activity.ParcelPostActivity;
import com.ralvora.app.ui.taobao.activity.PddSpecialAreaActivity;
import com.ralvora.app.ui.taobao.activity.SuperiorProductDetailsActivity;
import com.ralvora.app.ui.taobao.activity.SuperiorProductListActivity;
import com.ralvora.app.ui.taobao.activity.TaobaoGoodsActivity;
import com.ralvora.app.ui.taobao.activity.TrendFanActivity;
import com.ralvora.app.ui.taobao.fragment.FlashSaleFragment;
import com.ralvora.app.ui.taobao.fragment.ParcelPostFragment;
import com.ralvora.app.ui.taobao.fragment.TaobaoGoodsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

/** Flash sale, brand sale, selected products, category goods, promo lists. */
public class GoodsListsTest extends GoodsTestBase {

    /**
     * Runs before each test, so every screen here is opened by member 13800000001 (mid 10001).
     */
    @Before
    public void logIn() {
        loginAs("13800000001");
    }

    @Test
    public void flashSlotListsItsGoodsAndKeepsTheMembersReminder() {
        FlashSaleActivity flash = open(FlashSaleActivity.class);
        ViewPager pager = flash.findViewById(R.id.viewpage);
        // The flash-sale pager must have 4 slot pages; index 3 is the last one, whose fragment has
        // flash_sale_key "11104".
        assertTrue(waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 15000));
        pager.setCurrentItem(3);
        // Gives the pager time to settle on the new page before its fragment is looked up.
        idle(300);
        FlashSaleFragment tomorrow = fragment(flash, FlashSaleFragment.class, "flash_sale_key", "11104");
        RecyclerView list = tomorrow.getView().findViewById(R.id.mainRecyclerView);
        assertTrue(waitForItems(list, 2));
        assertTrue(shown(list).contains("真丝眼罩"));
        assertTrue(shown(list).contains("便携榨汁杯"));

        // Row 0 of the slot is goods 11116; tapping its layout_to_buy sets a reminder for the
        // member.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_to_buy).performClick();
        assertTrue(waitUntil(() -> backend.list("flash_reminds").size() == 1, 15000));
        JsonObject remind = backend.list("flash_reminds").get(0);
        assertEquals("10001", remind.get("mid").getAsString());
        assertEquals("11116", remind.get("goods_id").getAsString());
        // Lays the list out again so the rebound row shows its new texts.
        layout(list);
        // The row must change to 取消提醒 and show the follower count 1人已关注.
        assertTrue(waitUntil(() -> shown(list).contains("取消提醒") && shown(list).contains("1人已关注"), 15000));
    }

    @Test
    public void brandListsOnlyItsOwnGoods() {
        BrandSaleHomeActivity home = open(BrandSaleHomeActivity.class);
        RecyclerView brands = home.findViewById(R.id.mainRecyclerView);
        // At least 3 brands are expected; the row at index 1 carries brand id "11102" in its
        // intent.
        assertTrue(waitForItems(brands, 3));
        assertTrue(shown(brands).contains("山野"));
        clickItem(brands, 1);
        Intent next = nextStartedActivity(10000);
        assertEquals("11102", next.getStringExtra("brand_sale_bid"));

        BrandSaleShopGoodActivity shop = open(BrandSaleShopGoodActivity.class, next);
        RecyclerView goods = shop.findViewById(R.id.view_main);
        assertTrue(waitForItems(goods, 3));
        String texts = shown(shop.getWindow().getDecorView());
        assertTrue(texts.contains("山野"));
        assertTrue(texts.contains("每日坚果 30包"));
        assertTrue(texts.contains("手撕牛肉干 250g"));
        // A goods from outside the brand must not appear on the brand's page.
        assertFalse(texts.contains("法式碎花连衣裙"));
    }

    @Test
    public void selectedProductOpensItsDetailsAndBuysThroughTheCouponDetail() {
        SuperiorProductListActivity selected = open(SuperiorProductListActivity.class);
        RecyclerView list = selected.findViewById(R.id.view_main);
        assertTrue(waitForItems(list, 3));
        assertTrue(shown(list).contains("高腰阔腿裤"));
        // Goods from other lists, such as the nuts, must not appear among the selected products.
        assertFalse(shown(list).contains("每日坚果 30包"));
        clickItem(list, 0);

        SuperiorProductDetailsActivity details = open(SuperiorProductDetailsActivity.class, nextStartedActivity(10000));
        String texts = shown(details.getWindow().getDecorView());
        assertTrue(texts.contains("高腰阔腿裤"));
        assertTrue(texts.contains("¥89.00"));
        details.findViewById(R.id.tv_to_buy).performClick();
        Intent buy = nextStartedActivity(10000);
        // Only the started class is checked; the coupon detail screen is not opened.
        assertEquals(NewCouponGoodsDetailsActivity.class.getName(), buy.getComponent().getClassName());
    }

    @Test
    public void pddCategoryTabListsOnlyItsGoods() {
        // tk_goods_type 2 opens the PDD category view of this screen.
        TaobaoGoodsActivity pdd = open(TaobaoGoodsActivity.class, new Intent().putExtra("tk_goods_type", 2));
        ViewPager pager = pdd.findViewById(R.id.viewpage);
        assertTrue(waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 15000));
        // Page 1 must be titled 百货; its fragment is found by taobao_cid "11105".
        assertEquals("百货", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1);
        idle(300);
        TaobaoGoodsFragment household = fragment(pdd, TaobaoGoodsFragment.class, "taobao_cid", "11105");
        RecyclerView list = household.getView().findViewById(R.id.view_main);
        assertTrue(waitForItems(list, 5));
        String texts = shown(list);
        assertTrue(texts.contains("原木抽纸 24包"));
        assertTrue(texts.contains("不锈钢保温杯 500ml"));
        // The orange, which is PDD goods of another category, must be left out of this tab.
        assertFalse(texts.contains("赣南脐橙 5斤"));
    }

    @Test
    public void trendFanShowsItsHeadAndPages() {
        TrendFanActivity trend = open(TrendFanActivity.class);
        RecyclerView list = trend.findViewById(R.id.view_main);
        // The first page loads 20 items, and loading more must raise the count to at least 21.
        assertTrue(waitForItems(list, 20));
        assertTrue(waitForText(trend.getWindow().getDecorView(), "潮流好物"));
        SmartRefreshLayout refresh = trend.findViewById(R.id.refreshLayout);
        // autoLoadMore starts the refresh layout's load of the next page.
        refresh.autoLoadMore();
        pause();
        assertTrue(waitForItems(list, 21));

        // pdd_goods_type 3 opens the area headed 全民秒杀.
        PddSpecialAreaActivity strike = open(PddSpecialAreaActivity.class, new Intent().putExtra("pdd_goods_type", 3));
        RecyclerView goods = strike.findViewById(R.id.view_main);
        assertTrue(waitForItems(goods, 2));
        assertTrue(waitForText(strike.getWindow().getDecorView(), "全民秒杀"));
        assertTrue(shown(goods).contains("柳州螺蛳粉 6袋"));

        ParcelPostActivity parcel = open(ParcelPostActivity.class);
        ViewPager pager = parcel.findViewById(R.id.viewpage);
        assertTrue(waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 15000));
        pager.setCurrentItem(1);
        idle(300);
        // Page 1 of the parcel pager is the fragment with parcel_post_key "1".
        RecyclerView pddGoods = fragment(parcel, ParcelPostFragment.class, "parcel_post_key", "1").getView().findViewById(R.id.view_main);
        assertTrue(waitForItems(pddGoods, 2));
        // That page must show PDD goods such as 原木抽纸 and not the coffee beans that belong to the
        // other page.
        assertTrue(shown(pddGoods).contains("原木抽纸 24包") && !shown(pddGoods).contains("云南小粒咖啡豆 500g"));
    }
}
