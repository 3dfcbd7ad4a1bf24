/*
 * Links phone numbers in a Spannable with four regex passes over the same text: 86-prefixed,
 * common, seemingly-phone and known service numbers. Each accepted match gets a touchable span.
 * Matches that sit inside a longer digit run are skipped by checking the neighbouring characters.
 * Service numbers are linked only when listed in a name map read once per process from
 * assets/phone.json on a background thread, and their name travels with the span. Taps go to the
 * inherited click listener first; otherwise a call/copy/add-to-contacts menu appears.
 */
package com.prinotra.alpha.view.patterntextview;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.entity.bean.ConstantMobileEntity;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.touchablespan.TouchableBaseSpan;
import com.prinotra.alpha.view.touchablespan.TouchableMovementMethod;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;

/**
 * Description  电话号码文本处理
 * 可能包含如下几种：
 * 1.86开头的
 * 2.普通电话
 * 3.疑似电话号码
 * 4.400、110 等常用服务号码
 */
public class PhonePattern extends TouchspanPattern {
    private static final java.util.regex.Pattern PHONE_86_PATTERN = java.util.regex.Pattern.compile(StringUtils.get86PhonePattern());
    private static final java.util.regex.Pattern PHONE_COMMON_PATTERN = java.util.regex.Pattern.compile(StringUtils.getPhonePattern());
    private static final java.util.regex.Pattern CONSTANT_SERVICE_PHONE_PATTERN = java.util.regex.Pattern.compile(StringUtils.getConstantMobilePattern());
    public static final java.util.regex.Pattern SEEMINGLY_PHONE_PATTERN = java.util.regex.Pattern.compile(StringUtils.getSeeminglyPhonePattern());
    public static final java.util.regex.Pattern BANK_NUM_PATTERN = java.util.regex.Pattern.compile(StringUtils.getPatternBankNum());
    /**
     * Texts shorter than this many characters skip matching entirely; for example, "1234" is
     * returned without spans.
     */
    private final static int PHONE_MIN_LENGTH = 5;

    @Override
    public Spannable process(TextView widget, Spannable text) {
        if (!TextUtils.isEmpty(text)
                && text.length() >= PHONE_MIN_LENGTH) {
            addTextClickSpan(widget, text);
        }
        return text;
    }

    private void addTextClickSpan(TextView widget, Spannable spannable) {
        try {
            final Context context = widget.getContext();
            // Touches reach the spans only through TouchableMovementMethod, and it is set before
            // matching, so it stays even if a pass fails. All passes share the spannable, so spans
            // from earlier passes are already present when isCanAddSpan checks later ranges.
            widget.setMovementMethod(TouchableMovementMethod.getInstance());
            //以86开头的不规则区号电话
            match86Phone(spannable, context);
            // 匹配普通电话号码
            matchCommonPhone(spannable, context);
            // 匹配疑似电话号码
            matchSeeminglyPhone(spannable, context);
            //匹配常用服务号码
            matchConstantServicePhone(spannable, context);
        } catch (Exception e) {
            // An exception in any pass aborts the remaining passes; spans already added stay, and
            // the text is still returned.
            e.printStackTrace();
            BugUtils.bugSync("PhonePattern ClickableSpan Exception", e);
        }
    }

