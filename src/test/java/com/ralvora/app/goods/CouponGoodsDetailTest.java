/*
 * Drives NewCouponGoodsDetailsActivity for seeded goods opened through goodsIntent(goods id,
 * type). The detail must show the goods, recommend only other goods of the same type, and toggle a
 * record in the backend's collections list that MyCollectionActivity follows live. Buying without
 * authorisation branches by type. Type "2" opens a web page at the PDD authorisation URL for the
 * member's mid. Type "1" asks nothing of the backend until AlibcLogin and TopAuth hold a test
 * user, after which one privilege request is made and is_tbk_auth becomes 1 on both the backend
 * and the cached user info. Those test users are static, so they are cleared in a finally block.
 * The share test uses a shopper member and checks the share text, the poster QR code, the reward
 * rule and the recorded share.
 */
package com.ralvora.app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.alibclogin.AlibcLogin;
import com.google.gson.JsonObject;
import com.ralvora.app.app.App;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.MyCollectionActivity;
import com.ralvora.app.ui.taobao.activity.CreateShareActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.GoShoppingAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.TbkUtils;
import com.randy.alibcextend.auth.TopAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Coupon goods detail (collect, Taobao and PDD authorisation) and share text and the shopper's reward rule. */
public class CouponGoodsDetailTest extends GoodsTestBase {

    @Test
    public void detailShowsTheGoodsAndCollectingPutsItInMyCollection() {
        loginAs("13800000001");
        // The second argument is the goods type; every recommendation checked below must also have
        // good_type "1".
        NewCouponGoodsDetailsActivity detail = open(NewCouponGoodsDetailsActivity.class, goodsIntent("11101", "1"));
        View screen = detail.getWindow().getDecorView();
        assertTrue(waitForText(screen, "AA法式碎花连衣裙"));
        assertTrue(visibleTexts(screen).contains("素白旗舰店"));
        assertTrue(visibleTexts(screen).contains("月售：5620件"));
        RecyclerView recommended = detail.findViewById(R.id.rv_recommend);
        // Recommendations load separately from the detail, so their list is awaited on its own.
        assertTrue(waitUntil(() -> recommended.getAdapter().getItemCount() > 0, 15000));
        for (CouponGoodsResponseDetailsBean item : ((GoShoppingAdapter) recommended.getAdapter()).getData()) {
            assertEquals("1", item.getGood_type());
            // The goods being viewed must never recommend itself.
            assertNotEquals("11101", item.getGoods_id());
        }

        detail.findViewById(R.id.tv_collect).performClick();
        // Exactly one record must appear, holding the member's mid 10001, the goods id and the
        // type as the number 1.
        assertTrue(waitUntil(() -> backend.list("collections").size() == 1, 15000));
        JsonObject record = backend.list("collections").get(0);
        assertEquals("10001", record.get("mid").getAsString());
        assertEquals("11101", record.get("goods_id").getAsString());
        assertEquals(1, record.get("good_type").getAsInt());

        // MyCollectionActivity is opened while the detail screen stays open, so both screens are
        // live for the second tap below.
        MyCollectionActivity collection = open(MyCollectionActivity.class);
        assertTrue(waitForText(collection.getWindow().getDecorView(), "AA法式碎花连衣裙"));

        pause();
        // A second tap on the same button must remove the record rather than add another one.
        detail.findViewById(R.id.tv_collect).performClick();
        assertTrue(waitUntil(() -> backend.list("collections").isEmpty(), 15000));
        // The already open collection screen must switch to its empty view by itself.
        assertTrue(waitUntil(() -> collection.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE, 15000));
    }

