/*
 * Opens the result screen for one keyword and checks that only its two matching goods come back.
 * Tapping the price sort twice must reverse their order, the keyword's hot count must rise only
 * once, and a row must open the goods detail with its bean. The pause between the two taps
 * matters: without it the second tap can fall inside the double-tap guard and be dropped.
 */
package com.ralvora.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.ui.home.activity.SearchResultActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A keyword returns only the goods that match it, sorted as chosen; an item opens its detail. */
public class SearchResultTest extends HomeTestBase {

    @Test
    public void aKeywordReturnsOnlyGoodsThatMatchIt() {
        loginAs("13800000001");
        SearchResultActivity result = open(SearchResultActivity.class,
                new Intent().putExtra("search_body", "保温杯").putExtra("search_type", 1));
        RecyclerView list = result.findViewById(R.id.view_main);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(waitUntil(() -> adapter.getData().size() > 0, 15000));
        assertEquals(List.of("真空保温杯 双层 350ml", "儿童保温杯 吸管款"), titles(adapter));

        result.findViewById(R.id.layout_price).performClick();
        // A condition that never holds makes settle spend its full 1100 ms of looper time, letting
        // the click guard expire before the second tap.
        settle(() -> false, 1100);
        result.findViewById(R.id.layout_price).performClick();
        // Waits until the reorder arrives: still two items, now with the other title first.
        assertTrue(waitUntil(() -> titles(adapter).size() == 2
                && titles(adapter).get(0).equals("儿童保温杯 吸管款"), 15000));
        assertEquals(List.of("儿童保温杯 吸管款", "真空保温杯 双层 350ml"), titles(adapter));
        assertEquals(121, hotCount("保温杯"));  // counted once, for the first page of the search

        clickItem(list, 0);
        Intent detail = started();
        assertEquals(NewCouponGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // After the reorder, row 0 is the goods with id 10103, sent to the detail as a
        // Serializable bean.
        assertEquals("10103", ((CouponGoodsResponseDetailsBean) detail.getSerializableExtra("coupon_goods_info")).getGoods_id());
    }

    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapter.getData()) {
            titles.add(((CouponGoodsResponseDetailsBean) item).getTitle());
        }
        return titles;
    }

    private static int hotCount(String word) {
        for (JsonObject item : backend.list("hot_keywords")) {
            // Only hot words of kind tbk count; a word with no entry gives 0.
            if ("tbk".equals(item.get("kind").getAsString()) && word.equals(item.get("hot_keyword").getAsString())) {
                return item.get("search_count").getAsInt();
            }
        }
        return 0;
    }
}
