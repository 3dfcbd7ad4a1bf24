/*
 * Shows one of three timer icons and, in any state other than stop, spins the view with an endless
 * linear rotation that takes one minute per turn around its centre. Each constructor ends in
 * initView, so a new view shows the stop icon with no animation. setCurrentState stores the new
 * state and reruns initView, which picks the icon and then creates or drops the rotation.
 */
package com.prinotra.alpha.view.timingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import com.prinotra.alpha.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimingImageView extends AppCompatImageView {

    public static final int TIMER_STATE_STOP = 1;//停止
    public static final int TIMER_STATE_TIMING = 2;//计时
    public static final int TIMER_STATE_TIMING_FOCUS = 3;

    @IntDef({TIMER_STATE_STOP, TIMER_STATE_TIMING, TIMER_STATE_TIMING_FOCUS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TIMING_STATE {
    }

    /**
     * Null means no rotation is attached. initView only builds a rotation while this is null, so
     * moving between TIMING and TIMING_FOCUS keeps the running rotation instead of restarting it.
     */
    RotateAnimation timingAnim;
    @TIMING_STATE
    private int currentState = TIMER_STATE_STOP;

    public TimingImageView(Context context) {
        this(context, null);
    }

    public TimingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        switch (currentState) {
            case TIMER_STATE_STOP:
                setImageResource(R.mipmap.ic_time_start);
                break;
            case TIMER_STATE_TIMING:
                setImageResource(R.mipmap.ic_tab_timing);
                break;
            case TIMER_STATE_TIMING_FOCUS:
                setImageResource(R.mipmap.timing_fill);
                break;
        }
        // An unmatched state keeps the previous icon, but because it is not STOP it still gets a
        // rotation.
        if (currentState == TIMER_STATE_STOP) {
            clearAnimation();
            timingAnim = null;
        } else {
            if (timingAnim == null) {
                clearAnimation();
                timingAnim = getTimingAnimation(0, 359);
                setAnimation(timingAnim);
            }
        }
    }

    public void setCurrentState(@TIMING_STATE int currentState) {
        // Clearing happens before the equality check, so calling with STOP while already stopped
        // still removes any animation.
        if (currentState == TIMER_STATE_STOP) {
            clearAnimation();
            timingAnim = null;
        }
        if (currentState == this.currentState) return;
        this.currentState = currentState;
        initView();
    }

    /**
     * 获取旋转动画
     */
    private RotateAnimation getTimingAnimation(float startDgree, float endDegree) {
        RotateAnimation rotateAnimation =
                new RotateAnimation(startDgree, endDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(60 * 1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // INFINITE repeats until clearAnimation is called on a STOP state.
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        return rotateAnimation;
    }

}
