/*
 * Draws a ring, a progress arc, a thumb and the duration as hh:mm:ss, and lets the user change the
 * duration in seconds by dragging around the ring. One full turn is 3600 seconds. The drag
 * accumulates angle across turns, so durations over an hour are reachable, but the arc shows only
 * the current hour. lastAngle and totalAngle carry the drag between touch events and are reset on
 * ACTION_DOWN. Listener callbacks fire on down, on each changed value while moving, and once on up
 * or cancel. miniTime is a floor only while dragging.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * 圆形计时盘：拖动指针设置时长，一圈为 60 分钟，可转多圈；数值单位为秒
 */
public class CircleTimerView extends View {

    /**
     * Seconds per full 360° turn, so 10° of drag is 100 seconds.
     */
    private static final long SECONDS_PER_ROUND = 3600;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    /**
     * Lower bound applied only to values produced by dragging; setCurrentTime does not use it.
     */
    private long miniTime;
    private long currentTime;
    private String hintText = "";
    private CircleTimerListener circleTimerListener;
    /**
     * Angle of the previous touch point, in degrees clockwise from 12 o'clock.
     */
    private float lastAngle = -1;
    /**
     * Accumulated drag angle. It may exceed 360 and is clamped at 0.
     */
    private float totalAngle;

    public CircleTimerView(Context context) {
        this(context, null);
    }

    public CircleTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths, thumb size and text size are given in dp and scaled by density.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF8C00);
        thumbPaint.setColor(0xFFFF8C00);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
    }

    public void setMiniTime(long miniTime) {
        this.miniTime = miniTime;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText == null ? "" : hintText;
        invalidate();
    }

    /**
     * 设置显示的时长(秒)
     */
    public void setCurrentTime(long currentTime) {
        // Negative input is clamped to 0; there is no upper limit.
        this.currentTime = Math.max(0, currentTime);
        invalidate();
    }

    public void setCircleTimerListener(CircleTimerListener circleTimerListener) {
        this.circleTimerListener = circleTimerListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset 12dp from the smaller half-size of the view.
        float radius = Math.min(cx, cy) - 12 * density;
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);
        // Only the part past whole hours is drawn: 5400 s gives 1800 % ... that is 1800 s, which
        // is 180°.
        float sweep = (currentTime % SECONDS_PER_ROUND) * 360f / SECONDS_PER_ROUND;
        // Exact hours such as 3600 draw a full ring instead of an empty one; only 0 draws nothing.
        if (currentTime > 0 && sweep == 0) {
            sweep = 360;
        }
        // Starts at -90°, which is 12 o'clock, and sweeps clockwise.
        canvas.drawArc(ringRect, -90, sweep, false, progressPaint);
        // Places the thumb at the arc's end using the same -90° offset.
        double rad = Math.toRadians(sweep - 90);
        canvas.drawCircle(cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), 10 * density, thumbPaint);
        // The hint replaces the time only at 0 when it is non-empty. Hours are not wrapped, so
        // 3725 prints 01:02:05.
        String text = currentTime == 0 && !hintText.isEmpty() ? hintText
                : String.format(Locale.CHINA, "%02d:%02d:%02d", currentTime / 3600, currentTime / 60 % 60, currentTime % 60);
        // Offsets the baseline by the average of ascent and descent to center the text vertically.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    private float angleOf(MotionEvent event) {
        // atan2(dx, -dy) puts 0° at the top and increases clockwise, so a touch directly right of
        // center gives 90°.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        return (float) (angle < 0 ? angle + 360 : angle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastAngle = angleOf(event);
                // Accumulation restarts from the current value, so the drag continues from the
                // displayed time rather than jumping to the finger's position.
                totalAngle = currentTime * 360f / SECONDS_PER_ROUND;
                // Stops parents such as scroll containers from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (circleTimerListener != null) {
                    circleTimerListener.onTimerStart(currentTime);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float angle = angleOf(event);
                float delta = angle - lastAngle;
                // Unwraps the crossing at 12 o'clock: moving from 350° to 10° gives a raw -340°,
                // which becomes +20°.
                if (delta > 180) {
                    delta -= 360;
                } else if (delta < -180) {
                    delta += 360;
                }
                lastAngle = angle;
                // Turning counterclockwise past zero stays at 0 instead of going negative.
                totalAngle = Math.max(0, totalAngle + delta);
                // 90° gives 900 s. With miniTime 1200 the value stays 1200 until totalAngle passes
                // 120°, because totalAngle itself is not raised to the floor.
                long value = Math.max(miniTime, (long) (totalAngle * SECONDS_PER_ROUND / 360));
                // Listeners and redraws fire only when the whole-second value actually changes.
                if (value != currentTime) {
                    currentTime = value;
                    invalidate();
                    if (circleTimerListener != null) {
                        circleTimerListener.onTimerTouchValueChanged(currentTime);
                        circleTimerListener.onTimerSetValueChange(currentTime);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (circleTimerListener != null) {
                    // Reports the final value on release, whether or not it changed.
                    circleTimerListener.onTimerSetValueChanged(currentTime);
                }
                return true;
            default:
                // Other actions fall back to the default View handling.
                return super.onTouchEvent(event);
        }
    }

    public interface CircleTimerListener {
        void onTimerStop();

        void onTimerStart(long time);

        void onTimerPause(long time);

        void onTimerTimingValueChanged(long time);

        void onTimerSetValueChanged(long time);

        void onTimerSetValueChange(long time);

        void onTimerTouchValueChanged(long time);
    }
}
