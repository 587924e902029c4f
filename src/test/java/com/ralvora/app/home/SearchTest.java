/*
 * Covers the search input screen. Hot words load into their flow layout, and typing part of a word
 * lists the backend's red_goods titles that contain it, in backend order. Tapping one opens the
 * result screen and keeps the word in the history shown next time, and the delete icon hides that
 * history. The second test checks that an empty search shows a toast and starts nothing.
 */
package com.ralvora.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.home.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Hot words, live suggestions, the search history; an empty search is refused. */
public class SearchTest extends HomeTestBase {

    @Test
    public void typingShowsMatchingSuggestionsAndASearchIsKeptInTheHistory() {
        loginAs("13800000001");
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("search_type", 2));
        assertTrue(waitForText(search.findViewById(R.id.flowLayout_hot), "保温杯"));

        ((EditText) search.findViewById(R.id.et_search)).setText("保温");
        RecyclerView suggestions = search.findViewById(R.id.searchRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) suggestions.getAdapter();
        assertTrue(waitUntil(() -> adapter.getData().size() > 0, 15000));
        List<String> matching = new ArrayList<>();
        // The expected list keeps backend order, because assertEquals compares lists element by
        // element.
        for (JsonObject good : backend.list("red_goods")) {
            if (good.get("good_title").getAsString().contains("保温")) {
                matching.add(good.get("good_title").getAsString());
            }
        }
        assertTrue(matching.contains("保温饭盒 三层"));
        // The adapter's data holds plain title strings here, so it compares directly with the list
        // built above.
        assertEquals(matching, adapter.getData());

        clickItem(suggestions, matching.indexOf("保温饭盒 三层"));
        Intent result = started();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("保温饭盒 三层", result.getStringExtra("search_body"));
        // The result screen is opened from the intent the tap sent, so the search runs to
        // completion before the input screen opens again.
        open(SearchResultActivity.class, result);

        SearchActivity again = open(SearchActivity.class, new Intent().putExtra("search_type", 2));
        assertTrue(waitForText(again.findViewById(R.id.flowLayout), "保温饭盒 三层"));
        again.findViewById(R.id.iv_delete).performClick();
        // The delete empties the history, and the whole history block is gone, not just its words.
        assertEquals(View.GONE, again.findViewById(R.id.layout_history).getVisibility());
    }

    @Test
    public void anEmptySearchIsRefused() {
        loginAs("13800000001");
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("search_type", 1));
        // Any activity already started is dropped, so the null check below sees only what the tap
        // starts.
        nextStartedActivity(300);
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Nothing started within half a second, so the empty search went no further than the
        // toast.
        assertNull(nextStartedActivity(500));
    }
}
