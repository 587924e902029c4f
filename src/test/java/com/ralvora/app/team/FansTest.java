/*
 * Seeds records for fan 14102 and then checks the fans screen: the count, the rows, load more, the
 * report, remarks and the detail figures for both periods. A second test lays out the selected tab
 * title at 360dp with native graphics. A third shows a fan the member who recommended it. A fourth
 * checks the empty search result and then a search by phone number. record builds seed objects
 * from alternating names and values; the page lookups pick fragments by their my_fans argument.
 */
package com.ralvora.app.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.mine.activity.MyFansActivity;
import com.ralvora.app.ui.mine.activity.MyFansDetailsActivity;
import com.ralvora.app.ui.mine.activity.MyFansReportActivity;
import com.ralvora.app.ui.mine.activity.MyFansSearchActivity;
import com.ralvora.app.ui.mine.fragment.MyFansFragment;
import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The member's fans (direct and indirect by the seed's inviter links), remarks, search. */
public class FansTest extends TeamTestBase {

    @Test
    public void fansListShowsTheSeedFansAndARemarkShowsAfterSaving() {
        // 大鹏 (14102) today: a Taobao order with a red envelope of 3, a share of the rice, 1.50 earned by 小鹿 from
        // him; last month a PDD order
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String now = format.format(new Date());
        Calendar lastMonth = Calendar.getInstance();
        // Day 1 is set before going back a month, so the result is always inside the previous
        // month.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        String then = format.format(lastMonth.getTime());
        // good_type 1 is the Taobao order with red envelope 3 today, and good_type 2 is last
        // month's PDD order, matching the figures checked below.
        backend.list("tbk_orders").add(record("order_id", "T1", "mid", "14102", "good_type", "1", "tb_paid_time", now, "red_envelope", "3"));
        backend.list("tbk_orders").add(record("order_id", "T2", "mid", "14102", "good_type", "2", "tb_paid_time", then, "red_envelope", "2"));
        backend.list("goods_shares").add(record("id", "T3", "mid", "14102", "goods_id", "12101", "good_type", "3", "create_time", now));
        // A fans_earnings entry of 1.50 for member 10001 from fan 14102, shown as the detail's red
        // envelope earnings.
        backend.list("ledger").add(record("id", "T4", "mid", "10001", "kind", "red_envelope", "amount", "1.50",
                "type", "fans_earnings", "title", "粉丝收益", "fan_mid", "14102", "create_time", now));
        loginAs("13800000001");
        MyFansActivity activity = open(MyFansActivity.class);
        assertTrue(waitForText(activity.findViewById(R.id.tv_my_fans_count), "21"));
        View page = allFansPage(activity).getView();
        RecyclerView list = page.findViewById(R.id.view_main);
        for (String fan : new String[]{"小林", "大鹏", "晓雪", "阿明"}) {
            row(list, fan);
        }
        assertFalse(shows(list, "路人甲"));
        // The total of 21 splits into 2 direct and 19 indirect members.
        assertEquals("共21人，直推会员2人，间推会员19人", text(page, R.id.tv_tip));
        // The first page does not reach this row even after layout; autoLoadMore plus the
        // animation brings it in.
        assertFalse(shows(laidOut(list), "粉丝22"));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        pullAnimation();
        row(list, "粉丝22");

        activity.findViewById(R.id.layout_drain).performClick();
        Intent report = nextStartedActivity(10000);
        // Tapping the drain area opens the report with extra value 3.
        assertEquals(3, report.getIntExtra("my_fans_report", -1));
        MyFansReportActivity reportActivity = open(MyFansReportActivity.class, report);
        // The report page with my_fans 7 lists fan 14102.
        RecyclerView lost = reportPage(reportActivity, 7).getView().findViewById(R.id.view_main);
        row(lost, "大鹏");

        // Tapping a fan's name opens the remark popup instead of the detail.
        inRow(list, "大鹏", R.id.tv_name).performClick();
        ((EditText) popup().findViewById(R.id.et_remark)).setText("老客户");
        popup().findViewById(R.id.tv_sure).performClick();

        row(list, "老客户");
        // Index 1 is taken to be the record saved here, bound to member 10001 and fan 14102.
        JsonObject remark = backend.list("fans_remarks").get(1);
        assertEquals("10001", remark.get("mid").getAsString());
        assertEquals("14102", remark.get("fan_mid").getAsString());
        assertEquals("老客户", remark.get("remark").getAsString());

        row(list, "老客户").performClick();
        Intent details = nextStartedActivity(10000);
        assertEquals("14102", details.getStringExtra("my_fans_mid"));
        MyFansDetailsActivity detailsActivity = open(MyFansDetailsActivity.class, details);
        // The detail shows the remark in place of the nickname.
        assertTrue(waitForText(detailsActivity.findViewById(R.id.tv_name), "老客户"));
        assertEquals("手机号：13900140002", text(detailsActivity.getWindow().getDecorView(), R.id.tv_phone_number));
        View figures = detailsActivity.getWindow().getDecorView();
        // Today's figures: one Taobao order, 3.00 in red envelopes, one share, no PDD order, and
        // 1.50 earned.
        assertEquals("1", text(figures, R.id.tv_tbk_order_count));
        assertEquals("3.00", text(figures, R.id.tv_tbk_red_envelope_earnings));
        assertEquals("0", text(figures, R.id.tv_pdd_order_count));
        assertEquals("1", text(figures, R.id.tv_local_share_count));
        assertEquals("1.50", text(figures, R.id.tv_red_envelope_earnings));
        SegmentTabLayout periods = detailsActivity.findViewById(R.id.segmentTabLayout);
        assertEquals("上月预估", periods.getTitleView(2).getText().toString());
        ((View) periods.getTitleView(2).getParent().getParent()).performClick(); // the title's tab
        // Last month holds only the PDD order, so the other counts drop to 0 and the earnings to
        // 0.00.
        assertEquals("0", text(figures, R.id.tv_tbk_order_count));
        assertEquals("1", text(figures, R.id.tv_pdd_order_count));
        assertEquals("0", text(figures, R.id.tv_local_share_count));
        assertEquals("0.00", text(figures, R.id.tv_red_envelope_earnings));

        detailsActivity.findViewById(R.id.tv_name).performClick();
        // A short idle lets the earlier popup close before the new one is looked up.
        idle(100);
        ((EditText) popup().findViewById(R.id.et_remark)).setText("阿鹏");
        popup().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitForText(detailsActivity.findViewById(R.id.tv_name), "阿鹏"));
        // The list reflects the changed remark once the refresh animation has run.
        pullAnimation();
        row(list, "阿鹏");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void selectedTabTitleShowsOnOneLineAboveItsMarkAt360dp() {
        loginAs("13800000001");
        MyFansActivity activity = open(MyFansActivity.class);
        View head = ((XTabLayout) activity.findViewById(R.id.xtabLayout)).getTabAt(0).getCustomView();
        TextView title = head.findViewById(R.id.tv_title);
        View mark = head.findViewById(R.id.iv_tab_icon);
        assertEquals("全部粉丝", title.getText().toString());
        assertEquals(1, title.getLineCount());
        // The text's desired width must fit inside the view's width minus its padding.
        assertTrue(Layout.getDesiredWidth(title.getText(), title.getPaint()) <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        // The mark must be shown below the title and stay within the tab's height.
        assertTrue(title.getTop() >= 0 && mark.isShown() && mark.getTop() >= title.getBottom() && mark.getBottom() <= head.getHeight());
    }

    @Test
    public void aFanSeesItsRecommender() {
        // This member is a fan, so the recommender link appears once the screen has loaded it.
        loginAs("13900140001");
        MyFansActivity activity = open(MyFansActivity.class);
        assertTrue(waitUntil(() -> activity.findViewById(R.id.tv_my_recommender).isShown(), 15000));
        activity.findViewById(R.id.tv_my_recommender).performClick();
        assertEquals("小鹿", text(popup(), R.id.tv_nickname));
        assertEquals("手机号：13800000001", text(popup(), R.id.tv_mobile));
        assertEquals("注册时间：2025-06-01 09:00:00", text(popup(), R.id.tv_time));
    }

    @Test
    public void aSearchThatMatchesNoFanShowsTheEmptyState() {
        loginAs("13800000001");
        MyFansSearchActivity activity = open(MyFansSearchActivity.class);
        EditText search = activity.findViewById(R.id.et_search);
        // 路人甲 is a member, but invited by another member: not one of these fans
        search.setText("路人甲");
        activity.findViewById(R.id.tv_search).performClick();
        pullAnimation();

        assertTrue(waitUntil(() -> shows(activity.getWindow().getDecorView(), "暂无粉丝"), 15000));
        assertFalse(isVisible(activity.findViewById(R.id.view_main)));

        search.setText("13900140003");
        // The keyboard's search action runs the search just as the search button did.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        pullAnimation();
        row(activity.findViewById(R.id.view_main), "晓雪");
    }

    private static JsonObject record(String... fieldsAndValues) {
        JsonObject record = new JsonObject();
        // Fields come in name and value pairs; an odd count would overrun the array.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            record.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return record;
    }

    private static Fragment reportPage(MyFansReportActivity activity, int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped; the report page is chosen by its my_fans
            // type.
            if (fragment.getArguments() != null && fragment.getArguments().getInt("my_fans") == type) {
                return fragment;
            }
        }
        throw new AssertionError("no report page " + type);
    }

    private static Fragment allFansPage(MyFansActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // my_fans 0 is the all fans page.
            if (fragment instanceof MyFansFragment && fragment.getArguments().getInt("my_fans") == 0) {
                return fragment;
            }
        }
        throw new AssertionError("no 全部粉丝 page");
    }
}
