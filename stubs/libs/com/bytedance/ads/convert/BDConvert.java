// Stand-in for the ad-conversion SDK's BDConvert entry (not on Maven Central): only the member this app calls.
// It reports nothing and opens no connection.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    public void init(Context context, Activity activity) {
    }
}
