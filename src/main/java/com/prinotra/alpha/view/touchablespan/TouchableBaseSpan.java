/*
 * Clickable text span for an email, URL or phone number that holds its text and an optional
 * attachment. It draws in orange, with a highlight background while mTouched is set, and passes
 * clicks and long-clicks to overridable hooks. Helpers act on the span's text: open it in
 * WebViewActivity, copy it, dial it, email it, or add it to the contacts. showMenu maps a chosen
 * menu label to one of those helpers unless an ActionInterceptor claims the label first.
 */
package com.prinotra.alpha.view.touchablespan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.other.WebViewActivity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.widget.dialog.AlertListDialog;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.util.NewAlphaLoading;
import com.prinotra.architecture.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xxf.arch.utils.AppManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TouchableBaseSpan extends ClickableSpan {

    public static final int EMAIL = 0;
    public static final int URL = 1;
    public static final int PHONE = 2;
    @IntDef({EMAIL, URL, PHONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Returning true from interceptAction stops showMenu from running its built-in action for that
     * label. The dialog click is still tracked either way.
     */
    public interface ActionInterceptor {
        boolean interceptAction(String action, TouchableBaseSpan span);
    }

    @Type
    private int mType;

    /**
     * The no-argument helpers use this text as the URL, clipboard text, phone number or email
     * address. The constructor overwrites the empty default, possibly with null.
     */
    private String mText = "";

    /**
     * Only showPhoneAddOrEditMenu reads this. It passes toString() to the contact insert, or null
     * when there is no attachment.
     */
    private Object mAttachment;

    private Context mContext;

    /**
     * Package-visible and never assigned in this class; updateDrawState reads it to pick the
     * background.
     */
    boolean mTouched = false;

    public TouchableBaseSpan(Context context, @Type int Type, String Text, Object attachment) {
        this.mContext = context;
        this.mType = Type;
        this.mText = Text;
        this.mAttachment = attachment;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Underline is always off and the text colour is the same orange in both branches. Only
        // the background changes, to blanchedalmond when touched and transparent otherwise.
        ds.setUnderlineText(false);

        if (mTouched) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.alpha_font_color_orange));
            ds.bgColor = ContextCompat.getColor(mContext, R.color.blanchedalmond);
        } else {
            ds.setColor(ContextCompat.getColor(mContext, R.color.alpha_font_color_orange));
            ds.bgColor = Color.TRANSPARENT;
        }
    }

    /*定义监听*/
    @Override
    public final void onClick(View widget) {
        // The subclass hook runs before the click is reported to SensorsData tracking.
        onSpanClick(widget, this, mText, mAttachment);
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    /*定义监听*/
    final boolean onLongClick(View widget) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. After the long-press timeout, TouchableMovementMethod.sTouched is reset to
        // false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TouchableMovementMethod.sTouched = false;
            }
        }, ViewConfiguration.getLongPressTimeout());
        // The hook's result is returned unchanged to the caller.
        return onSpanLongClick(widget, this, mText, mAttachment);
    }

    /**
     * 单击的回调
     */
    protected void onSpanClick(View widget, TouchableBaseSpan touchableBaseSpan, String spanText, Object Text) {
    }

    /**
     * 长按的回调
     */
    public boolean onSpanLongClick(View widget, TouchableBaseSpan touchableBaseSpan, String spanText, Object attachment) {
        // By default a long click is not handled; subclasses override this to return their own
        // result.
        return false;
    }

    public int getType() {
        return mType;
    }


    public void openUrl(String url) {
        // The url goes to WebViewActivity.launch unchanged.
        WebViewActivity.launch(mContext,
                url);
    }

    public void openUrl() {
        openUrl(mText);
    }


    public void copyText(String copytext) {
        // Null or empty text does nothing: nothing is written to the clipboard and no HUD appears.
        if (TextUtils.isEmpty(copytext)) return;
        SystemUtils.copyToClipboard(mContext, "msg", copytext);
        // The progress HUD is shown and immediately dismissed with the "copy completed" message as
        // confirmation.
        NewAlphaLoading progressHUD = BaseActionHelper.createPrinoTraProgressHUD(mContext);
        progressHUD.show();
        progressHUD.dismissOk(mContext.getString(R.string.str_copy_completed));
    }

    public void copyText() {
        copyText(mText);
    }


    /**
     * 显示操作菜单
     */
    public void showMenu(final String[] actions, final ActionInterceptor actionInterceptor) {
        // A null or empty array shows no dialog at all.
        if (actions == null || actions.length == 0) return;
        new AlertListDialog.ListBuilder(mContext)
                .setDividerColorRes(R.color.alpha_divider_color)
                .setDividerHeightRes(R.dimen.alpha_height_divider)
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index, which is the same as its index in
                        // actions because the array is passed to setItems.
                        String action = actions[which];
                        // Labels are compared with the localized copy/call/visit-URL/send-email
                        // strings. A label matching none of them, or a null label, runs nothing.
                        if ((actionInterceptor == null || !actionInterceptor.interceptAction(action, TouchableBaseSpan.this)) && action != null) {
                            if (action.equals(mContext.getString(R.string.copy))) {
                                copyText();
                            } else if (action.equals(mContext.getString(R.string.call))) {
                                dialImmediately();
                            } else if (action.equals(mContext.getString(R.string.visit_url))) {
                                openUrl();
                            } else if (action.equals(mContext.getString(R.string.send_email))) {
                                sendEmail();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }


    /**
     * 显示 电话 添加/编辑选项
     */
    public void showPhoneAddOrEditMenu() {
        new AlertListDialog.ListBuilder(mContext)
                .setDividerColorRes(R.color.alpha_divider_color)
                .setDividerHeightRes(R.dimen.alpha_height_divider)
                .setItems(new String[]{"创建新的联系人", "添加到现有联系人"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // Position 0 creates a new contact from mText plus the attachment string;
                        // position 1 adds mText to an existing contact. A missing contacts app
                        // shows a toast instead of crashing.
                        switch (position) {
                            case 0:
                                try {
                                    SystemUtils.insertPhoneToContact(mContext,
                                            mText,
                                            mAttachment == null ? null : mAttachment.toString());
                                } catch (ActivityNotFoundException ex) {
                                    ToastUtils.showToast(mContext, "没有通讯录应用");
                                }
                                break;
                            case 1:
                                try {
                                    SystemUtils.updateContactForPhone(mContext,
                                            mText);
                                } catch (ActivityNotFoundException ex) {
                                    ToastUtils.showToast(mContext, "没有通讯录应用");
                                }
                                break;
                            default:
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, position);
                    }
                }).show();
    }

    /**
     * 显示 邮箱 添加/编辑选项
     */
    public void showEmailAddOrEditMenu() {
        new AlertListDialog.ListBuilder(mContext)
                .setDividerColorRes(R.color.alpha_divider_color)
                .setDividerHeightRes(R.dimen.alpha_height_divider)
                .setItems(new String[]{"创建新的联系人", "添加到现有联系人"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        switch (position) {
                            case 0:
                                try {
                                    // Unlike the phone variant, the second argument here is always
                                    // null.
                                    SystemUtils.insertEmailToContact(mContext,
                                            mText,
                                            null);
                                } catch (ActivityNotFoundException ex) {
                                    ToastUtils.showToast(mContext, "没有通讯录应用");
                                }
                                break;
                            case 1:
                                try {
                                    SystemUtils.updateContactForEmail(mContext,
                                            mText);
                                } catch (ActivityNotFoundException ex) {
                                    ToastUtils.showToast(mContext, "没有通讯录应用");
                                }

                                break;
                            default:
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, position);
                    }
                }).show();
    }


    public void dialImmediately(String phone) {
        // ACTION_DIAL only pre-fills the dialer and does not place the call. The number is
        // concatenated raw into the tel: URI. Without a dialer app a toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ToastUtils.showToast(mContext, "无可用拨号应用");
        }
    }


    public void dialImmediately() {
        dialImmediately(mText);
    }


    public void sendEmail(String email) {
        try {
            SystemUtils.sendEmail(mContext, email);
        } catch (ActivityNotFoundException ex) {
            // The toast uses the current activity from AppManager, not mContext.
            ToastUtils.showToast(AppManager.getAppManager().currentActivity(), "无可用邮件应用");
        }
    }

    public void sendEmail() {
        sendEmail(mText);
    }


    public boolean isTouched() {
        return mTouched;
    }

    public CharSequence getString(int resId) {
        // Resolves the resource with the span's own context.
        return mContext.getString(resId);
    }

    /**
     * 获取选中的内容
     */
    public String getText() {
        return mText;
    }

    /**
     * 校验当前内容是否可以添加ClickableSpan
     *
     * @return true 可以添加
     */
    public static boolean isCanAddSpan(Spannable cText,
                                       int start,
                                       int end) {
        // A null text can never take a span.
        if (cText == null) return false;
        ClickableSpan[] clickableSpans = cText.getSpans(start, end, ClickableSpan.class);
        // True only when no ClickableSpan lies in [start, end]. For example, with a URL span on
        // 5..10, checking 8..12 finds it and returns false.
        return clickableSpans == null || clickableSpans.length == 0;
    }


}
