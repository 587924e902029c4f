/*
 * Drives the wallet-area screens through Robolectric against the shared `backend`, then checks
 * both the text the screens show and the rows and balances the backend holds afterwards. Each test
 * logs in as MEMBER, opens a screen and taps through it with the base helpers. It waits for a
 * toast or a shown text before reading backend state, because the screens' requests answer
 * asynchronously. Ad fill and Alipay outcomes are switched through static test hooks on
 * ZjRewardVideoAd and PayTask, and both are reset after use so one test's setting cannot leak into
 * the next.
 */
package com.ralvora.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.mine.activity.DiamondsIncreaseActivity;
import com.ralvora.app.ui.mine.activity.NewDiamondsDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.NewIntegralDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.NewRedBeanHomeActivity;
import com.ralvora.app.ui.mine.activity.NewStockDetailsHomeActivity;
import com.ralvora.app.ui.mine.activity.ProfitCenterActivity;
import com.ralvora.app.ui.mine.activity.ProfitCenterDetailsActivity;
import com.ralvora.app.ui.mine.activity.RedPackageExchangeActivity;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.ui.mine.activity.WalletRechargeActivity;
import com.ralvora.app.ui.mine.activity.WaterAndRedbeanIncreaseActivity;
import com.ralvora.app.ui.mine.fragment.DiamondsIncreaseFragment;
import com.zj.zjsdk.ad.ZjRewardVideoAd;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Red-package centre, recharge, red beans, stock rights, water drops, diamonds, profit. */
public class AssetsTest extends WalletTestBase {

    /**
     * Runs after every test, pass or fail, so each test starts with no ad fill;
     * unlockingAfterAFailedAdLoadLoadsTheAdAgain depends on its preload finding no ad.
     */
    @After
    public void noMoreAds() {
        ZjRewardVideoAd.setTestAdFill(false);
    }

    @Test
    public void exchangeCardCreditsTheRedEnvelopeOnce() {
        // Read before logging in, so the expected value follows from whatever the seed holds: a
        // balance of 12.50 gives an expected "42.50", since adding two 2-scale BigDecimals keeps
        // scale 2.
        BigDecimal before = backend.balance(MEMBER, "red_envelope");
        String credited = before.add(new BigDecimal("30.00")).toPlainString(); // the card's red_envelope
        loginAs(MEMBER);
        RedPackageHomeActivity home = open(RedPackageHomeActivity.class);
        // Waiting for the starting balance makes sure the home screen has loaded before the
        // recharge entry is tapped.
        assertShows(home, before.toPlainString());
        tap(home.findViewById(R.id.tv_recharge));
        // The exchange screen is only asserted as the started intent; the test then opens it
        // itself from that intent, and does so twice.
        Intent exchange = nextStartedActivity(2000);
        assertEquals(RedPackageExchangeActivity.class.getName(), exchange.getComponent().getClassName());

        // The first exchange must toast success, finish the screen, credit exactly 30.00 and mark
        // the card row with the redeeming member's mid.
        RedPackageExchangeActivity first = exchangeCard(exchange);
        assertTrue(waitForToast("兑换成功"));
        assertTrue(first.isFinishing());
        assertEquals(credited, balance(MEMBER, "red_envelope"));
        // Expects 10001 as the redeeming member's mid, the same mid the record helpers below
        // write.
        assertEquals("10001", backend.list("red_envelope_cards").get(0).get("used_mid").getAsString());

        // Redeems the same card number again from a fresh screen; the refusal toast, the screen
        // staying open and the unchanged balance together show the card credits only once.
        RedPackageExchangeActivity again = exchangeCard(exchange);
        assertTrue(waitForToast("该红包卡已被使用"));
        assertTrue(!again.isFinishing());
        assertEquals(credited, balance(MEMBER, "red_envelope"));
    }

    /**
     * Opens a new exchange screen each call, types the fixed card number and taps exchange, then
     * returns the screen so the caller can check whether it finished.
     */
    private static RedPackageExchangeActivity exchangeCard(Intent intent) {
        RedPackageExchangeActivity exchange = open(RedPackageExchangeActivity.class, intent);
        ((EditText) exchange.findViewById(R.id.et_red_package_card)).setText("RV13CARD0001");
        tap(exchange.findViewById(R.id.tv_exchange));
        return exchange;
    }

