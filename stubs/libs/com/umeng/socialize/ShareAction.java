// Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven Central does not serve: only the
// members this app calls. Sharing is not available here. A share is reported to the
// listener as an error, and the user is told.
package com.umeng.socialize;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.io.File;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private BaseMediaObject media;
    private File file;
    private String text;
    private String subject;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withFile(File file) {
        this.file = file;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "分享不可用", Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onStart(platform);
                    listener.onError(platform, new UnsupportedOperationException("Sharing to " + platform + " is not available"));
                }
            }
        });
    }
}
