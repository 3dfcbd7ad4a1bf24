/*
 * Fills a fixed-colour rectangle behind the children, from the left edge across the fraction of
 * the width given by currentProgress over maxProgress. Each setter redraws at once.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 背景按进度填充的布局
 */
public class ProgressLayout extends FrameLayout {

    private final Paint paint = new Paint();
    private int maxProgress = 100;
    private int currentProgress;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF8C00);
        // FrameLayout skips onDraw by default; without this the bar would never paint.
        setWillNotDraw(false);
    }

    public void setMaxProgress(int maxProgress) {
        // Kept at least 1 so onDraw never divides by zero; currentProgress is not clamped again
        // here.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setCurrentProgress(int currentProgress) {
        // Clamped to 0..maxProgress, so a new maximum must be set before the progress.
        this.currentProgress = Math.max(0, Math.min(currentProgress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a width of 300 and progress 25 of 100 fills 75 px; drawn before super so
        // the children paint over it.
        canvas.drawRect(0, 0, getWidth() * (float) currentProgress / maxProgress, getHeight(), paint);
        super.onDraw(canvas);
    }
}
