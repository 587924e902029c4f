/*
 * Pins the outputs of StringUtil's formatting and freight helpers with fixed inputs, under
 * Robolectric with a plain Application. The tests cover phone checks and masking, price and money
 * formatting with the 万 unit, freight by template and region, date text and countdowns, and the
 * maps from order tabs to statuses. Freight cases build a template from two Express entries: a
 * free entry limited to one province node, and a default entry with first and renewal charges.
 */
package com.ralvora.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean.Express;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilTest {

    @Test
    public void phoneNumbers() {
        // An 11-digit number starting 13 or 19 passes while one starting 12 fails; wrong lengths,
        // leading spaces and null are rejected.
        assertTrue(StringUtil.isPhone("13812345678"));
        assertTrue(StringUtil.isPhone("19912345678"));
        assertFalse(StringUtil.isPhone("12812345678"));
        assertFalse(StringUtil.isPhone("1381234567"));
        assertFalse(StringUtil.isPhone("138123456789"));
        assertFalse(StringUtil.isPhone(" 13812345678"));
        assertFalse(StringUtil.isPhone(null));

        // Masking keeps the first three and last four digits; shorter input passes through
        // unchanged, and null gives an empty string.
        assertEquals("138****5678", StringUtil.getFormatePhone("13812345678"));
        assertEquals("12345", StringUtil.getFormatePhone("12345"));
        assertEquals("", StringUtil.getFormatePhone(null));
    }

    @Test
    public void prices() {
        // Trailing zeros and then a bare point are dropped; text that is not a number comes back
        // unchanged.
        assertEquals("12.5", StringUtil.getNoLastZero("12.50"));
        assertEquals("12", StringUtil.getNoLastZero("12.00"));
        assertEquals("", StringUtil.getNoLastZero(null));
        assertEquals("abc", StringUtil.getNoLastZero("abc"));

        // an order total of 3 x 10.1 + 5 carries float noise
        assertEquals("35.3", StringUtil.getNoZeroByFloat(3 * 10.1f + 5));
        assertEquals("35", StringUtil.getNoZeroByFloat(35f));

        assertEquals("1.00", StringUtil.getDoubleByFloat(1f));
        // 0.125 rounds half up to 0.13 at two places; getFiveByFloat keeps five places, so
        // 0.0123456 gives 0.01235.
        assertEquals("0.13", StringUtil.getDoubleByFloat(0.125f));
        assertEquals("0.01235", StringUtil.getFiveByFloat(0.0123456f));
    }

    @Test
    public void moneyAndCounts() {
        // Always two decimals; null or non-numeric input gives 0.00.
        assertEquals("1234.50", StringUtil.formatNum("1234.5", false));
        assertEquals("123456.00", StringUtil.formatNum("123456", false));
        assertEquals("0.00", StringUtil.formatNum(null, false));
        assertEquals("0.00", StringUtil.formatNum("--", false));

        // With the unit flag, 123456 becomes 12.3456 万, rounded to 12.35; formatNumW switches to 万
        // at 10000.
        assertEquals("12.35万", StringUtil.formatNum("123456", true));
        assertEquals("9999.99", StringUtil.formatNumW("9999.99"));
        assertEquals("1.00万", StringUtil.formatNumW("10000"));

        // getTrueNumber uses one decimal with 万 from 10000, so 12345 gives 1.2万.
        assertEquals("1.2万", StringUtil.getTrueNumber("12345"));
        assertEquals("999", StringUtil.getTrueNumber("999"));
        assertEquals("0", StringUtil.getTrueNumber(null));
    }

    @Test
    public void freight() {
        // check_all on the province node covers all of it, so any city and district under 110000
        // matches the free entry.
        Express beijing = node("110000", "北京市");
        beijing.setCheck_all(true);
        Express free = entry("0", 1, 0, "0");
        free.setProvince(Collections.singletonList(beijing));
        // first item 5, every started 2 more items 3 more
        Express rest = entry("5", 1, 2, "3");
        rest.setIs_default(1);
        Express template = new Express();
        template.setTemplate_json(Arrays.asList(free, rest));

        // Beijing is free at any count. Shanghai falls to the default entry: 1 item costs 5, and 4
        // items cost 5 + ceil(3 / 2) x 3 = 11.
        assertEquals("0", StringUtil.getFreight(3, template, "110000", "110100", "110101"));
        assertEquals("5", StringUtil.getFreight(1, template, "310000", "310100", "310101"));
        assertEquals("11", StringUtil.getFreight(4, template, "310000", "310100", "310101"));
        // The by-name variant matches province names instead of codes.
        assertEquals("0", StringUtil.getFreightByProvincename(2, template, "北京市", "北京市", "东城区"));
        // A null template charges nothing, and it also allows delivery anywhere.
        assertEquals("0", StringUtil.getFreight(1, null, "310000", "310100", "310101"));

        assertTrue(StringUtil.getIsCanDistributionByCode(template, "310000", "310100", "310101"));
        Express onlyBeijing = new Express();
        onlyBeijing.setTemplate_json(Collections.singletonList(free));
        assertTrue(StringUtil.getIsCanDistributionByName(onlyBeijing, "北京市", "北京市", "东城区"));
        // Without a default entry, regions outside the listed province can't be delivered to.
        assertFalse(StringUtil.getIsCanDistributionByCode(onlyBeijing, "310000", "310100", "310101"));
        assertTrue(StringUtil.getIsCanDistributionByCode(null, "310000", "310100", "310101"));
    }

    @Test
    public void datesAndCountdowns() {
        // Year-month text gains 年 and 月; text that is not a date passes through.
        assertEquals("2024年05月", StringUtil.getTrueDate("2024-05"));
        assertEquals("本月", StringUtil.getTrueDate("本月"));
        assertEquals("2024.05.01", StringUtil.getTrueTime("2024-05-01 08:30:00"));

        // 3723000 ms is 1 h 2 min 3 s; hours are not capped at 24, so 25 hours show as 25.
        assertEquals("01:02:03", StringUtil.getTimeStr(3723000L));
        assertEquals("25:00:00", StringUtil.getTimeStr(25 * 3600 * 1000L));
        // The session is the hour, taken from either a full date-time or an HH:mm string.
        assertEquals("10", StringUtil.getTimeSessions("2024-05-01 10:00:00"));
        assertEquals("10", StringUtil.getTimeSessions("10:00"));
    }

    @Test
    public void orderTabsMapToStatuses() {
        // Tab positions map to non-consecutive status codes, and the Tbk map gives an empty string
        // for tab 0.
        assertEquals(0, StringUtil.getOrderStatusByPosition(0));
        assertEquals(2, StringUtil.getOrderStatusByPosition(1));
        assertEquals(4, StringUtil.getOrderStatusByPosition(3));
        assertEquals("", StringUtil.getTbkOrderStatusByPosition(0));
        assertEquals("12", StringUtil.getTbkOrderStatusByPosition(1));
        assertEquals("13", StringUtil.getTbkOrderStatusByPosition(3));
    }

    private static Express node(String code, String name) {
        Express node = new Express();
        node.setCode(code);
        node.setName(name);
        return node;
    }

    private static Express entry(String firstFreight, int firstCount, int renewalCount, String renewalFreight) {
        Express entry = new Express();
        entry.setTemplate_default_freight(firstFreight);
        entry.setTemplate_default(firstCount);
        entry.setTemplate_renewal(renewalCount);
        entry.setTemplate_renewal_freight(renewalFreight);
        return entry;
    }
}
