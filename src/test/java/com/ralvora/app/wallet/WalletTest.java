/*
 * Checks the wallet overview, withdrawal and bill screens against the backend. Expected figures
 * are read from the backend before acting, then compared both with what the screen shows and with
 * the backend afterwards. A withdrawal tap opens the pay-password keypad, which typePayPassword
 * fills before any result is awaited.
 */
package com.ralvora.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.mine.activity.NewMyWalletActivity;
import com.ralvora.app.ui.mine.activity.WalletBillActivity;
import com.ralvora.app.ui.mine.activity.WalletCashActivity;
import com.ralvora.app.ui.mine.activity.WithdrawalSuccessActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

/** Wallet overview, withdraw, bill. */
public class WalletTest extends WalletTestBase {

    @Test
    public void walletShowsEveryBalanceOfTheLedgerAndOpensWithdraw() {
        loginAs(MEMBER);
        NewMyWalletActivity wallet = open(NewMyWalletActivity.class);

        // The total cash line is only required to appear somewhere, while the other balances must
        // sit in their own views.
        assertShows(wallet, balance(MEMBER, "cash"));
        assertEquals(balance(MEMBER, "red_envelope"), text(wallet, R.id.tv_title_red_pack));
        assertEquals(balance(MEMBER, "red_bean"), text(wallet, R.id.tv_title_red_bean));
        // Stock is shown as a whole number: intValue truncates, so 3.00 must show as "3".
        assertEquals(String.valueOf(backend.balance(MEMBER, "stock").intValue()), text(wallet, R.id.tv_title_stock));
        assertEquals(balance(MEMBER, "integral"), text(wallet, R.id.tv_title_integral));
        assertEquals(balance(MEMBER, "diamond"), text(wallet, R.id.tv_title_diamonds));

        tap(wallet.findViewById(R.id.tv_to_withdrawal));
        assertEquals(WalletCashActivity.class.getName(), nextStartedActivity(2000).getComponent().getClassName());
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheBill() {
        loginAs(MEMBER);
        BigDecimal before = backend.balance(MEMBER, "cash");
        WalletCashActivity cash = open(WalletCashActivity.class);
        // The shown amount must match the backend's plain string exactly, scale included.
        assertShows(cash, "当前可提现余额" + before.toPlainString() + "元");
        // The bound Alipay name comes from the seeded member.
        assertEquals("小鹿", text(cash, R.id.tv_zfb_name));

        ((EditText) cash.findViewById(R.id.et_input_money)).setText("100");
        tap(cash.findViewById(R.id.tv_get_cash));
        typePayPassword("123456");

        Intent success = nextStartedActivity(10000);
        assertEquals(WithdrawalSuccessActivity.class.getName(), success.getComponent().getClassName());
        WithdrawalSuccessActivity result = open(WithdrawalSuccessActivity.class, success);
        // The success screen shows the amount without decimals, unlike the backend's 2-scale
        // balance.
        assertEquals("¥100", text(result, R.id.tv_withdrawal_money));
        // Cash falls by exactly 100 (250.00 becomes 150.00), so the 1.00 fee is only recorded on
        // the withdrawal row.
        assertEquals(before.subtract(new BigDecimal("100")).toPlainString(), balance(MEMBER, "cash"));
        assertEquals("1.00", backend.list("withdrawals").get(0).get("fee").getAsString());

        WalletBillActivity bill = open(WalletBillActivity.class);
        assertShows(bill, "余额提现");
        // The bill list must be visible, not only contain the text.
        assertTrue(bill.findViewById(R.id.view_main).isShown());
        assertShows(bill, "-100.00");
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        loginAs(MEMBER);
        String before = balance(MEMBER, "cash");
        WalletCashActivity cash = open(WalletCashActivity.class);
        assertShows(cash, "当前可提现余额" + before + "元");

        // Balance plus 100, cut to whole yuan, is still above the balance: 150.75 gives 250.
        String tooMuch = new BigDecimal(before).add(new BigDecimal("100")).setScale(0, RoundingMode.DOWN).toPlainString();
        ((EditText) cash.findViewById(R.id.et_input_money)).setText(tooMuch);
        tap(cash.findViewById(R.id.tv_get_cash));
        typePayPassword("123456");

        // The refusal leaves cash unchanged and creates no withdrawal row, and the screen stays
        // open.
        assertTrue(waitForToast("提现金额超过可提现余额"));
        assertEquals(before, balance(MEMBER, "cash"));
        assertTrue(backend.list("withdrawals").isEmpty());
        assertFalse(cash.isFinishing());
    }

    @Test
    public void billTypeShowsOnlyItsRecords() {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // Adds a commission credit and a withdrawal debit so the filter has one row to keep and
        // one to drop.
        backend.list("ledger").add(record("13191", "30.00", "1", "推广佣金", now));
        backend.list("ledger").add(record("13192", "-20.00", "withdrawal", "余额提现", now));
        loginAs(MEMBER);
        WalletBillActivity bill = open(WalletBillActivity.class);
        assertShows(bill, "推广佣金");
        assertTrue(visibleTexts(bill).contains("余额提现"));

        tap(bill.findViewById(R.id.layout_classify));
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView types = popup.findViewById(R.id.recyclerView);
        // Measured and laid out so the popup's rows exist; child 3 is expected to be the
        // withdrawal type.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        types.getChildAt(3).performClick();

        assertShows(bill, "提现");
        // Waits up to 15 s for the filtered list to drop the commission row.
        assertTrue(waitUntil(() -> !visibleTexts(bill).contains("推广佣金"), 15000));
        assertTrue(visibleTexts(bill).contains("余额提现"));
    }

    /**
     * A cash ledger row for mid 10001.
     */
    private static JsonObject record(String id, String amount, String type, String title, String time) {
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("mid", "10001");
        record.addProperty("kind", "cash");
        record.addProperty("amount", amount);
        record.addProperty("type", type);
        record.addProperty("title", title);
        record.addProperty("create_time", time);
        return record;
    }
}
