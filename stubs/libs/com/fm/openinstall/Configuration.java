// Stand-in for the OpenInstall SDK (com.fm.openinstall), which Maven Central does not serve: only the members
// this app calls. Wake-up data come from the OpenInstall server, which cannot be reached here.
package com.fm.openinstall;

public class Configuration {
    private final String imei;

    private Configuration(Builder builder) {
        this.imei = builder.imei;
    }

    public static class Builder {
        private String imei;

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
