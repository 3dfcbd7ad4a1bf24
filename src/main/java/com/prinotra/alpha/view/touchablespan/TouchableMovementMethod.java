/*
 * Routes touches on a TextView to TouchableBaseSpan objects, so that a press and release on one
 * span becomes a click and a held press becomes a long click. On ACTION_DOWN it stores the span
 * under the finger in mPressedSpan, highlights its text through the spannable's selection and
 * posts a delayed long-press task. A move to other text, an ACTION_UP or any other action clears
 * the stored span and the highlight. The instance fields and the static sTouched flag carry state
 * from one event to the next, so one gesture's events must arrive in order.
 */
package com.prinotra.alpha.view.touchablespan;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * @Description 可点击的事件span
 */
public class TouchableMovementMethod extends LinkMovementMethod {

    /**
     * Span hit by the latest ACTION_DOWN, or null when no span gesture is running; the delayed
     * long-press task and getPressedSpan() both read it.
     */
    private TouchableBaseSpan mPressedSpan;

    private static TouchableMovementMethod sInstance;

    /**
     * Created on the first press over a span, so it posts to the looper of the thread that handles
     * touches; it is kept so a pending long-press task can be removed later.
     */
    private Handler mLongPressHandler;

    /**
     * Static and package-visible, so every instance shares it; the long-press task acts only while
     * it is true.
     */
    static boolean sTouched = false;

    public TouchableMovementMethod() {
    }

    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new TouchableMovementMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(final TextView textView, Spannable spannable, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(textView, spannable, event);

            if (mPressedSpan != null) {
                mPressedSpan.mTouched = true;
                sTouched = true;
                //长按事件
                if (mLongPressHandler == null) {
                    mLongPressHandler = new Handler();
                } else {
                    // Drops a long-press task still pending from an earlier press, so only the
                    // newest press can fire one.
                    mLongPressHandler.removeCallbacksAndMessages(null);
                }
                // Runs after the system long-press timeout. If the finger is still on the span, it
                // gives haptic feedback and calls onLongClick, then nulls mPressedSpan so the next
                // ACTION_UP posts no click.
                mLongPressHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sTouched && mPressedSpan != null) {
                            // performHapticFeedback does nothing on a view with haptic feedback
                            // turned off, so the flag is switched on first.
                            if (!textView.isHapticFeedbackEnabled()) {
                                textView.setHapticFeedbackEnabled(true);
                            }
                            textView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                            boolean handled = mPressedSpan.onLongClick(textView);
                            mPressedSpan.mTouched = false;
                            mPressedSpan = null;
                            Selection.removeSelection(spannable);
                            if (handled) {
                                // A handled long click drops the view's pending input events, so
                                // no queued click follows it.
                                textView.cancelPendingInputEvents();
                            }
                        }
                    }
                }, ViewConfiguration.getLongPressTimeout());

                // Selecting the span's range makes TextView draw it highlighted while it is
                // pressed.
                Selection.setSelection(spannable,
                        spannable.getSpanStart(mPressedSpan),
                        spannable.getSpanEnd(mPressedSpan));

                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            TouchableBaseSpan touchedSpan = getPressedSpan(textView, spannable, event);

            // Sliding onto plain text or another span cancels the gesture; clearing sTouched also
            // stops the pending long-press task from acting.
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan.mTouched = false;
                mPressedSpan = null;
                sTouched = false;
                Selection.removeSelection(spannable);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (mPressedSpan != null) {
                // The click is posted rather than called now. The runnable copies mPressedSpan
                // into its own field when it is built, because the field is nulled a few lines
                // below.
                textView.post(new Runnable() {
                    private TouchableBaseSpan span = mPressedSpan;

                    public void run() {
                        if (span != null) {
                            span.onClick(textView);
                        }
                    }
                });
                mPressedSpan.mTouched = false;
                mPressedSpan = null;
                Selection.removeSelection(spannable);
                // Drops pending input events so the TextView's own click handling does not also
                // run for this release.
                textView.cancelPendingInputEvents();
                return true;
            }
        } else {
            // Any other action, such as ACTION_CANCEL, clears the highlight; LinkMovementMethod
            // gets the event only if a span was pressed.
            Selection.removeSelection(spannable);
            if (mPressedSpan != null) {
                mPressedSpan.mTouched = false;
                mPressedSpan = null;
                sTouched = false;
                return super.onTouchEvent(textView, spannable, event);
            }
        }

        // Returning false leaves the event to the TextView's normal handling.
        return false;
    }

    private TouchableBaseSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {

        // Converts view coordinates to layout coordinates: subtract the total padding, then add
        // the scroll. For example, a touch at x=50 with 16px left padding and scrollX 0 gives
        // layout x=34.
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        int lineEnd = layout.getLineEnd(line);

        // The prefix decrement changes lineEnd itself. For a line whose getLineEnd is 10, offsets
        // 10 and 9 both count as no hit.
        if (off == lineEnd || off == --lineEnd) {
            return null;
        }

        // A zero-length range returns the spans that cover that offset; when spans overlap, the
        // first one returned wins.
        TouchableBaseSpan[] link = spannable.getSpans(off, off, TouchableBaseSpan.class);

        if (link.length > 0) {
            return link[0];
        }

        return null;
    }

    public TouchableBaseSpan getPressedSpan() {
        return mPressedSpan;
    }
}
