/*
 * Shared helpers for the coupon goods tests, built on AppTestBase's waitUntil and visibleTexts.
 * goodsIntent builds the extras a detail screen reads. layout gives a RecyclerView a fixed 1080 by
 * 6000 pixel size so its rows get bound, and waitForItems, clickItem and shown build on that
 * layout. pause moves the main looper's clock rather than waiting in real time. fragment finds an
 * added fragment by one of its arguments.
 */
package com.ralvora.app.goods;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvora.app.AppTestBase;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;



import java.time.Duration;

/** Helpers of the coupon goods tests: the list item extras, list layout and clicks, fragments by argument. */
abstract class GoodsTestBase extends AppTestBase {

    /** The extras a goods list passes to the coupon goods detail: the list item. */
    static Intent goodsIntent(String goodsId, String goodType) {
        // Only the id and the type are set; every other field of the bean keeps its default.
        CouponGoodsResponseDetailsBean item = new CouponGoodsResponseDetailsBean();
        item.setGoods_id(goodsId);
        item.setGood_type(goodType);
        // The bean goes in as a Serializable extra, under the same key the search test reads back
        // with getSerializableExtra.
        return new Intent().putExtra("coupon_goods_info", item);
    }

    /** Lays the list out at phone size so that its rows exist. */
    static void layout(RecyclerView list) {
        // Both specs are EXACTLY, so the list takes 1080 by 6000 whatever its layout params say;
        // the tall height lets many rows be bound at once instead of one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** Waits for the list to hold the number of items and lays it out. */
    static boolean waitForItems(RecyclerView list, int count) {
        // Layout runs even after a timeout, so callers can still look at the rows; the returned
        // flag tells whether the count ever matched.
        boolean ok = waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 15000);
        layout(list);
        return ok;
    }

    /** The visible texts under the view, one a line. */
    static String shown(View view) {
        return String.join("\n", visibleTexts(view));
    }

    /** Taps the row at the position. */
    static void clickItem(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a position with no bound row, and this
        // line then throws a NullPointerException rather than failing an assertion.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets a second pass: the double-tap guard (AntiShake) and the refresh layout's animations. */
    static void pause() {
        // 1100 ms of looper time, just over one second, so work posted with a one-second delay has
        // run by the time this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The fragment of the activity whose argument has the value. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type, String key, String value) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // String.valueOf turns a missing argument into the text "null", so such fragments
            // match no ordinary value; value itself must not be null, because equals is called on
            // it.
            if (type.isInstance(f) && f.getArguments() != null && value.equals(String.valueOf(f.getArguments().get(key)))) {
                return type.cast(f);
            }
        }
        // Null when no added fragment of the type carries that value.
        return null;
    }
}
