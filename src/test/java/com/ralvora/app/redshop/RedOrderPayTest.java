/*
 * Pays red-envelope orders on the confirm page with the keypad in the pay-password popup. Each
 * test checks the backend's balances, spec stock and order records before and after paying.
 * confirmPage opens the page with the same extras the goods detail passes, and typePassword taps
 * one key per digit. The freight test adds a template's fee to the goods total and expects the pay
 * button to be blocked outside the template's area. Members without a pay password are sent to set
 * one, and a wrong password leaves balance and stock unchanged.
 */
package com.ralvora.app.redshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.redenvelopes.activity.NewAloneOrderPaystatusActivity;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderListActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessSureOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/** Confirm the order, pay with the pay password, see the result. */
public class RedOrderPayTest extends RedShopTestBase {

    /** Opens the confirm page as the goods detail does: 2 x rice 5kg (39 each) to the default address. */
    private RedEnvelopessSureOrderActivity confirmPage() {
        RedEnvelopessSureOrderActivity page = open(RedEnvelopessSureOrderActivity.class, new Intent()
                .putExtra("red_envelopes_goods_id", "12101")
                .putExtra("red_envelopes_specsid", "12101")
                .putExtra("red_envelopes_addressid", "12101")
                .putExtra("red_envelopes_purchase_count", 2));
        assertTrue(waitForText(page.getWindow().getDecorView(), "东北有机大米"));
        // 2 × 39 = 78 is the total the page must show.
        assertTrue(visibleTexts(page).contains("78"));
        return page;
    }

    /**
     * Each digit waits for its key in the popup. After the last one, 500 ms let the pay request
     * answer.
     */
    private static void typePassword(String password) {
        for (char c : password.toCharArray()) {
            awaitPopupView(keyId(c)).performClick();
        }
        idle(500);
    }

    private static int keyId(char c) {
        int[] keys = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
                R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
        // c - '0' maps '0'..'9' to index 0..9. Any other character gives an index outside the
        // array and throws ArrayIndexOutOfBoundsException.
        return keys[c - '0'];
    }

    /**
     * Returns the first spec of goods 12101, the one confirmPage buys. Throws an AssertionError if
     * the goods are not seeded.
     */
    private static JsonObject spec12101() {
        for (JsonObject good : backend.list("red_goods")) {
            if ("12101".equals(good.get("goods_id").getAsString())) {
                return good.getAsJsonArray("good_spec").get(0).getAsJsonObject();
            }
        }
        throw new AssertionError();
    }

    @Test
    public void payingWithThePayPasswordDebitsTheBalanceLowersTheStockAndListsTheOrder() {
        int orders = backend.list("orders").size();
        BigDecimal balance = backend.balance(MEMBER, "red_envelope");
        RedEnvelopessSureOrderActivity page = confirmPage();
        click(page.findViewById(R.id.tv_order_topay));
        typePassword("123456");

        Intent result = startedActivity(NewAloneOrderPaystatusActivity.class);
        // The balance drops by exactly 78 and the spec's stock drops from 5 to 3.
        assertEquals(balance.subtract(new BigDecimal("78")), backend.balance(MEMBER, "red_envelope"));
        assertEquals(3, spec12101().get("spec_stock").getAsInt());
        assertEquals(orders + 1, backend.list("orders").size());
        // The new order is the one appended at the old size.
        JsonObject order = backend.list("orders").get(orders);
        assertEquals(result.getStringExtra("order_id"), order.get("order_id").getAsString());
        // A paid order is stored with order_status 2, and the to-ship tab (position 1) then lists
        // it.
        assertEquals(2, order.get("order_status").getAsInt());

        NewAloneOrderPaystatusActivity paid = open(NewAloneOrderPaystatusActivity.class, result);
        View root = paid.getWindow().getDecorView();
        assertTrue(waitForText(root, "您兑换的东北有机大米，已经支付成功！"));
        assertTrue(waitForText(root, "不锈钢保温饭盒"));

        RedEnvelopessOrderListActivity toShip = open(RedEnvelopessOrderListActivity.class,
                new Intent().putExtra("red_envelopes_type", 1));
        assertTrue(waitForText(statusList(toShip, 1), "东北有机大米"));
    }

