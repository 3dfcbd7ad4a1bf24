/*
 * Shows short or long text notices, either through a single reused system Toast or, when
 * ToastUtils reports toasts unavailable and the context is an Activity, through a view inflated
 * into the Activity's content area that fades in and out. The constructor picks the mode and
 * builds the fallback view; makeText fills in the text and duration and returns the helper to
 * show; show runs either the Toast or a fade sequence timed by mHandler and mHideRunnable. Callers
 * use newInstance and then showShortToast or showLongToast.
 */
package com.prinotra.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinotra.architecture.util.ToastUtils;

/**
 *      自定义的Toast通知
 */

public class PrinoTraToastUtils {
    /**
     * Fade length in ms, used for both the fade-in and the fade-out.
     */
    private final int ANIMATION_DURATION = 600;
    /**
     * Fallback display time in ms before the fade-out starts; makeText overwrites it with 1500 or
     * 2500.
     */
    private int duration = 2000;
    /**
     * These equal Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so they pass straight to the system
     * Toast as its duration.
     */
    private static final int LENGTH_SHORT = 0;
    private static final int LENGTH_LONG = 1;

    private boolean isNotificationEnabled;
    private ViewGroup container;
    private LinearLayout mContainer;
    private Context mContext;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so helpers must be
     * created on a thread that has one.
     */
    private Handler mHandler = new Handler();

    private TextView mTextView;

    private View mView;
    private AlphaAnimation mFadeInAnimation;
    private AlphaAnimation mFadeOutAnimation;

    private Toast toast;

    /**
     * The helper that makeText returns and show runs on; it is an instance field, so each helper
     * tracks its own.
     */
    private PrinoTraToastUtils mInstance;

    private final Runnable mHideRunnable = new Runnable() {
        public void run() {
            mContainer.startAnimation(mFadeOutAnimation);
        }
    };

    private PrinoTraToastUtils(Context context) {
        if (context == null) {
            return;
        }
        isNotificationEnabled = ToastUtils.isToastAvailable(context);
        mContext = context;
        if (!isNotificationEnabled && context instanceof Activity) {
            Activity activity = (Activity) context;
            // Inflating with the content view as root attaches the layout there, so the notice
            // draws over the Activity; it starts GONE until show.
            container = (ViewGroup) activity.findViewById(android.R.id.content);
            mView = activity.getLayoutInflater().inflate(R.layout.custom_toast_view_layout, container);
            mContainer = (LinearLayout) mView.findViewById(R.id.mbContainer);
            mContainer.setVisibility(View.GONE);
            mTextView = (TextView) mView.findViewById(R.id.mbMessage);
        }
        if (mInstance != null) {
            if (mInstance.mHandler != null) {
                mInstance.mHandler.removeCallbacksAndMessages(null);
            }
            mInstance = null;
        }
        mInstance = this;
    }

    public static PrinoTraToastUtils newInstance(Context context) {
        return new PrinoTraToastUtils(context);
    }

    /**
     * 设置Toast的文字及显示时间长短
     */
    private PrinoTraToastUtils makeText(CharSequence text, int toastLengthLong) {
        // If the message view's context class no longer matches mContext's class a fresh helper is
        // built; otherwise availability is read again, so a changed ToastUtils result switches the
        // mode.
        if (mInstance != null && mTextView != null && mTextView.getContext() != null && !mTextView.getContext()
                .getClass().getName().endsWith(mContext.getClass().getName())) {
            mInstance = new PrinoTraToastUtils(mContext);
        } else if (mInstance == null) {
            mInstance = this;
        } else {
            isNotificationEnabled = ToastUtils.isToastAvailable(mContext);
        }
        if (!isNotificationEnabled) {
            // Fallback durations are 2500 ms for long and 1500 ms for short, set on the helper
            // that show will run on.
            if (toastLengthLong == LENGTH_LONG) {
                mInstance.duration = 2500;
            } else {
                mInstance.duration = 1500;
            }
            mTextView.setText(text);
        } else {
            // A single Toast is reused across calls, with only its text and duration updated.
            if (toast == null) {
                toast = Toast.makeText(mContext, text, toastLengthLong);
            } else {
                toast.setText(text);
                toast.setDuration(toastLengthLong);
            }
        }
        return mInstance;
    }

    private PrinoTraToastUtils makeText(int resId, int toastLengthLong) {
        String text = "";
        try {
            // A missing resource is logged and the notice shows empty text instead of throwing.
            text = mContext.getResources().getString(resId);
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
        return makeText(text, toastLengthLong);
    }

    private void show() {
        if (!isNotificationEnabled) {
            // While a notice is visible a new show is ignored, even though makeText has already
            // replaced the text.
            if (mContainer.getVisibility() == View.VISIBLE) {
                return;
            }
            // Example for a short notice: the fade-in takes 600 ms, mHideRunnable fires at 1500
            // ms, and the fade-out ends about 600 ms later, when its listener sets the container
            // GONE.
            mFadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            mFadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
            mFadeOutAnimation.setDuration(ANIMATION_DURATION);
            mFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    mContainer.setVisibility(View.GONE);
                    mHandler.removeCallbacks(mHideRunnable);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            mContainer.setVisibility(View.VISIBLE);
            mFadeInAnimation.setDuration(ANIMATION_DURATION);
            mContainer.startAnimation(mFadeInAnimation);
            mHandler.postDelayed(mHideRunnable, duration);
        } else if (toast != null) {
            // The Toast is passed to ToastUtils.hook before showing only on API level 25.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastUtils.hook(toast);
            }
            toast.show();
        }
    }

    /**
     * Hides the fallback view at once and drops a pending hide; a system Toast that is already
     * showing is left alone.
     */
    private void cancel() {
        if (mContainer != null) {
            mContainer.setVisibility(View.GONE);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mHideRunnable);
        }
    }

    public void reset() {
        // Clearing mInstance makes the next makeText use this helper again.
        mInstance = null;
        cancel();
    }

    /**
     * 给TextView设置显示的文字
     */
    private void setText(CharSequence s) {
        // Writes to the Toast in system mode or when there is no mInstance; otherwise it looks up
        // the message view again and does nothing if the view is missing.
        if (isNotificationEnabled || mInstance == null) {
            if (toast != null) {
                toast.setText(s);
            }
        } else {
            final TextView tv = (TextView) mView.findViewById(R.id.mbMessage);
            if (tv == null) {
                return;
            }
            tv.setText(s);
        }
    }

    /**
     * 给TextView设置显示的文字
     */
    private void setText(int resId) {
        setText(mContext.getText(resId));
    }

    /**
     * 显示短时间的Toast
     */
    public void showShortToast(CharSequence text) {
        // makeText may return a helper other than this one, and show runs on the helper it
        // returns.
        makeText(text, LENGTH_SHORT)
                .show();
    }

    /**
     * 显示长时间的Toast
     */
    public void showLongToast(CharSequence text) {
        makeText(text, LENGTH_LONG)
                .show();
    }

    /**
     * 显示短时间的Toast
     */
    public void showShortToast(int resId) {
        makeText(resId, LENGTH_SHORT)
                .show();
    }

    /**
     * 显示长时间的Toast
     */
    public void showLongToast(int resId) {
        makeText(resId, LENGTH_LONG)
                .show();
    }

}
