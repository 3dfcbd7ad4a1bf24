// Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven Central does not serve: only the
// members this app calls. Sharing is not available here.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
