/*
 * Image view that swaps its icon to match a stop, timing or loading state, with timing and loading
 * sharing one icon. setState ignores a value equal to the current one and otherwise reruns
 * initView. Each constructor calls initView, so the stop icon is shown from creation.
 */
package com.prinotra.alpha.view.timingview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import com.prinotra.alpha.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimingStateView extends AppCompatImageView {

    public static final int STATE_STOP = 1;//停止

    /**
     * 计时的状态
     */
    public static final int STATE_TIMING = 2;//计时
    /**
     * 加载中
     */
    public static final int STATE_LOADING = 3;   //加载中

    @IntDef({STATE_STOP, STATE_TIMING, STATE_LOADING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATE {
    }

    @STATE
    private int currentState = STATE_STOP;

    public TimingStateView(Context context) {
        this(context, null);
    }

    public TimingStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        switch (currentState) {
            case STATE_STOP:
                setImageResource(R.mipmap.ic_time_start);
                break;
            case STATE_TIMING:
            // Loading deliberately falls through to the timing icon, so moving between TIMING and
            // LOADING gives no visible change.
            case STATE_LOADING:
                setImageResource(R.mipmap.timing_state_timing_bg);
                break;
            // An unknown value leaves whatever image was last set.
            default:

                break;
        }
    }

    public void setState(@STATE int currentState) {
        // The stored state is replaced before initView reads it, so initView always draws the new
        // state.
        if (this.currentState == currentState) return;
        this.currentState = currentState;
        initView();
    }
}
