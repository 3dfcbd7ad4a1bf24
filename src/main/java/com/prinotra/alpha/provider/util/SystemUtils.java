/*
 * Wraps common Android platform calls behind static helpers: resources, focus and soft keyboard,
 * clipboard, file pickers, contacts and settings intents, and a small registry of activities.
 * Keyboard helpers first unwrap a Context to its Activity through getActivity and do nothing when
 * none is found. The registry ACTIVITIES holds weak references keyed by simple class name:
 * putActivity adds or replaces an entry, and removeActivity takes the entry out and finishes the
 * activity if it is still alive.
 */
package com.prinotra.alpha.provider.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统相关的常用操作: 资源、软键盘、剪贴板、选择文件、通讯录、页面栈
 */
public class SystemUtils {
    /**
     * 以类名登记的页面, 供流程结束时一并关闭
     */
    private static final Map<String, WeakReference<Activity>> ACTIVITIES = new HashMap<>();

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static boolean isMainThread() {
        // Threads without a Looper get null from myLooper, so they count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isDestroyOrFinishing(Activity activity) {
        // Null counts as gone, so callers can use this one check before touching an activity's
        // views.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 软键盘的搜索键或回车按下
     */
    public static boolean isSearchClick(int actionId, KeyEvent event) {
        // Enter is taken only on ACTION_DOWN, so one key press is not counted twice for its down
        // and up events.
        return actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
    }

    public static void hideSoftKeyBoard(Context context) {
        hideSoftKeyBoard(context, false);
    }

    /**
     * 隐藏软键盘, clearFocus 为 true 时同时清除焦点
     */
    public static void hideSoftKeyBoard(Context context, boolean clearFocus) {
        // An application context, or any context not wrapping an Activity, makes this a no-op.
        Activity activity = getActivity(context);
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token, so the keyboard can
        // be hidden either way.
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        if (clearFocus) focus.clearFocus();
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        hideSoftKeyBoard(context, view, false);
    }

    /**
     * 按输入框隐藏软键盘, clearFocus 为 true 时同时清除它的焦点
     */
    public static void hideSoftKeyBoard(Context context, View view, boolean clearFocus) {
        if (view == null) {
            // A null view falls back to the focused view of the activity found from context.
            hideSoftKeyBoard(context, clearFocus);
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (clearFocus) view.clearFocus();
    }

    /**
     * 为当前获得焦点的输入框弹出软键盘
     */
    public static void showSoftKeyBoard(Activity activity) {
        if (activity == null) return;
        // With nothing focused, getCurrentFocus is null and the called overload returns without
        // showing anything.
        showSoftKeyBoard(activity, activity.getCurrentFocus());
    }

    public static void showSoftKeyBoard(Context context, View view) {
        if (context == null || view == null) return;
        // The input method shows only for a focused view, so focus is requested first.
        setViewFocus(view);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setViewFocus(View view) {
        if (view == null) return;
        view.setFocusable(true);
        // Without focusable-in-touch-mode, requestFocus fails while the device is in touch mode.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void removeViewFocus(View view) {
        if (view == null) return;
        view.clearFocus();
    }

    private static Activity getActivity(Context context) {
        // Follows getBaseContext through wrappers until it finds an Activity; reaching a context
        // that is not a ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void copyToClipboard(Context context, String label, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static void copyHtmlToClipboard(Context context, String label, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same string is passed as both the plain-text and the HTML form, so a paste target
        // that takes plain text receives the markup.
        if (cm != null) cm.setPrimaryClip(ClipData.newHtmlText(label, text, text));
    }

    private static Intent fileIntent(String type, boolean multiple, String... mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream through a
        // ContentResolver.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        if (mimeTypes.length > 0) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        if (multiple) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    public static void chooseFile(Activity activity, int requestCode) {
        activity.startActivityForResult(fileIntent("*/*", false), requestCode);
    }

    public static void chooseFile(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(fileIntent("*/*", false), requestCode);
    }

    public static void chooseMultFile(Activity activity, int requestCode) {
        activity.startActivityForResult(fileIntent("*/*", true), requestCode);
    }

    public static void chooseImageAndPDF(Fragment fragment, int requestCode) {
        // The chosen file's uri arrives in the fragment's onActivityResult under requestCode,
        // limited to images and PDFs.
        fragment.startActivityForResult(fileIntent("*/*", false, "image/*", "application/pdf"), requestCode);
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the set
        // startActivity can resolve an implicit intent to.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // On Android 11 and later, packages not visible to this app also throw
            // NameNotFoundException and are reported as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        // Stops at the first denied permission; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 当前任务栈顶是否为该页面
     */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        // Only the first task returned is inspected, and its top activity is compared by fully
        // qualified class name.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) return false;
        ComponentName top = tasks.get(0).topActivity;
        return top != null && cls.getName().equals(top.getClassName());
    }

    /**
     * 带共享元素转场打开页面
     */
    public static void startActivityWithTransition(Context context, Intent intent, View sharedView, String sharedName) {
        Activity activity = getActivity(context);
        // Without an Activity or a shared view, the intent starts plainly, with no transition.
        if (activity == null || sharedView == null) {
            context.startActivity(intent);
            return;
        }
        ActivityCompat.startActivity(activity, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, sharedName).toBundle());
    }

    /**
     * 去掉地址中的某个查询参数
     */
    public static String replaceUrl(String url, String paramName) {
        if (url == null) return null;
        // paramName is spliced into a regex unescaped, so it must hold no regex metacharacters.
        // Removing x from "a?y=2&x=1" first gives "a?y=2&", then the trailing "&" is cut to give
        // "a?y=2"; from "a?x=1&y=2" it gives "a?y=2".
        return url.replaceAll("([?&])" + paramName + "=[^&]*&?", "$1").replaceAll("[?&]$", "");
    }

    public static void putActivity(Activity activity) {
        // A second instance of the same class replaces the first entry; the weak reference lets a
        // finished activity be collected even if it is never removed.
        ACTIVITIES.put(activity.getClass().getSimpleName(), new WeakReference<>(activity));
    }

    /**
     * 关闭以类名登记的页面
     */
    public static void removeActivity(String simpleName) {
        WeakReference<Activity> ref = ACTIVITIES.remove(simpleName);
        Activity activity = ref == null ? null : ref.get();
        // A missing entry or a collected reference gives null, which isDestroyOrFinishing treats
        // as gone, so nothing is finished.
        if (!isDestroyOrFinishing(activity)) activity.finish();
    }

    public static void insertPhoneToContact(Context context, String phone, String name) {
        // Opens the contacts app's new-contact editor prefilled with the phone; the name is added
        // only when non-null.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        if (name != null) intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        context.startActivity(intent);
    }

    public static void insertEmailToContact(Context context, String email, String name) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        if (name != null) intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        context.startActivity(intent);
    }

    /**
     * 添加到已有联系人
     */
    public static void updateContactForPhone(Context context, String phone) {
        // ACTION_INSERT_OR_EDIT lets the user pick an existing contact to add the phone to, or
        // create a new one.
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        context.startActivity(intent);
    }

    public static void updateContactForEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        context.startActivity(intent);
    }

    public static void sendEmail(Context context, String email) {
        // The mailto: scheme restricts resolution to apps that send email.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    /**
     * 打开本应用的通知设置
     */
    public static void launchPhoneNotificationSettings(Context context) {
        Intent intent;
        // From API 26 the app's own notification settings page opens, identified by
        // EXTRA_APP_PACKAGE; older versions get the general app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        // NEW_TASK lets this start from a non-activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