    @Test
    public void buyingPddGoodsUnauthorisedOpensThePddAuthorisationPage() {
        loginAs("13800000001");
        // Type "2" goods take the PDD branch of the buy button.
        NewCouponGoodsDetailsActivity detail = open(NewCouponGoodsDetailsActivity.class, goodsIntent("11110", "2"));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "AA赣南脐橙 5斤"));
        detail.findViewById(R.id.tv_only_buy).performClick();
        Intent next = nextStartedActivity(10000);
        assertEquals(MyWebviewActivity.class.getName(), next.getComponent().getClassName());
        // The pid in the authorisation URL is the member's mid, 10001.
        assertEquals("https://mobile.pdd.example/auth?pid=10001", next.getStringExtra("url"));
    }

    @Test
    public void buyingTaobaoGoodsUnauthorisedAuthorisesWithTheDeliveredTaobaoUser() {
        loginAs("13800000001");
        NewCouponGoodsDetailsActivity detail = open(NewCouponGoodsDetailsActivity.class, goodsIntent("11101", "1"));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "AA法式碎花连衣裙"));
        // no Taobao user: the login fails and nothing is asked of the shop
        detail.findViewById(R.id.tv_only_buy).performClick();
        pause();
        // The counts of both endpoints are added together; since neither count can be negative, a
        // sum of 0 means neither endpoint was called.
        assertEquals(0, backend.requests("tbk_auth2") + backend.requests("activity/id_privilege_new"));
        assertEquals(0, backend.member("13800000001").get("is_tbk_auth").getAsInt());
        // AlibcLogin and TopAuth test users are static, so the finally block clears them and logs
        // out of Tbk even when an assertion fails, and later tests start with no Taobao user.
        try {
            AlibcLogin.setTestUser("tb-10001", "淘宝用户");
            TopAuth.setTestSession("session-10001", "淘宝用户");
            detail.findViewById(R.id.tv_only_buy).performClick();
            // Exactly one privilege request must follow authorisation with the delivered user.
            assertTrue(waitUntil(() -> backend.requests("activity/id_privilege_new") == 1, 15000));
            assertEquals(1, backend.member("13800000001").get("is_tbk_auth").getAsInt());
            // The cached user info must reflect is_tbk_auth = 1 as well as the backend record.
            assertEquals(1, App.getAppComponent().getDataManager().getUserInfoResponBean().getIs_tbk_auth());
            assertTrue(AlibcLogin.getInstance().isLogin());
        } finally {
            AlibcLogin.setTestUser(null, null);
            TopAuth.setTestSession(null, null);
            TbkUtils.logout();
        }
    }

    @Test
    public void collectingLoggedOutIsRefusedAndSendsToLogin() {
        // No loginAs call is made, so the collect tap happens logged out.
        NewCouponGoodsDetailsActivity detail = open(NewCouponGoodsDetailsActivity.class, goodsIntent("11101", "1"));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "AA法式碎花连衣裙"));
        detail.findViewById(R.id.tv_collect).performClick();
        Intent next = nextStartedActivity(10000);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        // The refused collect must leave no record behind.
        assertTrue(backend.list("collections").isEmpty());
    }

    @Test
    public void shareTextCarriesTheGoodsLinkAndThePosterItsQrCode() {
        // This member is a shopper; its shares are recorded with mid "11101", which matches the
        // digits of the invite code RV11101 in the link.
        loginAs("13900110101");
        // the shopper's Mine tab shows the shopper badge, and the app keeps the member a shopper
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_my).performClick();
        assertTrue(waitForText(main.getWindow().getDecorView(), "小满"));
        // The shopper badge iv_shopping_guide must be visible on the Mine tab.
        assertTrue(main.findViewById(R.id.iv_shopping_guide).isShown());
        NewCouponGoodsDetailsActivity detail = open(NewCouponGoodsDetailsActivity.class, goodsIntent("11101", "1"));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "AA法式碎花连衣裙"));
        detail.findViewById(R.id.iv_share_shop).performClick();
        Intent next = nextStartedActivity(10000);
        assertEquals(CreateShareActivity.class.getName(), next.getComponent().getClassName());

        CreateShareActivity share = open(CreateShareActivity.class, next);
        TextView text = share.findViewById(R.id.tv_share_text);
        // The link must carry the goods type, the goods id and the member's invite code, in that
        // order.
        String link = "https://app.example/goods?good_type=1&goods_id=11101&invite=RV11101";
        assertTrue(waitUntil(() -> text.getText().toString().contains(link), 15000));
        // The text begins with the name without "AA", then the original price ¥299.00 and the
        // coupon price ¥199.00, one per line.
        assertTrue(text.getText().toString().startsWith("法式碎花连衣裙\n【原价】¥299.00\n【券后价】¥199.00"));
        // The poster's QR image view must have a drawable once the share screen loads.
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.fiv_code)).getDrawable());
        // the shopper's reward block opens the share rule with the goods' share reward
        assertTrue(share.findViewById(R.id.layout_reward).isShown());
        share.findViewById(R.id.layout_reward).performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_red_envelope_num) != null, 15000));
        TextView rule = ShadowDialog.getLatestDialog().findViewById(R.id.tv_red_envelope_num);
        assertTrue(rule.isShown());
        // The rule dialog must show the goods' share reward formatted with two decimals, "12.00".
        assertEquals("12.00", rule.getText().toString());
        pause();

        // the member has WeChat, so the share goes on and is recorded against the member
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(share.getPackageManager()).installPackage(weChat);
        share.findViewById(R.id.tv_wx).performClick();
        assertTrue(waitUntil(() -> backend.list("goods_shares").size() == 1, 15000));
        JsonObject record = backend.list("goods_shares").get(0);
        // The share is recorded under the shopper's mid "11101", not the 10001 used in the other
        // tests.
        assertEquals("11101", record.get("mid").getAsString());
        assertEquals("11101", record.get("goods_id").getAsString());

        // a goods without images of its own shares its main picture
        NewCouponGoodsDetailsActivity plain = open(NewCouponGoodsDetailsActivity.class, goodsIntent("11102", "1"));
        assertTrue(waitForText(plain.getWindow().getDecorView(), "AA羊毛针织开衫"));
        plain.findViewById(R.id.iv_share_shop).performClick();
        CreateShareActivity plainShare = open(CreateShareActivity.class, nextStartedActivity(10000));
        TextView plainText = plainShare.findViewById(R.id.tv_share_text);
        // The second goods uses the same invite code; only the goods id changes.
        assertTrue(waitUntil(() -> plainText.getText().toString().contains("goods_id=11102&invite=RV11101"), 15000));
        assertTrue(plainText.getText().toString().startsWith("羊毛针织开衫\n【原价】¥259.00\n【券后价】¥169.00"));
        // The share screen must stay open for goods without images of their own.
        assertFalse(plainShare.isFinishing());
    }
}
