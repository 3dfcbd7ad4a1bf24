/*
 * Publishes Android dynamic launcher shortcuts for creating a task, starting or stopping timing,
 * an optional big-data entry and a QR code entry. addShortcuts waits for a permission check, then
 * builds each shortcut with a fixed rank and replaces the whole dynamic set. updateShortcuts later
 * rebuilds only the timing shortcut, so its label and icon follow the TimerManager's current
 * state. Every shortcut's intent opens WelcomeActivity with a route URI built by FilterUrlUtils.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.widget.manager.TimerManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

public class ShortcutsUtils {

    /**
     * 添加快捷功能
     */
    public static void addShortcuts() {
        // ShortcutManager and ShortcutInfo exist only from API 25 (N_MR1), so on older devices
        // this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The list is built only when the permission observable emits, and it is built again
            // for each emitted value; the flag that comes back decides whether the big-data entry
            // is included.
            AlphaPermissionManager.checkBigDataPermission("DEP:modules.tools:useBigData")
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean hasBigData) throws Exception {
                            final ShortcutManager shortcutManager = BaseApplication.getApplication().getSystemService(ShortcutManager.class);
                            // If the system service is unavailable, no shortcuts are published.
                            if (shortcutManager == null) return;
                            final BaseApplication application = BaseApplication.getApplication();
                            ArrayList<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                            shortcutInfoList.add(createTaskShortcut(application)
                                    .setRank(0)
                                    .build());
                            shortcutInfoList.add(createTimeShortcut(application)
                                    .setRank(1)
                                    .build());
                            // Without the permission, rank 2 is skipped and the ranks are 0, 1 and
                            // 3; ranks order the shortcuts relative to each other, so the QR entry
                            // still comes last.
                            if (hasBigData) {
                                shortcutInfoList.add(createBigDataShorcut(application)
                                        .setRank(2)
                                        .build());
                            }
                            shortcutInfoList.add(createQrCodeShortcut(application)
                                    .setRank(3)
                                    .build());
                            // Replaces every dynamic shortcut published before with exactly this
                            // list.
                            shortcutManager.setDynamicShortcuts(shortcutInfoList);
                        }
                    });
        }
    }

    public static void updateShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            final ShortcutManager shortcutManager = BaseApplication.getApplication().getSystemService(ShortcutManager.class);
            if (shortcutManager == null) return;
            final BaseApplication application = BaseApplication.getApplication();
            // updateShortcuts changes only shortcuts that are already published with a matching
            // ID, so nothing happens if addShortcuts has not yet set "/action/timing".
            shortcutManager.updateShortcuts(Collections.singletonList(createTimeShortcut(application).build()));
        }
    }

    private static ShortcutInfo.Builder createTaskShortcut(Context context) {

        String shortcutLabel = context.getString(R.string.task_create);
        // The shortcut ID is the same string as the route path its intent opens.
        return new ShortcutInfo.Builder(context, "/action/task/create")
                .setIntent(createIntent(context, FilterUrlUtils.buildUrl("/action/task/create",
                        null)))
                .setShortLabel(shortcutLabel)
                .setLongLabel(shortcutLabel)
                .setIcon(Icon.createWithResource(context, R.mipmap.tab_task_on));

    }

    private static ShortcutInfo.Builder createTimeShortcut(Context context) {

        // A running timer selects the stop label and stop icon, otherwise the start label and
        // start icon; this state is why updateShortcuts rebuilds this one shortcut.
        boolean hasTimer = TimerManager.getInstance().hasTimer();
        String shortcutLabel = context.getString(hasTimer ? R.string.timing_stop_timing : R.string.task_start_timing);
        return new ShortcutInfo.Builder(context, "/action/timing")
                .setShortLabel(shortcutLabel)
                .setLongLabel(shortcutLabel)
                .setIntent(createIntent(context, FilterUrlUtils.buildUrl("/action/timing",
                        null)))
                .setIcon(Icon.createWithResource(context, hasTimer ? R.mipmap.time_stop_orange_task : R.mipmap.time_start_orange_task));

    }

    private static ShortcutInfo.Builder createBigDataShorcut(Context context) {
        String longLabel = context.getString(R.string.sence_bigdata_entrance);
        // Identified as "/action/entranceguard" while its intent opens the "/action/bigdata"
        // route.
        return new ShortcutInfo.Builder(context, "/action/entranceguard")
                .setLongLabel(longLabel)
                .setShortLabel(longLabel)
                .setIntent(createIntent(context, FilterUrlUtils.buildUrl("/action/bigdata",
                        null)))
                .setIcon(Icon.createWithResource(context, R.mipmap.tab_explorer_on));
    }

    private static ShortcutInfo.Builder createQrCodeShortcut(Context context) {
        String longLabel = context.getString(R.string.qrcode_label);
        // Uses a non-path ID, while its intent opens the "/action/entranceguard" route.
        return new ShortcutInfo.Builder(context, "alpha_qr_code_id")
                .setIcon(Icon.createWithResource(context, R.mipmap.icon_qrcode_shortcut))
                .setShortLabel(longLabel)
                .setLongLabel(longLabel)
                .setIntent(createIntent(context, FilterUrlUtils.buildUrl("/action/entranceguard",
                        null)));
    }

    public static Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // setFlags replaces any existing flags; with CLEAR_TOP, if WelcomeActivity is already in
        // the task, the activities above it are finished and it receives this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(uri);
        return intent;
    }
}
