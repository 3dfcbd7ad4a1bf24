package com.prinotra.alpha;

import com.prinotra.alpha.http.AlphaServerUrl;

import stubserver.StubServer;

/**
 * The stand-in backend for the test run: AlphaClient keeps one client per base URL for the process, so every
 * test class talks to the same server, started on first use and left running until the JVM ends.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized String start() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty(AlphaServerUrl.PROPERTY, server.url());
        }
        return server.url();
    }

    /** The running stand-in. It answers one request at a time under its own lock: a test holding it keeps the answers back. */
    public static synchronized StubServer server() throws Exception {
        start();
        return server;
    }
}
