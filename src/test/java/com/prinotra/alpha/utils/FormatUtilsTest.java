/*
 * Unit tests check the formatting helpers for dates, money and text. Dates are built relative to
 * the current clock through at() and earlierThisYear(), so today, yesterday and this year resolve
 * correctly whatever day the tests run. A cleared Calendar gives a fixed Sunday for the week,
 * request and response formats. The money and text cases pin single input and output pairs,
 * including null and negative inputs.
 */
package com.prinotra.alpha.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Dates, money and text as the screens show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormatUtilsTest {

    private static long at(int daysFromToday, int hour, int minute) {
        // Sets the hour and minute on today's date before shifting the day, so add() carries over
        // month and year ends; for example, at(-1, 23, 59) on the first of a month lands on the
        // last day of the month before.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 30);
        c.add(Calendar.DAY_OF_YEAR, daysFromToday);
        return c.getTimeInMillis();
    }

    /** A day of this year that is neither today nor yesterday. */
    private static long earlierThisYear() {
        Calendar c = Calendar.getInstance();
        // On January 1 or 2, January 1 would be today or yesterday, so December 31 of the same
        // year is used instead; on January 2, this gives December 31, 09:05.
        boolean early = c.get(Calendar.DAY_OF_YEAR) <= 2;
        c.set(Calendar.MONTH, early ? Calendar.DECEMBER : Calendar.JANUARY);
        c.set(Calendar.DAY_OF_MONTH, early ? 31 : 1);
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 5);
        return c.getTimeInMillis();
    }

    @Test
    public void listDatesReadTodayYesterdayThisYearAndOlder() {
        long earlier = earlierThisYear();
        // Must match the choice earlierThisYear made: "12-31" on the first two days of the year,
        // and "01-01" otherwise.
        String md = early() ? "12-31" : "01-01";
        // Four hundred days back always falls in an earlier year, so the full date is expected;
        // the long literal keeps 400 × 86,400,000 = 34,560,000,000 ms from overflowing int.
        long older = at(0, 14, 7) - 400L * 24 * 60 * 60 * 1000;
        String olderDay = DateUtils.getFormatDate(older, "yyyy-MM-dd");

        assertEquals("14:07", DateUtils.getCommonDateFormat1(at(0, 14, 7)));
        assertEquals("昨天 23:59", DateUtils.getCommonDateFormat1(at(-1, 23, 59)));
        assertEquals(md + " 09:05", DateUtils.getCommonDateFormat1(earlier));
        assertEquals(olderDay, DateUtils.getCommonDateFormat1(older));

        assertEquals("今天", DateUtils.getTimeDate(at(0, 0, 0)));
        assertEquals("昨天", DateUtils.getTimeDate(at(-1, 0, 0)));
        // For older days, getTimeDate gives the full date with 年/月/日 rather than a relative word.
        assertEquals(DateUtils.getFormatDate(older, "yyyy年MM月dd日"), DateUtils.getTimeDate(older));
    }

    private static boolean early() {
        // Same condition as earlierThisYear, kept separate so the expected month and day can be
        // chosen without parsing the timestamp.
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) <= 2;
    }

    @Test
    public void weekDurationAndRequestFormats() {
        Calendar sunday = Calendar.getInstance();
        // clear() zeroes every field including the milliseconds, so the parsed response time below
        // can equal t exactly.
        sunday.clear();
        sunday.set(2023, Calendar.MARCH, 5, 14, 7, 0);
        long t = sunday.getTimeInMillis();
        assertEquals("2023年03月05日 周日", DateUtils.getTimeWithWeek(true, t));
        assertEquals("2023年03月05日 周日 14:07", DateUtils.getTimeWithWeek(false, t));

        // 90 minutes 59 seconds gives "01:30": the seconds are dropped, not rounded, and a
        // negative duration gives "00:00".
        assertEquals("01:30", DateUtils.getHHmmIntegral((90 * 60 + 59) * 1000L));
        assertEquals("00:00", DateUtils.getHHmmIntegral(-5000));

        assertEquals("2023-03-05 14:07:00", DateUtils.getRequestDateFormat(t));
        assertEquals(t, DateUtils.getResponseDateFormat("2023-03-05 14:07:00"));
        // A string in another pattern, or null, parses to 0 instead of throwing.
        assertEquals(0, DateUtils.getResponseDateFormat("05/03/2023"));
        assertEquals(0, DateUtils.getResponseDateFormat(null));
    }

    @Test
    public void moneyShowsYuanWithGroupingAndTwoDecimals() {
        // format reads the value in hundredths: 123456 becomes 1,234.56 with grouping and two
        // decimals, and null becomes 0.00.
        assertEquals("1,234.56元", MoneyUtils.format(new BigDecimal(123456)));
        assertEquals("0.00元", MoneyUtils.format(null));
        assertEquals("1,234.50元", MoneyUtils.formatUnit(new BigDecimal("1234.5")));
        // 1234.565 becomes 1,234.57, so the half is rounded up; half-even rounding would keep .56.
        assertEquals("¥1,234.57", MoneyUtils.formatUnitApprove(new BigDecimal("1234.565")));
        // A null minuend counts as zero: null − 5 = −5.
        assertEquals(new BigDecimal("-5"), MoneyUtils.subtract(null, new BigDecimal(5)));
    }

    @Test
    public void textRules() {
        // Spaces, tabs, CR and LF are all removed, including those inside the text.
        assertEquals("abcd", StringUtils.replaceBlank(" a b\tc\r\nd "));
        // The third argument decides whether null and "" count as equal: true makes them equal,
        // and false keeps them apart.
        assertTrue(StringUtils.equals(null, "", true));
        assertFalse(StringUtils.equals(null, "", false));
        assertTrue(StringUtils.equalsIgnoreCase("ABC", "abc", false));
        assertTrue(StringUtils.containsIgnoreCase("Prino Law", "LAW"));
        assertTrue(StringUtils.isChinaMobile("13800000000"));
        assertFalse(StringUtils.isChinaMobile("12800000000"));
        // Only regex metacharacters get a backslash; '.' becomes "\." and 'a' stays "a".
        assertEquals("\\.", StringUtils.patternEscapeChar('.'));
        assertEquals("a", StringUtils.patternEscapeChar('a'));
        assertTrue("+86-571-88888888".matches(StringUtils.get86PhonePattern()));
        assertTrue("0571-88888888".matches(StringUtils.getPhonePattern()));
        assertTrue("95588".matches(StringUtils.getConstantMobilePattern()));
        assertTrue("demo@alpha.example".matches(StringUtils.getENEmailPattern()));
    }
}