    private void match86Phone(Spannable spannable, Context context) {
        Matcher matcher = PHONE_86_PATTERN.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // A match followed immediately by a digit belongs to a longer number and is skipped;
            // this pass does not check the preceding character.
            if (StringUtils.nextCharIsNumber(spannable, end)) {
                continue;
            }
            addClickSpan(context, spannable, start, end, null);
        }
    }

    /**
     * 添加显示成数字的疑似电话号码等
     */
    private void matchSeeminglyPhone(Spannable spannable, Context context) {
        Matcher matcher = SEEMINGLY_PHONE_PATTERN.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // As in match86Phone, only the following character decides; a digit there skips the
            // match.
            if (StringUtils.nextCharIsNumber(spannable, end)) {
                continue;
            }
            addClickSpan(context, spannable, start, end, null);
        }
    }

    /**
     * 普通电话
     */
    private void matchCommonPhone(Spannable spannable, Context context) {
        Matcher matcher = PHONE_COMMON_PATTERN.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Both neighbours must be non-digits, so a number embedded in a longer digit string is
            // never linked by this pass.
            if (StringUtils.prevCharIsNumber(spannable, start)) {
                continue;
            }
            if (StringUtils.nextCharIsNumber(spannable, end)) {
                continue;
            }
            addClickSpan(context, spannable, start, end, null);
        }
    }

    /**
     * 常用服务号码 和他的归属
     */
    private void matchConstantServicePhone(Spannable spannable, Context context) {
        // A null map means the asset is still loading, and the whole pass is then skipped. Only
        // text processed after loading completes gets service-number spans.
        Map<String, String> constantPhoneMap = getConstantPhoneMap();
        if (constantPhoneMap != null) {
            Matcher matcher = CONSTANT_SERVICE_PHONE_PATTERN.matcher(spannable);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                if (StringUtils.prevCharIsNumber(spannable, start)) {
                    continue;
                }
                if (StringUtils.nextCharIsNumber(spannable, end)) {
                    continue;
                }
                String key = matcher.group();
                // The regex only nominates candidates; a span is added just when the exact matched
                // string is a key, with the mapped name as its tag.
                if (constantPhoneMap.containsKey(key)) {
                    addClickSpan(context, spannable, start, end, constantPhoneMap.get(key));
                }
            }
        }
    }

    /**
     * Process-wide cache from service number to name, shared by all PhonePattern instances.
     */
    private static Map<String, String> sConstantPhoneMap;
    /**
     * True while a load is in flight, so further callers don't start a second read; the subscriber
     * clears it on the main thread.
     */
    private static boolean sLoadingConstantPhone;

    /**
     * 从 assets 中的 phone.json 读取常用服务号码，加载中返回 null
     */
    private static Map<String, String> getConstantPhoneMap() {
        if (sConstantPhoneMap != null) {
            return sConstantPhoneMap;
        }
        if (sLoadingConstantPhone) {
            //正在加载 先不用显示
            return null;
        }
        // The file is parsed on a new thread and the result delivered on the main thread, so this
        // call returns before the map is set.
        sLoadingConstantPhone = true;
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {

                BaseApplication app = BaseApplication.getApplication();
                if (app != null) {
                    final InputStreamReader inputStreamReader = new InputStreamReader(app.getAssets().open("phone.json"));
                    final Type type = new TypeToken<ArrayList<ConstantMobileEntity>>() {
                    }.getType();
                    List<ConstantMobileEntity> constantMobileEntities = new Gson().fromJson(inputStreamReader, type);
                    if (constantMobileEntities != null) {
                        Map<String, String> mobileEntityMap = new HashMap<String, String>(constantMobileEntities.size());
                        for (ConstantMobileEntity constantMobileEntity : constantMobileEntities) {
                            // Duplicate phone entries keep the last name, because HashMap.put
                            // overwrites.
                            mobileEntityMap.put(constantMobileEntity.phone, constantMobileEntity.name);
                        }
                        return mobileEntityMap;
                    }
                }
                // No application or a null parse result yields an empty map, which is cached and
                // stops further loads.
                return Collections.emptyMap();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        Log.d(PhonePattern.class.getSimpleName(), "accept() called with: result = [" + result + "]");
                        sConstantPhoneMap = result;
                        sLoadingConstantPhone = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure an empty map is cached, so no retry happens and service
                        // numbers stay unlinked for the rest of the process.
                        BugUtils.bugSync("读取常用服务号码json失败", throwable);
                        sLoadingConstantPhone = false;
                        sConstantPhoneMap = Collections.emptyMap();
                    }
                });
        // Normally still null here, because the subscriber has not run yet.
        return sConstantPhoneMap;
    }


    private void addClickSpan(final Context context, Spannable ssb, int start, int end, String tag) {
        // Ranges rejected by TouchableBaseSpan.isCanAddSpan are left unlinked.
        if (!TouchableBaseSpan.isCanAddSpan(ssb, start, end)) {
            return;
        }

        // tag carries the service name from matchConstantServicePhone and is null for the other
        // passes.
        ssb.setSpan(new TouchableBaseSpan(context, 2, ssb.subSequence(start, end).toString(), tag) {

            @Override
            protected void onSpanClick(View widget, TouchableBaseSpan touchableSpan, String spanText, Object entity) {
                // The listener is read at tap time; returning true suppresses the menu, so a
                // listener set after processing still takes effect.
                if (PhonePattern.this.listener == null
                        || !PhonePattern.this.listener.onSpanClick(widget, touchableSpan, spanText, entity)) {
                    showMenu(new String[]{
                            SystemUtils.getString(context, R.string.call).toString(),
                            SystemUtils.getString(context, R.string.copy).toString(),
                            SystemUtils.getString(context, R.string.add_to_phone_address).toString()
                    }, new PhoneActionInterceptor());

                }
            }

            @Override
            public boolean onSpanLongClick(View widget, TouchableBaseSpan touchableSpan, String spanText, Object entity) {
                // Returns false without a listener, leaving the long press unconsumed.
                return PhonePattern.this.longClickListener != null
                        && PhonePattern.this.longClickListener.onSpanLongClick(widget, touchableSpan, spanText, entity);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }


    public static class PhoneActionInterceptor implements TouchableBaseSpan.ActionInterceptor {

        @Override
        public boolean interceptAction(String action, TouchableBaseSpan touchableSpan) {
            // Only the add-to-contacts entry is taken over, opening the phone add-or-edit menu;
            // other entries return false.
            if (TextUtils.equals(action, touchableSpan.getString(R.string.add_to_phone_address))) {
                touchableSpan.showPhoneAddOrEditMenu();
                return true;
            }
            return false;
        }
    }
}
