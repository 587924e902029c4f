package com.ralvora.app.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.mine.activity.AgentAreaActivity;
import com.ralvora.app.ui.mine.fragment.AgentAreaFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** J36: the area agent's sales from the received orders in its area, and its store earnings from the ledger. */
public class AgentAreaTest extends TeamTestBase {

    @Test
    public void agentAreaShowsTheSalesAndEarningsOfItsArea() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        backend.list("orders").add(order("RO-T1", "蜂蜜柚子茶", "88.00", now, "浙江省", "杭州市", "西湖区"));
        backend.list("orders").add(order("RO-T2", "南京盐水鸭", "66.00", now, "江苏省", "南京市", "玄武区"));
        JsonObject earning = new JsonObject();
        earning.addProperty("id", "T3");
        earning.addProperty("mid", "10001");
        earning.addProperty("kind", "cash");
        earning.addProperty("amount", "9.90");
        earning.addProperty("type", "area_store");
        earning.addProperty("title", "门店收益分成 古荡鲜果");
        earning.addProperty("create_time", now);
        backend.list("ledger").add(earning);
        loginAs("13800000001");

        AgentAreaActivity activity = open(AgentAreaActivity.class);

        assertTrue(waitForText(activity.findViewById(R.id.tv_current_month_sales), "88.00"));
        assertEquals("浙江省杭州市西湖区西溪街道", text(activity.getWindow().getDecorView(), R.id.tv_township_agent));
        assertEquals("浙江省杭州市西湖区", text(activity.getWindow().getDecorView(), R.id.tv_agent_agent));
        View sales = page(activity, 0).getView();
        row(sales.findViewById(R.id.view_main), "蜂蜜柚子茶");
        assertFalse(shows(sales, "南京盐水鸭"));
        assertEquals("共88.00元", text(sales, R.id.tv_money));
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewpage)).setCurrentItem(1);
        View stores = page(activity, 1).getView();
        RecyclerView storeList = stores.findViewById(R.id.view_main);
        assertEquals("+9.90", text(row(storeList, "门店收益分成 古荡鲜果"), R.id.tv_amount));
    }

    private static JsonObject order(String no, String title, String fee, String at, String province, String city, String district) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", no);
        order.addProperty("mid", "14101");
        order.addProperty("order_no", no);
        order.addProperty("good_title", title);
        order.addProperty("pay_fee", fee);
        order.addProperty("created_at", at);
        order.addProperty("receive_at", at);
        order.addProperty("province", province);
        order.addProperty("city", city);
        order.addProperty("district", district);
        return order;
    }

    private static Fragment page(AgentAreaActivity activity, int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AgentAreaFragment && fragment.getArguments().getInt("agentarea_type") == type) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + type);
    }
}
