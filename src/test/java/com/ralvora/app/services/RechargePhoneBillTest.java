/*
 * Checks phone-bill recharge as it is reached from the home screen. The typed number's carrier
 * lookup, the pay popup, and the orders the backend records are all read back. The first test
 * drives lifecycle by hand to act out leaving for Alipay and coming back. A static PayTask result
 * is set only inside a try block, and the finally block always restores it. The second test shows
 * that a number that is too short is neither looked up nor ordered, and that it costs nothing.
 */
package com.ralvora.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.thirdservices.activity.RechargePhoneBillActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Phone-bill recharge, opened from the home screen's channel entry. */
public class RechargePhoneBillTest extends ServicesTestBase {

    @Test
    public void typedNumberShowsItsCarrierAndTheOrderIsPaidOnlyWhenAlipayPays() {
        loginAs(MEMBER);
        // Balance and order count are taken first, so later checks compare against the state
        // before this test acted.
        BigDecimal cash = backend.balance(MEMBER, "cash");
        int orders = backend.list("service_orders").size();
        // the home screen's channel entry opens it
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = main.get().getWindow().getDecorView();
        ArrayList<View> entry = new ArrayList<>();
        // The home screen fills its channel entries asynchronously, so each try lays the tree out
        // again and searches for the entry text until a view carries it.
        assertTrue(waitUntil(() -> {
            layout(home);
            home.findViewsWithText(entry, "话费充值", View.FIND_VIEWS_WITH_TEXT);
            return !entry.isEmpty();
        }, 15000));
        ((View) entry.get(0).getParent()).performClick();
        Intent intent = nextStartedActivity(15000);
        assertEquals(RechargePhoneBillActivity.class.getName(), intent.getComponent().getClassName());
        // the recharge screen covers the home screen, as on a phone
        main.pause();
        ActivityController<RechargePhoneBillActivity> controller = Robolectric.buildActivity(RechargePhoneBillActivity.class, intent).setup();
        main.stop();
        RechargePhoneBillActivity activity = controller.get();
        TextView location = activity.findViewById(R.id.tv_location);
        // Before any typing, the location line shows the default number's region and carrier.
        assertTrue(waitUntil(() -> "默认号码（北京 中国移动）".contentEquals(location.getText()), 15000));

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900140001");
        assertTrue(waitUntil(() -> "上海 中国移动".contentEquals(location.getText()), 15000));

        // 200 yuan is above the balance, so the popup offers Alipay only
        assertTrue(cash.compareTo(new BigDecimal("200")) < 0);
        // Row 3 is the 200 yuan tier, which the fee text below confirms.
        row(activity.findViewById(R.id.recyclerView), 3).performClick();
        Dialog pay = popup(R.id.tv_pay);
        assertEquals("200", ((TextView) pay.findViewById(R.id.tv_pay_fee)).getText().toString());
        pay.findViewById(R.id.tv_pay).performClick();
        // Paying with Alipay first creates an unpaid order (pay_status 0) for this number and
        // amount.
        assertTrue(waitUntil(() -> backend.list("service_orders").size() == orders + 1, 15000));
        JsonObject order = lastOrder();
        assertEquals("13900140001", order.get("weike_mobile").getAsString());
        assertEquals("200", order.get("weike_money").getAsString());
        assertEquals(0, order.get("pay_status").getAsInt());

        // back from Alipay (the stand-in answers unpaid): the screen asks for the order's state and stays unpaid
        controller.pause().stop();
        controller.restart().resume();
        idle(500);
        assertTrue(pay.isShowing());
        assertEquals(0, lastOrder().get("pay_status").getAsInt());
        // Because the order stayed unpaid, the cash balance has not moved.
        assertEquals(cash, backend.balance(MEMBER, "cash"));

        // paid this time (the test's own call): Alipay tells the server, and back on the screen the order is paid
        PayTask.setTestResultStatus(PayTask.STATUS_PAID);
        try {
            tap(pay.findViewById(R.id.tv_pay));
            // Retrying creates a second order, orders + 2, and this one ends with pay_status 1.
            assertTrue(waitUntil(() -> backend.list("service_orders").size() == orders + 2 && lastOrder().get("pay_status").getAsInt() == 1, 15000));
        } finally {
            PayTask.setTestResultStatus(null);
        }
        controller.pause().stop();
        controller.restart().resume();
        // On this return the paid state closes the popup and shows the success toast.
        assertTrue(waitUntil(() -> !pay.isShowing(), 15000));
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooShortNumberIsNotLookedUpAndItsOrderIsRefused() {
        loginAs(MEMBER);
        BigDecimal cash = backend.balance(MEMBER, "cash");
        int orders = backend.list("service_orders").size();
        RechargePhoneBillActivity activity = open(RechargePhoneBillActivity.class);
        TextView location = activity.findViewById(R.id.tv_location);
        assertTrue(waitUntil(() -> location.getText().toString().contains("北京"), 15000));

        ((EditText) activity.findViewById(R.id.et_phone)).setText("1390014");
        idle(300);
        assertTrue(location.getText().toString().contains("北京"));

        row(activity.findViewById(R.id.recyclerView), 0).performClick();
        popup(R.id.tv_pay).findViewById(R.id.tv_pay).performClick();
        // Ordering with the short number is refused by a toast; the order count and the balance
        // both stay as they were.
        assertTrue(waitUntil(() -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(orders, backend.list("service_orders").size());
        assertEquals(cash, backend.balance(MEMBER, "cash"));
    }
}
