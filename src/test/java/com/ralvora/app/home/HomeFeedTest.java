/*
 * Drives the home tab of a logged-in main screen against the backend. It waits for the first 20
 * recommended goods and checks the unread badge. It then checks the preferred, flash, brand and
 * mix blocks against the backend's own lists, loads a second page, and follows the banner and a
 * mix tile to the screens they open. Most expected values are computed from backend data at run
 * time. The literal titles and the banner count of 2 are tied to the seed.
 */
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
import com.ralvora.app.ui.taobao.activity.PddSpecialAreaActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import java.util.Calendar;

/** The home feed shows the stand-in's banners, goods, mixed blocks and unread count; pull-up loads the next page. */
public class HomeFeedTest extends HomeTestBase {

    @Test
    public void homeShowsBannersGoodsBlocksAndUnreadCountAndPullUpLoadsTheNextPage() {
        MainActivity main = openMain(new Intent());
        HomeFragment home = shownTab(main, HomeFragment.class);
        View root = home.getView();
        RecyclerView recommend = root.findViewById(R.id.recyclerView_recommend);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recommend.getAdapter();
        // The first page holds 20 goods; waiting on the adapter's data rather than on rows means
        // no layout is needed.
        assertTrue(waitUntil(() -> adapter.getData().size() == 20, 15000));
        assertEquals("纯棉四件套", ((CouponGoodsResponseDetailsBean) adapter.getData().get(0)).getTitle());
        // The badge must show this member's unread count, counted from messages whose mid is the
        // member's and whose is_read is "0".
        String mid = backend.member("13800000001").get("mid").getAsString();
        assertTrue(waitForText(root, String.valueOf(countOf("messages", mid, "is_read", "0"))));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_message_count).getVisibility());
        // the preferred block: the goods its 更多 lists (good_selection)
        JsonObject selected = backend.list("goods").stream()
                .filter(g -> inList(g, "good_selection")).findFirst().get();
        // visibleTexts gives a list, and its toString lets contains match the title as part of any
        // entry.
        assertTrue(waitUntil(() -> visibleTexts(root.findViewById(R.id.layout_good_selection)).toString().contains(selected.get("title").getAsString()), 15000));
        // the flash block: the running slot's hour and goods (two at most); the brand block: a goods of each brand
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        JsonObject slot = backend.list("flash_slots").stream().filter(f -> !f.has("day_offset")
                && f.get("start_hour").getAsInt() <= hour && hour < f.get("start_hour").getAsInt() + f.get("hours").getAsInt()).findFirst().get();
        assertTrue(root.findViewById(R.id.layout_flash_sale).isShown());
        // %02d pads the hour, so a slot starting at 8 reads 08 before the suffix.
        assertEquals(String.format("%02d点场", slot.get("start_hour").getAsInt()), ((TextView) root.findViewById(R.id.tv_home_time)).getText().toString());
        // The flash row shows at most two goods: five goods keyed to the slot give 2, one gives 1.
        assertEquals(Math.min(2, countOf("goods", null, "flash_key", slot.get("key").getAsString())),
                ((RecyclerView) root.findViewById(R.id.rv_flash_sale)).getAdapter().getItemCount());
        assertTrue(root.findViewById(R.id.layout_brand_sale).isShown());
        // One row for each brand in the backend.
        assertEquals(backend.list("brands").size(), ((RecyclerView) root.findViewById(R.id.rv_brand_sale)).getAdapter().getItemCount());
        // the mix tiles: the promo lists with their heads
        assertTrue(visibleTexts(root.findViewById(R.id.mix_01)).contains("居家必备"));
        assertTrue(visibleTexts(root.findViewById(R.id.mix_02)).contains("百亿补贴"));

        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Home goods are those with good_type "1"; after the second page the list holds 40 of
        // them, or all of them when there are fewer, so 33 home goods give 33.
        int homeGoods = countOf("goods", null, "good_type", "1");
        // settle is used instead of waitUntil so that the looper clock moves and the refresh
        // layout's delayed posts run.
        assertTrue(settle(() -> adapter.getData().size() == Math.min(homeGoods, 40), 5000));
        // Index 20 is the first item of the second page.
        assertEquals("台灯 护眼LED", ((CouponGoodsResponseDetailsBean) adapter.getData().get(20)).getTitle());

        // The banner widget holds a ViewPager somewhere below it; find walks down to it.
        ViewPager banner = find(root.findViewById(R.id.xbanner), ViewPager.class);
        assertEquals(2, banner.getAdapter().getCount());
        // Any activity already started is taken and dropped here, so the next one that started()
        // reads comes from the click.
        nextStartedActivity(300);
        banner.getChildAt(0).performClick();
        Intent opened = started();
        assertEquals(MyWebviewActivity.class.getName(), opened.getComponent().getClassName());
        // The banner's link reaches the web screen as its url extra.
        assertEquals("https://app.example/festival", opened.getStringExtra("url"));

        // a mix tile opens its list: 居家必备 (epidemic_prefecture) lists that list's goods
        nextStartedActivity(300);
        root.findViewById(R.id.mix_01).performClick();
        Intent area = started();
        assertEquals(PddSpecialAreaActivity.class.getName(), area.getComponent().getClassName());
        // The area screen is opened from the exact intent the tile sent, so its list is what that
        // intent asks for.
        RecyclerView areaGoods = open(PddSpecialAreaActivity.class, area).findViewById(R.id.view_main);
        // The expected size is every goods whose lists array holds epidemic_prefecture.
        long inArea = backend.list("goods").stream().filter(g -> inList(g, "epidemic_prefecture")).count();
        assertTrue(waitUntil(() -> areaGoods.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) areaGoods.getAdapter()).getData().size() == inArea, 15000));
    }

    private static boolean inList(JsonObject goods, String list) {
        // Goods without a lists array are in no list; JsonArray.contains compares elements with
        // equals, so the name must appear as a string primitive.
        return goods.has("lists") && goods.getAsJsonArray("lists").contains(new JsonPrimitive(list));
    }
}
