/*
 * Static entry point that forwards each call to the matching Glide.with overload and casts the
 * returned RequestManager to GlideRequests. The cast only holds when Glide is set up to produce
 * GlideRequests; otherwise every with call throws ClassCastException. get hands back the Glide
 * singleton unchanged, and the private constructor blocks instantiation.
 */
package com.prinotra.alpha.provider.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Glide 入口: 与 Glide.with 相同, 返回本项目的 GlideRequests
 * (com.bumptech.glide.GeneratedAppGlideModuleImpl 让 Glide 创建 GlideRequests)
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
