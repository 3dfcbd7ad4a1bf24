/*
 * Draws up to 40 vertical bars mirrored about the view's middle line, each sampled from the last
 * byte array passed to setRawAudioBytes, which also triggers a redraw.
 */
package com.prinotra.alpha.view.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音波形：按传入的波形数据画竖条
 */
public class CustomVisualizer extends View {

    private static final int BAR_COUNT = 40;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] bytes;

    public CustomVisualizer(Context context) {
        this(context, null);
    }

    public CustomVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF8C00);
    }

    /**
     * 8 位波形数据（Visualizer.getWaveForm 的格式，128 为静音）
     */
    public void setRawAudioBytes(byte[] bytes) {
        this.bytes = bytes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        float barWidth = getWidth() / (float) BAR_COUNT;
        float centerY = getHeight() / 2f;
        // For 1024 bytes the step is 25, so the bars use bytes 0, 25, … 975; arrays shorter than
        // 40 get step 1 and one bar per byte.
        int step = Math.max(1, bytes.length / BAR_COUNT);
        for (int i = 0; i < BAR_COUNT && i * step < bytes.length; i++) {
            // The byte is read unsigned, and its distance from 128 gives an amplitude from 0 to
            // 128.
            int amplitude = Math.abs((bytes[i * step] & 0xFF) - 128);
            // Scaled to half the view height and kept at least 2 px, so silence still shows; for
            // example, a byte of 192 gives half of centerY.
            float half = Math.max(2, amplitude / 128f * centerY);
            // Each bar is half its slot wide, with a quarter-slot margin on each side.
            float left = i * barWidth + barWidth / 4;
            canvas.drawRect(left, centerY - half, left + barWidth / 2, centerY + half, paint);
        }
    }
}
