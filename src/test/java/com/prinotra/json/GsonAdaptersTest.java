/*
 * Checks that the app's Gson setup turns loose server JSON into entity fields: strings, booleans,
 * dates and numbers. Each test builds the same Gson the Retrofit clients build and reads small
 * JSON objects into task entities, or calls the number adapters directly. Empty, null and
 * unreadable values come out as an empty string, false or zero instead of failing.
 */
package com.prinotra.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prinotra.alpha.module.task.model.TaskSetRepeatEntity;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.api.BaseClient;

import org.junit.Test;

import java.util.Calendar;

/**
 * The adapters as the app reads server JSON: the Retrofit clients' Gson (BaseClient) and the
 * entity fields marked @JsonAdapter.
 */
public class GsonAdaptersTest {

    /**
     * The anonymous subclass calls createGson from inside BaseClient, so the test gets the very
     * Gson the clients use rather than a plain new Gson().
     */
    private static Gson appGson() {
        return new BaseClient() {
            Gson gson() {
                return createGson();
            }
        }.gson();
    }

    /**
     * Builds expected timestamps in the default time zone. clear() zeroes every field, including
     * milliseconds, and month - 1 maps the 1-based month onto Calendar's 0-based one. For example,
     * local(2024, 3, 5, 8, 30) is March 5, 08:30:00.000.
     */
    private static long local(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void stringsReadNullAsEmptyAndScalarsAsText() {
        Gson gson = appGson();
        // A JSON null becomes an empty string, and a number or boolean is kept as its text instead
        // of failing the read.
        assertEquals("", gson.fromJson("{\"userId\":null}", TaskUserSetRemind.class).userId);
        assertEquals("12", gson.fromJson("{\"userId\":12}", TaskUserSetRemind.class).userId);
        assertEquals("true", gson.fromJson("{\"userId\":true}", TaskUserSetRemind.class).userId);
        TaskUserSetRemind remind = new TaskUserSetRemind();
        remind.userId = "a<b&c";
        // Gson escapes < and & as unicode escapes by default, so this passes only if the app's
        // Gson writes them unchanged.
        assertTrue(gson.toJson(remind).contains("\"a<b&c\""));
    }

    @Test
    public void booleansAcceptNumbersAndStrings() {
        Gson gson = appGson();
        // 1, "true" and true all read as true.
        assertTrue(gson.fromJson("{\"status\":1}", TaskUserSetRemind.class).status);
        assertTrue(gson.fromJson("{\"status\":\"true\"}", TaskUserSetRemind.class).status);
        assertTrue(gson.fromJson("{\"status\":true}", TaskUserSetRemind.class).status);
        // 0 and null both read as false.
        assertFalse(gson.fromJson("{\"status\":0}", TaskUserSetRemind.class).status);
        assertFalse(gson.fromJson("{\"status\":null}", TaskUserSetRemind.class).status);
    }

    @Test
    public void datesBecomeMillisAndUnreadableOnesZero() {
        Gson gson = appGson();
        // Second, minute and date-only text are all read as local time. A missing time part means
        // midnight.
        assertEquals(local(2024, 3, 5, 8, 30), gson.fromJson("{\"endByDate\":\"2024-03-05 08:30:00\"}", TaskSetRepeatEntity.class).endByDate);
        assertEquals(local(2024, 3, 5, 8, 30), gson.fromJson("{\"endByDate\":\"2024-03-05 08:30\"}", TaskSetRepeatEntity.class).endByDate);
        assertEquals(local(2024, 3, 5, 0, 0), gson.fromJson("{\"endByDate\":\"2024-03-05\"}", TaskSetRepeatEntity.class).endByDate);
        // Digit text and a JSON number are both taken as epoch milliseconds.
        assertEquals(1700000000000L, gson.fromJson("{\"endByDate\":\"1700000000000\"}", TaskSetRepeatEntity.class).endByDate);
        assertEquals(1700000000000L, gson.fromJson("{\"endByDate\":1700000000000}", TaskSetRepeatEntity.class).endByDate);
        // Empty text, an impossible date (month 13, day 45) and null all become 0.
        assertEquals(0L, gson.fromJson("{\"endByDate\":\"\"}", TaskSetRepeatEntity.class).endByDate);
        assertEquals(0L, gson.fromJson("{\"endByDate\":\"2024-13-45\"}", TaskSetRepeatEntity.class).endByDate);
        assertEquals(0L, gson.fromJson("{\"endByDate\":null}", TaskSetRepeatEntity.class).endByDate);
    }

    @Test
    public void numbersAcceptNumericTextAndReadTheRestAsZero() throws Exception {
        // Calls the adapters directly through TypeAdapter.fromJson(String). Quoted digits parse,
        // and the whole-valued 3.0 reads as 3.
        IntegerTypeAdapter ints = new IntegerTypeAdapter();
        assertEquals(Integer.valueOf(7), ints.fromJson("\"7\""));
        assertEquals(Integer.valueOf(3), ints.fromJson("3.0"));
        // Text that is not a number reads as 0, and so does null.
        assertEquals(Integer.valueOf(0), ints.fromJson("\"abc\""));
        assertEquals(Integer.valueOf(0), ints.fromJson("null"));
        assertEquals(Long.valueOf(1700000000000L), new LongTypeAdapter().fromJson("\"1700000000000\""));
    }
}
