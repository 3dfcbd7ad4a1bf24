/*
 * Image button that toggles between an orange start icon and an orange dot drawable depending on
 * whether timing is on. setTiming ignores an unchanged flag and otherwise redraws through
 * initView. Each constructor runs initView, so a new button shows the start icon.
 */
package com.prinotra.alpha.view.touchablespan;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinotra.alpha.R;

public class TaskTimingAddButton extends AppCompatImageView {
    private boolean isTiming = false;

    public TaskTimingAddButton(Context context) {
        this(context, null);
    }

    public TaskTimingAddButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskTimingAddButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (isTiming) {
            setImageResource(R.drawable.orange_side_dot_bg);
        } else {
            setImageResource(R.mipmap.time_start_orange);
        }
    }

    public void setTiming(boolean timing) {
        // Repeated calls with the same flag skip setImageResource entirely.
        if (this.isTiming == timing) return;
        this.isTiming = timing;
        initView();
    }

    public boolean isTiming() {
        return isTiming;
    }
}
