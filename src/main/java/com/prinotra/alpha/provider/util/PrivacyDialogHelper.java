/*
 * Gates app use behind privacy-policy consent stored in the cache under "new_accept_privacy".
 * showIfNeeded runs the callback at once when consent is stored, and otherwise opens showDialog1
 * with the policy text and two links. Declining there opens showDialog2, whose "view terms" button
 * returns to showDialog1, so the two alternate until the user agrees or refuses twice. Agreeing
 * stores consent, notifies LoginSelectActivity and runs the callback; the second refusal kills the
 * process. Both consent paths remove "update_app_version_key" and reset the launcher badge to zero
 * before the callback.
 */
package com.prinotra.alpha.provider.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SpanUtils;
import com.prinotra.alpha.provider.R;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PrivacyDialogHelper {
    /**
     * The callback may be null and only ever runs after consent, either right away or from the
     * agree button.
     */
    public static void showIfNeeded(Activity activity, Runnable callback){
        boolean agreed = CacheUtils.getCache(activity).getBooleanData("new_accept_privacy", false);
        if (agreed) {
            CacheUtils.getCache(activity).remove("update_app_version_key");
            ShortcutBadger.applyCount(activity.getBaseContext(), 0);
            if (callback != null) {
                callback.run();
            }
        } else {
            showDialog1(activity, callback);
        }
    }

    private static void showDialog1(Activity activity, Runnable onAgree) {
        // Inflated without a parent; the dialog attaches it later through setView.
        View dialog = LayoutInflater.from(activity).inflate(R.layout.layout_privacy_dialog, null, false);
        // The click span and colour set after each bracketed title apply to that appended segment,
        // so only the two titles are orange and clickable.
        SpanUtils.with((TextView) dialog.findViewById(R.id.content))
                .append("我们依据相关法律制定了")
                .append("《Alpha隐私政策》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                // An implicit VIEW intent lets whatever app handles web links open the page,
                // started from the activity passed in.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://app.example/privacy_policy_h5/"));
                activity.startActivity(intent);
                // Reports the link tap to Sensors Data auto-tracking, since spans are not picked
                // up as ordinary view clicks.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }).setForegroundColor(Color.parseColor("#ed6c00"))
                .append("和")
                .append("《Alpha服务协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://app.example/service_terms/"));
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }).setForegroundColor(Color.parseColor("#ed6c00"))
                .append(activity.getString(R.string.login_privacy_content))
                .create();
        final AlertDialog create = new AlertDialog.Builder(activity)
                .setView(dialog)
                .setCancelable(false)
                .setTitle(R.string.login_privacy_title)
                .setPositiveButton("同意授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheUtils.getCache(activity).remove("update_app_version_key");
                        ShortcutBadger.applyCount(activity.getBaseContext(), 0);
                        // Consent is saved before the callback runs, so any later showIfNeeded
                        // call takes the immediate path.
                        CacheUtils.getCache(activity).putData("new_accept_privacy", true);
                        LoginSelectActivity.notifyPrivacyAgreed();
                        dialog.dismiss();
                        if (onAgree != null) {
                            onAgree.run();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button press closes this dialog by default, and the confirmation
                        // dialog takes its place with the same callback.
                        showDialog2(activity, onAgree);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .create();
        create.show();
        // getButton only returns the button once the dialog is shown, so the grey colouring has to
        // follow show().
        Button negativeButton = create.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.GRAY);
    }

    private static void showDialog2(Activity activity, Runnable onAgree) {
        final AlertDialog create = new AlertDialog.Builder(activity)
                .setMessage("若您不同意本隐私政策，很遗憾我们将无法为您服务。")
                .setTitle("您需要同意Alpha隐私政策才能继续使用Alpha")
                .setCancelable(false)
                .setPositiveButton("查看协议", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reopens the policy dialog with the same onAgree, so agreeing on a second
                        // pass still runs the original callback.
                        showDialog1(activity, onAgree);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("仍不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A second refusal ends the app's own process.
                        Process.killProcess(Process.myPid());
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .create();
        create.show();
        Button negativeButton = create.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.GRAY);
    }
}
