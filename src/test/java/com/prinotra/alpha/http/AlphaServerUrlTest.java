package com.prinotra.alpha.http;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class AlphaServerUrlTest {

    @After
    public void clearSetting() {
        System.clearProperty(AlphaServerUrl.PROPERTY);
    }

    @Test
    public void urlsStandWithoutTheSettingAndMoveUnderItWithIt() {
        assertEquals("https://api.example/user/api/v1/token?x=1", AlphaServerUrl.rewrite("https://api.example/user/api/v1/token?x=1"));

        System.setProperty(AlphaServerUrl.PROPERTY, "http://127.0.0.1:8765/");
        assertEquals("http://127.0.0.1:8765/api.example/user/api/v1/token?x=1",
                AlphaServerUrl.rewrite("https://api.example/user/api/v1/token?x=1"));
        assertEquals("http://127.0.0.1:8765/service.example/", AlphaServerUrl.rewrite("https://service.example/"));
        assertEquals("http://other.host/a", AlphaServerUrl.rewrite("http://other.host/a"));
    }
}