    @Test
    public void theFreightIsPaidWithTheGoodsAndAnAddressOutsideTheAreaIsRefused() {
        // 2 x lunch box 1.2L (58 each) to Beijing: its template charges 6 for the first and 3 for each more
        BigDecimal balance = backend.balance(MEMBER, "red_envelope");
        RedEnvelopessSureOrderActivity page = open(RedEnvelopessSureOrderActivity.class, new Intent()
                .putExtra("red_envelopes_goods_id", "12104")
                .putExtra("red_envelopes_specsid", "12105")
                .putExtra("red_envelopes_addressid", "12101")
                .putExtra("red_envelopes_purchase_count", 2));
        assertTrue(waitForText(page.getWindow().getDecorView(), "不锈钢保温饭盒"));
        // Freight is 6 for the first box plus 3 for the second, 9 in all. The total is 2 × 58 + 9
        // = 125.
        assertTrue(visibleTexts(page).containsAll(List.of("9红包", "125")));
        click(page.findViewById(R.id.tv_order_topay));
        typePassword("123456");

        startedActivity(NewAloneOrderPaystatusActivity.class);
        assertEquals(balance.subtract(new BigDecimal("125")), backend.balance(MEMBER, "red_envelope"));
        JsonObject order = backend.list("orders").get(backend.list("orders").size() - 1);
        // The order stores both fees as plain strings without decimals.
        assertEquals("9", order.get("pay_express_fee").getAsString());
        assertEquals("125", order.get("pay_fee").getAsString());

        // the goods detail passes the default address, in Zhejiang, where the template does not deliver
        RedEnvelopessSureOrderActivity outside = open(RedEnvelopessSureOrderActivity.class, new Intent()
                .putExtra("red_envelopes_goods_id", "12104")
                .putExtra("red_envelopes_specsid", "12105")
                .putExtra("red_envelopes_addressid", "9101")
                .putExtra("red_envelopes_purchase_count", 1));
        assertTrue(waitForText(outside.getWindow().getDecorView(), "浙江省杭州市西湖区文三路 100 号"));
        // Outside the delivery area the page shows the tip and the pay button cannot be clicked.
        assertEquals(View.VISIBLE, outside.findViewById(R.id.tv_distribution_tip).getVisibility());
        assertFalse(outside.findViewById(R.id.tv_order_topay).isClickable());
    }

    @Test
    public void aMemberWithoutPayPasswordIsAskedToSetOne() {
        // The member 13800000002 has no pay password, so paying must offer to set one. Accepting
        // starts the settings screen with setting_type 2.
        loginAs("13800000002");
        RedEnvelopessSureOrderActivity page = confirmPage();
        click(page.findViewById(R.id.tv_order_topay));
        assertEquals("前往设置支付密码？", text(awaitPopupView(R.id.tv_popup_title)));
        click(popupView(R.id.tv_gopay));
        assertEquals(2, startedActivity(ChangeBodyWithCodeActivity.class).getIntExtra("setting_type", 0));
    }

    @Test
    public void aWrongPayPasswordIsRefusedWithTheServersMessage() {
        BigDecimal balance = backend.balance(MEMBER, "red_envelope");
        RedEnvelopessSureOrderActivity page = confirmPage();
        click(page.findViewById(R.id.tv_order_topay));
        typePassword("654321");

        // The result of waitUntil is not asserted. The next line fails with the actual toast if
        // the wait ran out.
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 15000);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(balance, backend.balance(MEMBER, "red_envelope"));
        // Stock stays at 5, so a refused payment changes nothing.
        assertEquals(5, spec12101().get("spec_stock").getAsInt());
    }
}
