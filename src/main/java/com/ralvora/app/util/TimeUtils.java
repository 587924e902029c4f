/*
 * Converts between epoch milliseconds, Date and formatted text, and turns message times into short
 * Chinese labels. Server text goes through string2Millis into milliseconds, which the two label
 * methods take. Both label methods measure days from getDayStart of the current time, in the
 * device's default time zone and locale. They share no state: every call reads the clock and
 * builds its own formatter or Calendar.
 */
package com.ralvora.app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Server times are text in DEFAULT_PATTERN ("2024-05-01 08:30:00").
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Milliseconds per minute (60,000) and per hour (3,600,000); the L suffix makes the products
     * long arithmetic.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static long getNowMillisecond() {
        return System.currentTimeMillis();
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String date2String(Date date, String pattern) {
        // A new SimpleDateFormat per call means no instance is shared between threads, which
        // SimpleDateFormat does not support.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Parses a DEFAULT_PATTERN time; -1 when the text is empty or in another format.
     */
    public static long string2Millis(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        try {
            // Parsing uses the default time zone. DateFormat.parse(String) reads from the start
            // and ignores any text after the seconds.
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static boolean isToday(long millis) {
        // Today is the half-open range from local midnight up to, but not including, the next
        // midnight.
        long dayStart = getDayStart(getNowMills());
        return millis >= dayStart && millis < dayStart + 24 * HOUR;
    }

    /**
     * The date part of a server time with dots, e.g. "2024-05-01 00:00:00" gives "2024.05.01".
     * Text that does not start with a date is returned unchanged.
     */
    public static String getTrueDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // The first ten characters must be four, two and two digits joined by dashes. "2024-05-01
        // 08:30" qualifies, while "24-5-1 8:30" does not and is returned as given.
        if (time.length() >= 10 && time.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}")) {
            return time.substring(0, 10).replace('-', '.');
        }
        return time;
    }

    /**
     * Time of the latest message in a message group: "刚刚" under a minute (or in the future),
     * "N分钟前" under an hour, "HH:mm" later today, "昨天" for yesterday, "MM-dd" earlier this
     * year and "yyyy-MM-dd" before that. An unparsed time (-1) gives "".
     */
    public static String getFriendlyTimeSpanByMsgDate(long millis) {
        if (millis < 0) {
            return "";
        }
        long now = getNowMills();
        long span = now - millis;
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            // Integer division rounds down, so a span of 150,000 ms gives 2 and the label "2分钟前".
            return span / MINUTE + "分钟前";
        }
        long dayStart = getDayStart(now);
        // With now at 10:00 and the message at 08:30, the span is 90 minutes, which is past the
        // hour test. The message still lies after midnight, so it formats as "08:30".
        if (millis >= dayStart) {
            return millis2String(millis, "HH:mm");
        }
        // Yesterday is the 24 hours before today's midnight. Older times fall through to the year
        // test.
        if (millis >= dayStart - 24 * HOUR) {
            return "昨天";
        }
        if (isSameYear(millis, now)) {
            return millis2String(millis, "MM-dd");
        }
        return millis2String(millis, "yyyy-MM-dd");
    }

    /**
     * Day heading over the messages of one day: "今天", "昨天", "MM月dd日" this year and
     * "yyyy年MM月dd日" before that. An unparsed time (-1) gives "".
     */
    public static String getFriendlyTimeSpanByMsgListDate(long millis) {
        if (millis < 0) {
            return "";
        }
        long now = getNowMills();
        long dayStart = getDayStart(now);
        // A future time still reads "今天" if it falls before the next midnight. Later future days
        // fall through to the date formats.
        if (millis >= dayStart && millis < dayStart + 24 * HOUR) {
            return "今天";
        }
        if (millis >= dayStart - 24 * HOUR && millis < dayStart) {
            return "昨天";
        }
        if (isSameYear(millis, now)) {
            return millis2String(millis, "MM月dd日");
        }
        return millis2String(millis, "yyyy年MM月dd日");
    }

    /**
     * Keeps the calendar day of millis in the default time zone and zeroes every field below the
     * day, giving local midnight.
     */
    private static long getDayStart(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Each timestamp gets its own Calendar, so the years are compared in the default time zone.
     */
    private static boolean isSameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }
}
