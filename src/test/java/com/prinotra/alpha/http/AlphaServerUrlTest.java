/*
 * Checks AlphaServerUrl.rewrite against the AlphaServerUrl.PROPERTY system property: with it unset
 * a URL comes back unchanged, and with it set to a base URL an https URL is expected to move under
 * that base.
 */
package com.prinotra.alpha.http;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class AlphaServerUrlTest {

    // the test backend of other test classes may have set it: put it back afterwards
    private final String saved = System.getProperty(AlphaServerUrl.PROPERTY);

    @After
    public void restoreSetting() {
        if (saved == null) {
            System.clearProperty(AlphaServerUrl.PROPERTY);
        } else {
            System.setProperty(AlphaServerUrl.PROPERTY, saved);
        }
    }

    @Test
    public void urlsStandWithoutTheSettingAndMoveUnderItWithIt() {
        System.clearProperty(AlphaServerUrl.PROPERTY);
        assertEquals("https://api.example/user/api/v1/token?x=1", AlphaServerUrl.rewrite("https://api.example/user/api/v1/token?x=1"));

        System.setProperty(AlphaServerUrl.PROPERTY, "http://127.0.0.1:8765/");
        assertEquals("http://127.0.0.1:8765/api.example/user/api/v1/token?x=1",
                AlphaServerUrl.rewrite("https://api.example/user/api/v1/token?x=1"));
        assertEquals("http://127.0.0.1:8765/service.example/", AlphaServerUrl.rewrite("https://service.example/"));
        assertEquals("http://other.host/a", AlphaServerUrl.rewrite("http://other.host/a"));
    }
}