    @Test
    public void grantedRewardVideoOfTheTaskCreditsItsReward() {
        // With fill on, the reward video loads and is granted, so the task's reward is paid.
        ZjRewardVideoAd.setTestAdFill(true);
        BigDecimal before = backend.balance(MEMBER, "red_envelope");
        String rewarded = before.add(new BigDecimal("0.50")).toPlainString(); // the task's reward
        loginAs(MEMBER);
        RedPackageHomeActivity home = open(RedPackageHomeActivity.class);
        assertShows(home, before.toPlainString());
        // The task list sits in the most recent dialog, so this read must come after the home
        // screen has loaded and shown it.
        RecyclerView tasks = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Waits up to 15 s for the single task row; before then getChildAt(0) would be null.
        assertTrue(waitUntil(() -> tasks.getChildCount() == 1, 15000));
        // The (0/3) counter here and the (1/3) counter after the tap show the same dialog
        // refreshes its count once the reward is paid.
        assertEquals("观看视频领红包(0/3)", text(tasks.getChildAt(0), R.id.tv_title));

        tap(tasks.getChildAt(0).findViewById(R.id.tv_todo));

        assertShows(home, rewarded);
        assertEquals(rewarded, balance(MEMBER, "red_envelope"));
        // The ad view is logged with the ad's id, separately from the balance credit.
        assertEquals("13102", backend.list("advert_views").get(0).get("advert_id").getAsString());
        assertEquals("观看视频领红包(1/3)", text(tasks.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void rechargeCreditsOnlyWhenAlipayPays() {
        String before = balance(MEMBER, "cash");
        loginAs(MEMBER);
        WalletRechargeActivity recharge = open(WalletRechargeActivity.class);
        // Chooses Alipay and the 100 amount and ticks the agreement box before tapping recharge.
        tap(recharge.findViewById(R.id.iv_zfb));
        tap(recharge.findViewById(R.id.tv_money_100));
        ((CheckBox) recharge.findViewById(R.id.checkBox)).setChecked(true);
        tap(recharge.findViewById(R.id.tv_ljcz));

        // With no status set, PayTask does not report a payment, so the order exists but stays
        // unpaid and cash is untouched.
        assertTrue(waitForToast("支付失败"));
        JsonObject order = backend.list("recharges").get(0);
        assertEquals("100", order.get("recharge_fee").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(before, balance(MEMBER, "cash"));

        // Each tap creates a new order, so the paid one is the second row, at index 1.
        PayTask.setTestResultStatus(PayTask.STATUS_PAID);
        try {
            tap(recharge.findViewById(R.id.tv_ljcz));
            assertTrue(waitForToast("支付成功"));
        } finally {
            // Cleared in finally so that a failed assertion cannot leave later tests paying.
            PayTask.setTestResultStatus(null);
        }
        assertEquals("paid", backend.list("recharges").get(1).get("status").getAsString());
        // setScale(2) makes the expected string match the backend's two decimals: a balance of
        // 50.00 plus 100 gives "150.00".
        assertEquals(new java.math.BigDecimal(before).add(new java.math.BigDecimal("100")).setScale(2).toPlainString(), balance(MEMBER, "cash"));
    }

    @Test
    public void redBeansConvertToStockAndDiamondsTransferToAnotherMember() {
        loginAs(MEMBER);
        NewRedBeanHomeActivity beans = open(NewRedBeanHomeActivity.class);
        // The red-bean screen is expected to start from 500.00 beans.
        assertShows(beans, "500.00");
        assertShows(beans, "推广奖励分红豆");
        tap(beans.findViewById(R.id.tv_increase_red_bean));
        WaterAndRedbeanIncreaseActivity convert = open(WaterAndRedbeanIncreaseActivity.class, nextStartedActivity(2000));
        assertShows(convert, "当前可用分红豆500.00");
        ((EditText) convert.findViewById(R.id.et_shares_num)).setText("2");
        // Typing 2 shares fills in 200 beans, i.e. 100 beans per share.
        assertEquals("200", text(convert, R.id.et_red_bean_num));
        tap(convert.findViewById(R.id.tv_sure_increase));
        assertTrue(waitForToast("转化成功"));
        // Trace: 500.00 − 200 = 300.00 beans, and stock grows by the 2 shares to 3.00.
        assertEquals("300.00", balance(MEMBER, "red_bean"));
        assertEquals("3.00", balance(MEMBER, "stock"));

        // Type 2 turns the same screen into a diamond transfer: et_shares_num then takes the
        // receiving account and et_red_bean_num the amount, with the balance and fee rate passed
        // as extras.
        Intent intent = new Intent().putExtra("water_redbean_type", 2).putExtra("water_increase_number", "101.50")
                .putExtra("water_increase_poundage", 2f);
        WaterAndRedbeanIncreaseActivity transfer = open(WaterAndRedbeanIncreaseActivity.class, intent);
        ((EditText) transfer.findViewById(R.id.et_shares_num)).setText(OTHER);
        ((EditText) transfer.findViewById(R.id.et_red_bean_num)).setText("10");
        tap(transfer.findViewById(R.id.tv_sure_increase));
        assertTrue(waitForToast("转赠成功"));
        // Trace: 10 diamonds plus a 0.20 fee (2 percent of 10) leave 101.50 − 10.20 = 91.30, and
        // the receiver ends at 20.00.
        assertEquals("91.30", balance(MEMBER, "diamond"));
        assertEquals("20.00", balance(OTHER, "diamond"));
    }

    @Test
    public void stockRightsShowHoldingIncomeAndEachRight() {
        loginAs(MEMBER);
        NewStockDetailsHomeActivity stock = open(NewStockDetailsHomeActivity.class);
        // The seed is expected to hold one right with +6.00 income and right number RV13104.
        assertShows(stock, "+6.00");
        assertEquals("1", text(stock, R.id.tv_stocks_num));
        assertEquals("1", text(stock, R.id.tv_stocks_total));
        assertShows(stock, "成功转化1个分红股");
        assertShows(stock, "2026-11-21 08:00:00  分红权号RV13104");

        tap(stock.findViewById(R.id.tv_conversion));
        // Allows 10 s rather than 2 s for the conversion screen to be started.
        WaterAndRedbeanIncreaseActivity convert = open(WaterAndRedbeanIncreaseActivity.class, nextStartedActivity(10000));
        ((EditText) convert.findViewById(R.id.et_shares_num)).setText("2");
        tap(convert.findViewById(R.id.tv_sure_increase));
        assertTrue(waitForToast("转化成功"));
        // The stock screen is not reopened: its count must refresh by itself from 1 to 3 after
        // converting 2 shares.
        assertTrue(waitUntil(() -> "3".equals(text(stock, R.id.tv_stocks_num)), 15000));
    }

    @Test
    public void grantedRewardVideoUnlocksWaterDrops() {
        ZjRewardVideoAd.setTestAdFill(true);
        loginAs(MEMBER);
        NewIntegralDetailsHomeActivity water = open(NewIntegralDetailsHomeActivity.class);
        // The asserts imply 200.00 frozen and 100.00 usable drops before the unlock.
        assertShows(water, "200.00");
        assertEquals("100.00", text(water, R.id.tv_my_water));

        tap(water.findViewById(R.id.tv_unlocking));

        assertTrue(waitForToast("解锁成功"));
        assertShows(water, "120.00");
        // Trace: one granted video moves 20 drops, 200.00 → 180.00 frozen and 100.00 → 120.00
        // usable, and logs a single unlock row.
        assertEquals("180.00", text(water, R.id.tv_froze_water));
        assertEquals("120.00", balance(MEMBER, "integral"));
        assertEquals(1, backend.list("water_drop_unlocks").size());
    }

    @Test
    public void unlockingAfterAFailedAdLoadLoadsTheAdAgain() {
        loginAs(MEMBER);
        NewIntegralDetailsHomeActivity water = open(NewIntegralDetailsHomeActivity.class);
        // Fill is still off here, so the screen's preload fails; fill is switched on only after
        // the screen is showing.
        assertShows(water, "200.00"); // the preload found no ad
        ZjRewardVideoAd.setTestAdFill(true);

        // The unlock must load the ad again, since no ad was kept from the failed preload.
        tap(water.findViewById(R.id.tv_unlocking));

        assertTrue(waitForToast("解锁成功"));
        assertEquals("120.00", balance(MEMBER, "integral"));
    }

    @Test
    public void diamondGiftTakesTheConfiguredFee() {
        loginAs(MEMBER);
        NewDiamondsDetailsHomeActivity diamonds = open(NewDiamondsDetailsHomeActivity.class);
        assertShows(diamonds, "101.50");
        assertShows(diamonds, "钻石购买");
        tap(diamonds.findViewById(R.id.tv_increase));
        DiamondsIncreaseActivity increase = open(DiamondsIncreaseActivity.class, nextStartedActivity(2000));
        // The gift form is the shown DiamondsIncreaseFragment, found through the helper below.
        View give = fragment(increase, DiamondsIncreaseFragment.class).getView();
        ((EditText) give.findViewById(R.id.et_receive_account)).setText(OTHER);
        ((EditText) give.findViewById(R.id.et_increase_number)).setText("10");
        // The fee is shown before submitting: 2 percent of 10 is 0.20.
        assertEquals("0.20", text(give, R.id.tv_service_charge));
        tap(give.findViewById(R.id.tv_sure_increase));
        // The tap opens the pay-password keypad, and 123456 must match the member's seeded pay
        // password.
        typePayPassword("123456");

        assertTrue(waitForToast("转赠成功"));
        // Trace: 101.50 − 10 − 0.20 = 91.30, and the receiver gets the 10 without the fee.
        assertEquals("91.30", balance(MEMBER, "diamond"));
        assertEquals("20.00", balance(OTHER, "diamond"));
    }

    @Test
    public void profitCentreSumsTheLedgerByPeriodAndChannel() {
        // Records stamped with the current time fall into today's summary, which the details
        // screen shows as 今日概况.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A red-envelope record with the shopping channel and a cash commission record, both for
        // mid 10001.
        backend.list("ledger").add(record("13193", "red_envelope", "5.00", "shopping_for", "购物获得红包", now));
        backend.list("ledger").add(record("13194", "cash", "8.00", "1", "推广佣金", now));
        loginAs(MEMBER);
        // profit_type 0 opens on the red-envelope page, whose total must equal the backend
        // balance.
        ProfitCenterActivity profit = open(ProfitCenterActivity.class, new Intent().putExtra("profit_type", 0));
        assertShows(profit, balance(MEMBER, "red_envelope"));
        assertShows(profit, "5.00");
        RecyclerView channels = profit.findViewById(R.id.rv_profit);
        // Waits until the adapter holds 3 channels.
        assertTrue(waitUntil(() -> channels.getAdapter().getItemCount() == 3, 15000));
        // The RecyclerView only creates row views once it is measured and laid out; without this
        // getChildAt(0) would be null.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        channels.layout(0, 0, 1000, 2000);
        tap(channels.getChildAt(0));
        ProfitCenterDetailsActivity details = open(ProfitCenterDetailsActivity.class, nextStartedActivity(2000));
        assertShows(details, "今日概况");
        assertTrue(visibleTexts(details).contains("购物"));
        // The details screen must list the shopping channel with the 5.00 added above.
        assertTrue(visibleTexts(details).contains("5.00"));

        // Tapping first lets the main looper idle past the anti-shake window and pending replies
        // before the page is switched.
        tap(profit.findViewById(R.id.viewpage));
        ((androidx.viewpager.widget.ViewPager) profit.findViewById(R.id.viewpage)).setCurrentItem(1);
        // Page 1 is the cash page, which must show the cash balance and the +8.00 commission.
        assertShows(profit, balance(MEMBER, "cash"));
        assertShows(profit, "推广佣金");
        assertShows(profit, "+8.00");
    }

    /**
     * Returns the first fragment of the type whose view is on screen, so a hidden instance of the
     * same class is skipped.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                return fragment;
            }
        }
        // Fails the test by name, so a missing fragment surfaces as a clear assertion rather than
        // a null view.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Overload for a view inside a list row or fragment; the base class only reads from an
     * activity.
     */
    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * A ledger row for mid 10001 with the given balance kind; the type value is the channel code
     * the profit screens are expected to group it under.
     */
    private static JsonObject record(String id, String kind, String amount, String type, String title, String time) {
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("mid", "10001");
        record.addProperty("kind", kind);
        record.addProperty("amount", amount);
        record.addProperty("type", type);
        record.addProperty("title", title);
        record.addProperty("create_time", time);
        return record;
    }
}
