/*
 * Opens the Mine tab for the seed member and checks the name, invitation code, cash balance and
 * message badge against the backend, then taps a wallet entry. It then switches to the orders tab
 * to check the to-receive count and the list that the to-send entry opens. The balance and the
 * order count come from backend data, so they follow the seed.
 */
package com.ralvora.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvora.app.R;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.NewMyWalletActivity;
import com.ralvora.app.ui.mine.activity.OrderTabFragment;
import com.ralvora.app.ui.mine.fragment.MyFragment;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderListActivity;

import org.junit.Test;

/** The Mine tab shows the logged-in member and opens its entries; the orders tab opens the order lists. */
public class MineTabTest extends HomeTestBase {

    @Test
    public void theMineTabShowsTheLoggedInMember() {
        MainActivity main = openMain(new Intent());
        main.findViewById(R.id.ll_main_tab_my).performClick();
        // The tab switch is not immediate, so the test waits for the Mine fragment before reading
        // its view.
        assertTrue(waitUntil(() -> shownTab(main, MyFragment.class) != null, 15000));
        View mine = shownTab(main, MyFragment.class).getView();
        assertTrue(waitForText(mine, "小鹿"));
        assertTrue(visibleTexts(mine).contains("邀请码RV10001"));
        // toPlainString keeps the balance out of exponent form, so a value of 1E+2 is compared as
        // 100.
        assertTrue(visibleTexts(mine).contains("¥" + backend.balance("13800000001", "cash").toPlainString()));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_message_count).getVisibility());
        nextStartedActivity(300);
        clickItem(mine.findViewById(R.id.rv_wallet), 1); // 小鹿 is an area agent: 代理 comes before 钱包
        assertEquals(NewMyWalletActivity.class.getName(), started().getComponent().getClassName());

        main.findViewById(R.id.ll_main_tab_order).performClick();
        assertTrue(waitUntil(() -> shownTab(main, OrderTabFragment.class) != null, 15000));
        View orders = shownTab(main, OrderTabFragment.class).getView();
        String mid = backend.member("13800000001").get("mid").getAsString();
        // The to-receive badge is expected to count this member's orders whose order_status is
        // "3".
        String toReceive = String.valueOf(countOf("orders", mid, "order_status", "3"));
        assertTrue(waitUntil(() -> visibleTexts(orders.findViewById(R.id.moiv_wait_receive)).contains(toReceive), 15000));
        nextStartedActivity(300);
        orders.findViewById(R.id.moiv_wait_send).performClick();
        Intent list = started();
        assertEquals(RedEnvelopessOrderListActivity.class.getName(), list.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, list.getIntExtra("red_envelopes_type", -1));
    }
}
