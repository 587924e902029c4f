/*
 * Checks TimeUtils' parsing and the friendly times of message lists against the clock of the
 * machine running the tests. Expected values are built with Calendar in the default time zone:
 * dayStart gives today's midnight and at gives noon of a date, so the tests hold in any zone.
 * Cases that depend on the time of day or of year are guarded with assumeTrue, so they are skipped
 * rather than failing near midnight or early January.
 */
package com.ralvora.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilsTest {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    @Test
    public void serverTimes() {
        long millis = TimeUtils.string2Millis("2024-05-01 08:30:00");
        assertEquals("2024.05.01 08:30", TimeUtils.millis2String(millis, "yyyy.MM.dd HH:mm"));
        // Only the full yyyy-MM-dd HH:mm:ss form parses; a date alone or null yields -1.
        assertEquals(-1, TimeUtils.string2Millis("2024-05-01"));
        assertEquals(-1, TimeUtils.string2Millis(null));

        assertEquals("2024.05.01", TimeUtils.getTrueDate("2024-05-01 00:00:00"));
        assertEquals("2024.05.01", TimeUtils.getTrueDate("2024-05-01"));
        assertEquals("", TimeUtils.getTrueDate(null));
    }

    @Test
    public void today() {
        long now = TimeUtils.getNowMills();
        assertTrue(TimeUtils.isToday(now));
        // Midnight itself counts as today; the millisecond before it does not.
        assertTrue(TimeUtils.isToday(dayStart(now)));
        assertFalse(TimeUtils.isToday(dayStart(now) - 1));
    }

    @Test
    public void messageGroupTime() {
        long now = TimeUtils.getNowMills();
        long dayStart = dayStart(now);
        assertEquals("刚刚", TimeUtils.getFriendlyTimeSpanByMsgDate(now - 30 * 1000L));
        // A future time, such as an hour ahead, still shows as just now.
        assertEquals("刚刚", TimeUtils.getFriendlyTimeSpanByMsgDate(now + HOUR));
        assertEquals("5分钟前", TimeUtils.getFriendlyTimeSpanByMsgDate(now - 5 * MINUTE));
        // Noon of yesterday, twelve hours before midnight.
        assertEquals("昨天", TimeUtils.getFriendlyTimeSpanByMsgDate(dayStart - 12 * HOUR));
        assertEquals("2019-03-04", TimeUtils.getFriendlyTimeSpanByMsgDate(at(2019, 3, 4)));
        assertEquals("", TimeUtils.getFriendlyTimeSpanByMsgDate(-1));

        // Skipped in the first two hours of the day, so that 00:30 lies at least 90 minutes back.
        assumeTrue(now - dayStart > 2 * HOUR);
        assertEquals("00:30", TimeUtils.getFriendlyTimeSpanByMsgDate(dayStart + 30 * MINUTE));
    }

    @Test
    public void messageDayHeading() {
        long now = TimeUtils.getNowMills();
        long dayStart = dayStart(now);
        assertEquals("今天", TimeUtils.getFriendlyTimeSpanByMsgListDate(dayStart));
        assertEquals("昨天", TimeUtils.getFriendlyTimeSpanByMsgListDate(dayStart - 1));
        assertEquals("2019年03月04日", TimeUtils.getFriendlyTimeSpanByMsgListDate(at(2019, 3, 4)));
        assertEquals("", TimeUtils.getFriendlyTimeSpanByMsgListDate(-1));

        Calendar cal = Calendar.getInstance();
        // Needs 1 January to be neither today nor yesterday; a date earlier in the current year
        // then drops the year.
        assumeTrue(cal.get(Calendar.DAY_OF_YEAR) > 2);
        long janFirst = at(cal.get(Calendar.YEAR), 1, 1);
        assertEquals("01月01日", TimeUtils.getFriendlyTimeSpanByMsgListDate(janFirst));
        assertEquals("01-01", TimeUtils.getFriendlyTimeSpanByMsgDate(janFirst));
    }

    private static long dayStart(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static long at(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // Calendar months are zero-based, hence month - 1; noon keeps the date fixed even on a
        // daylight-saving day.
        cal.set(year, month - 1, day, 12, 0, 0);
        return cal.getTimeInMillis();
    }
}
