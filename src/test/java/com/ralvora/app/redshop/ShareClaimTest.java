/*
 * Checks share-to-claim on the shop tab: asking for the offer shows a popup promising 5 more red
 * envelopes. Sharing to WeChat from that popup credits nothing at once. The credit comes when the
 * activity resumes, and a second resume must not credit again. The activity is built with a
 * controller that the test keeps, so it can drive the lifecycle.
 */
package com.ralvora.app.redshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;

import com.ralvora.app.R;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesShoppingPresenter;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.redenvelopes.fragment.RedEvnvelopessShoppingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/** Share-to-claim on the shop tab; the red envelope is credited once, when the tab shows again. */
public class ShareClaimTest extends RedShopTestBase {

    @Test
    public void sharingThenComingBackCreditsTheRedEnvelopeOnce() throws ReflectiveOperationException {
        BigDecimal balance = backend.balance(MEMBER, "red_envelope");
        // The one expected credit is exactly 5 on top of the starting balance.
        BigDecimal credited = balance.add(new BigDecimal("5"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TO_MAIN_TYPE", 2).putExtra("TO_MAIN", 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        passTime(700);
        RedEvnvelopessShoppingFragment shop = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RedEvnvelopessShoppingFragment) {
                shop = (RedEvnvelopessShoppingFragment) f;
            }
        }
        // nothing on the shop tab asks for the offer (see the report): ask through the tab's presenter
        Field presenter = BaseFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((RedEnvelopesShoppingPresenter) presenter.get(shop)).getShareRandRedRnvelopeGood();
        assertTrue(text(awaitPopupView(R.id.tv_content)).contains("可以多得5红包"));

        // the member has WeChat; the share itself goes through the Umeng stand-in
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        layOut(popupView(R.id.tv_content).getRootView());
        click(popupView(R.id.tv_wx));
        idle(500);
        // Right after sharing, the balance must still be unchanged.
        assertEquals(balance, backend.balance(MEMBER, "red_envelope"));

        // Pausing through to resuming makes the tab show again, and that is when the credit is
        // expected.
        main.pause().stop().restart().start().resume();
        assertTrue(waitUntil(() -> backend.balance(MEMBER, "red_envelope").compareTo(credited) == 0, 15000));
        // A second resume must leave the balance at exactly the credited amount.
        main.pause().stop().restart().start().resume();
        idle(500);
        assertEquals(credited, backend.balance(MEMBER, "red_envelope"));
    }
}
