/*
 * Covers the red-envelope mall against the seeded backend: the shop tab, the category tree down to
 * a third-level search, and the goods lists by type. It also covers the spec popup with its
 * per-spec stock and the freight popup. The browse countdown must release one locked unit only
 * once, which the test checks through balances and ledger records. Balances and ledgers are read
 * before an action and compared after it. The browse helper scrolls on the looper clock that the
 * activity's countdown runs on.
 */
package com.ralvora.app.redshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.ui.home.activity.SearchResultActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.ui.redenvelopes.activity.IcanExchangeActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessClassifyActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsListActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessSureOrderActivity;
import com.ralvora.app.ui.redenvelopes.fragment.RedEvnvelopessShoppingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Shop tab (search of a sub-category), goods detail, what I can exchange. */
public class RedMallTest extends RedShopTestBase {

    @Test
    public void shopTabShowsTheCategoriesAsTabsAndTheGoods() {
        // TO_MAIN_TYPE 2 with TO_MAIN 1 is expected to land on the shop tab. The 700 ms let
        // delayed posts on the main looper run before the fragment is searched.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("TO_MAIN_TYPE", 2).putExtra("TO_MAIN", 1));
        passTime(700);
        // If several fragments are of the shop type, the last one listed wins.
        RedEvnvelopessShoppingFragment shop = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedEvnvelopessShoppingFragment) {
                shop = (RedEvnvelopessShoppingFragment) f;
            }
        }
        View tab = shop.getView();
        boolean shown = waitForText(tab, "东北有机大米");
        assertTrue(visibleTexts(tab).toString(), shown);
        List<String> texts = visibleTexts(tab);
        assertTrue(texts.toString(), texts.containsAll(List.of("精选", "食品生鲜", "家居日用", "数码电器")));
        // The balance is written the way the tab shows it: 120.50 becomes "120.5", and 100.00
        // becomes "100", because toPlainString turns the stripped 1E+2 back into plain digits.
        String balance = backend.balance(MEMBER, "red_envelope").stripTrailingZeros().toPlainString();
        assertTrue(texts.toString(), texts.containsAll(List.of("竹纤维毛巾三条装", "降噪蓝牙耳机", "不锈钢保温饭盒", balance)));

        // The more button opens the full category screen.
        click(tab.findViewById(R.id.iv_more));
        RedEnvelopessClassifyActivity classify = open(RedEnvelopessClassifyActivity.class, startedActivity(RedEnvelopessClassifyActivity.class));
        View all = classify.getWindow().getDecorView();
        assertTrue(waitForText(all, "食品生鲜"));
        // Laying out only after the texts arrive lets the right-hand lists bind their rows.
        layOut(all);
        assertTrue(visibleTexts(all).containsAll(List.of("家居日用", "米面粮油", "大米")));
        // a third-level category lists just its goods
        row(classify.findViewById(R.id.rv_classify_left), "家居日用").performClick();
        // A second-level row holds its own inner list rv_ej_classify, so the third-level "毛巾" row
        // is looked up inside it.
        click(row(row(classify.findViewById(R.id.rv_classify_right), "毛巾浴巾").findViewById(R.id.rv_ej_classify), "毛巾"));
        SearchResultActivity towels = open(SearchResultActivity.class, startedActivity(SearchResultActivity.class));
        // The titles are read from the adapter's beans, not from the views. This way the check
        // covers every result in order, including rows that have not been bound.
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) ((RecyclerView) towels.findViewById(R.id.view_main)).getAdapter();
        assertTrue(waitUntil(() -> found.getData().size() > 0, 15000));
        List<String> titles = new ArrayList<>();
        for (Object good : found.getData()) {
            titles.add(((RedEnvelopesGoodsDetailsBean) good).getGood_title());
        }
        // An exact, ordered list also proves that goods from other categories are left out.
        assertEquals(List.of("竹纤维毛巾三条装", "竹纤维毛巾 4条装"), titles);

        // The shop tab's view is still held, so its new-people entry can be clicked after the
        // other screens.
        click(tab.findViewById(R.id.layout_new_people_two));
        RedEnvelopessGoodsListActivity newPeople = open(RedEnvelopessGoodsListActivity.class, startedActivity(RedEnvelopessGoodsListActivity.class));
        View list = newPeople.getWindow().getDecorView();
        assertTrue(waitForText(list, "新人专享"));
        assertTrue(waitForText(list, "竹纤维毛巾三条装"));
        // The new-people list must leave the rice out, while the hot list opened with type 2 below
        // includes it.
        assertFalse(visibleTexts(list).contains("东北有机大米"));
        RedEnvelopessGoodsListActivity hot = open(RedEnvelopessGoodsListActivity.class,
                new Intent().putExtra("redenvelopess_goods_type", 2));
        assertTrue(waitForText(hot.getWindow().getDecorView(), "降噪蓝牙耳机"));
        assertTrue(visibleTexts(hot).containsAll(List.of("热门推荐", "东北有机大米")));
    }

    @Test
    public void detailShowsTheSpecsWithTheirStockAndGoesOnToOrder() {
        RedEnvelopessGoodsDetailsActivity detail = open(RedEnvelopessGoodsDetailsActivity.class,
                new Intent().putExtra("red_envelopes_goods_id", "12101"));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "东北有机大米"));

        // Exchanging opens the spec popup, and before any spec is chosen it shows a stock of 5.
        click(detail.findViewById(R.id.tv_exchange));
        TextView stock = (TextView) awaitPopupView(R.id.tv_sku_quantity);
        assertEquals("库存5件", text(stock));
        View specs = popupView(R.id.scroll_sku_list);
        assertTrue(visibleTexts(specs).containsAll(List.of("5kg", "10kg")));
        // The spec chips are found among the popup's touchable views by their text. Clicking 10kg
        // changes the shown stock to 2.
        for (View v : specs.getTouchables()) {
            if (v instanceof TextView && "10kg".equals(text(v))) {
                v.performClick();
            }
        }
        assertEquals("库存2件", text(stock));
        ((TextView) popupView(R.id.et_sku_quantity_input)).setText("3");
        click(popupView(R.id.btn_submit));
        assertEquals(" 库存不足，请重新选择购买数量！", ShadowToast.getTextOfLatestToast());

        ((TextView) popupView(R.id.et_sku_quantity_input)).setText("2");
        // A quantity within stock starts the confirm page with the chosen spec (12102 is expected
        // for 10kg) and the count.
        click(popupView(R.id.btn_submit));
        Intent order = startedActivity(RedEnvelopessSureOrderActivity.class);
        assertEquals("12102", order.getStringExtra("red_envelopes_specsid"));
        assertEquals(2, order.getIntExtra("red_envelopes_purchase_count", 0));
        // the member's default address, as the detail shows it
        String addressId = order.getStringExtra("red_envelopes_addressid");
        // Keeps the last address whose id matches the passed one. It stays null if none matches.
        JsonObject address = null;
        for (JsonObject a : backend.list("addresses")) {
            address = addressId.equals(a.get("address_id").getAsString()) ? a : address;
        }
        assertEquals("10001", address.get("mid").getAsString());
        // The detail shows the same default address that it passes on.
        assertTrue(visibleTexts(detail).contains(address.get("address_area_detail").getAsString()));
    }

    @Test
    public void theFreightExplanationListsTheTemplatesRulesAndNoFreeShipping() {
        // the lunch box's template delivers to Beijing and Shanghai only: 6 for the first, 3 for each more
        RedEnvelopessGoodsDetailsActivity detail = open(RedEnvelopessGoodsDetailsActivity.class,
                new Intent().putExtra("red_envelopes_goods_id", "12104"));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "不锈钢保温饭盒"));
        assertEquals("正品保障", text(detail.findViewById(R.id.tv_fuwu_title)));

        // The freight link opens a popup, and its root is laid out so that the rules list binds
        // its rows.
        click(detail.findViewById(R.id.layout_youfei_more));
        View popup = awaitPopupView(R.id.recyclerView).getRootView();
        layOut(popup);
        assertTrue(visibleTexts(popup).toString(), visibleTexts(popup).containsAll(List.of("运费说明",
                "北京市、上海市", "首1件6红包，每续1件加3红包", "不配送地区", "北京市、上海市以外的地区")));
    }

    @Test
    public void scrollingThroughTheBrowseCountdownReleasesOneLockedUnitOnce() {
        // Balances and the ledger size are taken before the browse, so every later check is a
        // delta.
        BigDecimal red = backend.balance(MEMBER, "red_envelope");
        BigDecimal locked = backend.balance(MEMBER, "lock_red_envelope");
        BigDecimal unit = new BigDecimal("2.00"); // the towels' red_envelope_num_unit
        int records = backend.list("ledger").size();
        // the main screen loads the member, who is bound to WeChat
        open(MainActivity.class, new Intent());
        // The test waits until the app has loaded the member with is_unionid 1 before browsing.
        assertTrue(waitUntil(() -> {
            UserInfoResponBean user = App.getAppComponent().getDataManager().getUserInfoResponBean();
            return user != null && user.getIs_unionid() == 1;
        }, 15000));

        RedEnvelopessGoodsDetailsActivity detail = browse("12102");
        // compareTo ignores scale. The locked check below uses assertEquals, where BigDecimal also
        // compares scale.
        assertTrue(waitUntil(() -> backend.balance(MEMBER, "red_envelope").compareTo(red.add(unit)) == 0, 15000));
        assertEquals(locked.subtract(unit), backend.balance(MEMBER, "lock_red_envelope"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_browse_finish).getVisibility());
        List<JsonObject> ledger = backend.list("ledger");
        // Exactly two ledger records are appended, in order: -2.00 from the locked balance, then
        // +2.00 to the red envelope balance.
        assertEquals(records + 2, ledger.size());
        assertEquals("lock_red_envelope", ledger.get(records).get("kind").getAsString());
        assertEquals("-2.00", ledger.get(records).get("amount").getAsString());
        assertEquals("red_envelope", ledger.get(records + 1).get("kind").getAsString());
        assertEquals("2.00", ledger.get(records + 1).get("amount").getAsString());
        RedPackageHomeActivity centre = open(RedPackageHomeActivity.class);
        // The centre must show the new balance in plain form, e.g. 100.00 + 2.00 shows as
        // "102.00".
        assertTrue(waitForText(centre.getWindow().getDecorView(), red.add(unit).toPlainString()));
        layOut(centre.getWindow().getDecorView());
        assertTrue(visibleTexts(centre).contains("浏览商品释放锁定红包"));

        // a second browse of the same goods shows the task done and releases nothing
        RedEnvelopessGoodsDetailsActivity again = browse("12102");
        // On the second browse the done mark shows and the in-progress mark is gone. The ledger
        // size and the balance stay as they were.
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_browse_finish).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_browse_ing).getVisibility());
        assertEquals(records + 2, backend.list("ledger").size());
        assertEquals(red.add(unit), backend.balance(MEMBER, "red_envelope"));
    }

    /** Opens the towels' detail and reads on, scrolling a little every second, past the browse countdown (300 ticks of 50 ms). */
    private static RedEnvelopessGoodsDetailsActivity browse(String goodsId) {
        RedEnvelopessGoodsDetailsActivity detail = open(RedEnvelopessGoodsDetailsActivity.class,
                new Intent().putExtra("red_envelopes_goods_id", goodsId));
        // The awaited title is the towels', so this helper only fits goods whose detail shows that
        // title.
        assertTrue(waitForText(detail.getWindow().getDecorView(), "竹纤维毛巾三条装"));
        layOut(detail.getWindow().getDecorView());
        NestedScrollView page = detail.findViewById(R.id.nsv_view);
        // 18 seconds cover the 15000 ms countdown with 3 s to spare. The offset alternates between
        // 200 and 400, so every second brings a real scroll change.
        for (int second = 0; second < 18; second++) {
            page.scrollTo(0, second % 2 == 0 ? 200 : 400);
            passTime(1000);
        }
        return detail;
    }

    @Test
    public void iCanExchangeListsOnlyGoodsWithinTheBalance() {
        // Rice, towels and the lunch box must be listed while the earphones must not, going by the
        // member's seeded balance.
        IcanExchangeActivity exchange = open(IcanExchangeActivity.class);
        View root = exchange.getWindow().getDecorView();
        assertTrue(waitForText(root, "东北有机大米"));
        List<String> texts = visibleTexts(root);
        assertTrue(texts.containsAll(List.of("竹纤维毛巾三条装", "不锈钢保温饭盒")));
        assertFalse(texts.contains("降噪蓝牙耳机"));
    }
}
