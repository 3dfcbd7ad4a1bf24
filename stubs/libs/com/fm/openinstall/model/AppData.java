// Stand-in for the OpenInstall SDK (com.fm.openinstall), which Maven Central does not serve: only the members
// this app calls. Wake-up data come from the OpenInstall server, which cannot be reached here.
package com.fm.openinstall.model;

/** The channel and parameters a wake-up link carried. */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
