/*
 * Pays the cheapest phone-bill tier from the balance, then opens the order list and its status
 * tabs, and then the new order's detail. It checks the list against the seeded orders plus the new
 * one. statusList finds the list of a status tab by the fragment argument third_services_status,
 * re-laying out the window until that fragment's view exists. It is static so the fuel tests can
 * use it on the same list screen.
 */
package com.ralvora.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvora.app.R;
import com.ralvora.app.ui.thirdservices.activity.HuafeiOrderDetailsActivity;
import com.ralvora.app.ui.thirdservices.activity.RechargePhoneBillActivity;
import com.ralvora.app.ui.thirdservices.activity.ThirdServicesOrderListActivity;
import com.ralvora.app.ui.thirdservices.fragment.ThirdServicesOrderListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** The phone-bill order list per status and the order's detail. */
public class ServiceOrderListTest extends ServicesTestBase {

    @Test
    public void aBalancePaidRechargeIsListedUnderItsStatusAndOpensItsDetail() {
        loginAs(MEMBER);
        BigDecimal cash = backend.balance(MEMBER, "cash");
        RechargePhoneBillActivity recharge = open(RechargePhoneBillActivity.class);
        row(recharge.findViewById(R.id.recyclerView), 0).performClick();
        popup(R.id.tv_pay).findViewById(R.id.tv_pay).performClick();
        assertTrue(waitUntil(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // Row 0 of the recharge grid costs 30, paid from cash, so the balance falls by exactly 30.
        assertEquals(cash.subtract(new BigDecimal("30")), backend.balance(MEMBER, "cash"));
        String orderId = lastOrder().get("id").getAsString();

        recharge.findViewById(R.id.tv_title_right).performClick();
        Intent toList = nextStartedActivity(10000);
        // The title's right action opens the order list with third_services_type 1, the phone-bill
        // orders.
        assertEquals(1, toList.getIntExtra("third_services_type", 0));
        ThirdServicesOrderListActivity list = open(ThirdServicesOrderListActivity.class, toList);
        assertTrue(waitForText(list.getWindow().getDecorView(), "您有1笔话费订单待结算，充值72小时内到账"));

        View first = row(statusList(list, 1), 0);
        assertTrue(visibleTexts(first).contains("充值号码 13800000001"));
        assertTrue(visibleTexts(first).contains("待结算"));
        // The all-orders tab holds three orders: the two seeded ones and the one just paid.
        assertEquals(3, statusList(list, 1).getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            java.util.List<String> texts = visibleTexts(row(statusList(list, 1), i));
            // Comparing the two booleans means the refund note must appear on the HF15102 row and
            // on no other row.
            assertEquals(texts.toString(), texts.contains("订单号：HF15102"), texts.contains("号码状态异常，充值金额已原路退回"));
            // Every row shows a price sign and none shows raw remark or reupload text.
            assertTrue(texts.toString(), texts.contains("¥") && !texts.contains("remark") && !texts.contains("reupload"));
        }
        ((ViewPager) list.findViewById(R.id.viewpage)).setCurrentItem(1);
        assertTrue(waitUntil(() -> visibleTexts(row(statusList(list, 2), 0)).contains("订单号：HF" + orderId), 15000));
        View waiting = row(statusList(list, 2), 0);
        assertEquals(1, statusList(list, 2).getAdapter().getItemCount());
        waiting.performClick();
        // The captured intent is kept to open the detail later, after the third tab has been
        // checked.
        Intent toDetail = nextStartedActivity(10000);
        assertEquals(orderId, toDetail.getStringExtra("huafei_order_id"));
        ((ViewPager) list.findViewById(R.id.viewpage)).setCurrentItem(2);
        assertTrue(waitUntil(() -> visibleTexts(row(statusList(list, 3), 0)).contains("订单号：HF15101"), 15000));
        assertEquals(1, statusList(list, 3).getAdapter().getItemCount());

        HuafeiOrderDetailsActivity detail = open(HuafeiOrderDetailsActivity.class, toDetail);
        // The detail shows the amount of 30 and the same to-settle status as the list.
        assertTrue(waitForText(detail.getWindow().getDecorView(), "充值金额：30"));
        assertTrue(visibleTexts(detail).contains("待结算"));
    }

    /** The list of the status tab (1 all, 2 to settle, 3 settled), once its fragment is up. */
    static RecyclerView statusList(ThirdServicesOrderListActivity activity, int status) {
        // A one-slot array lets the lambda hand out the list it finds, since a lambda cannot
        // assign a local.
        RecyclerView[] found = new RecyclerView[1];
        assertTrue(waitUntil(() -> {
            // Laying out first attaches the fragment views, so getView is not null once the pager
            // has built the page.
            layout(activity.getWindow().getDecorView());
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ThirdServicesOrderListFragment && f.getView() != null
                        && f.getArguments().getInt("third_services_status") == status) {
                    found[0] = f.getView().findViewById(R.id.view_main);
                }
            }
            return found[0] != null;
        }, 3000));
        return found[0];
    }
}
