/*
 * Draws an oval filled with one colour and a centred string on top; Builder collects the settings
 * and buildRound creates it. The font size is fixed if one was given, otherwise it is worked out
 * from the bounds at draw time. Alpha and colour filters apply to the text as well as the oval.
 */
package com.prinotra.alpha.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * 带文字的圆形色块，如头像位置显示人数
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    /**
     * In pixels; the builder default of -1, or any value of 0 or less, means half of the smaller
     * side of the bounds.
     */
    private final int fontSize;

    private TextDrawable(Builder builder) {
        super(new OvalShape());
        getPaint().setColor(builder.color);
        text = builder.text;
        fontSize = builder.fontSize;
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTypeface(builder.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // For example, bounds of 48×40 with no font size give 20 px text.
        textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(r.width(), r.height()) / 2f);
        // Ascent is negative, so half of descent + ascent is the offset from the baseline to the
        // middle of the glyphs. With ascent -15 and descent 5, the baseline sits 5 px below the
        // centre.
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Forwarded so the text fades together with the oval.
        textPaint.setAlpha(alpha);
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
        super.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported translucent because the oval leaves the corners of its bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private String text = "";
        private int color;
        private int textColor = 0xFFFFFFFF;
        private int fontSize = -1;
        private boolean bold;

        /**
         * Returns the builder unchanged; only allows the chained call style.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder fontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder bold() {
            this.bold = true;
            return this;
        }

        /**
         * Null text becomes "" so draw never receives null; each call builds a new drawable from
         * the builder's current settings.
         */
        public TextDrawable buildRound(String text, int color) {
            this.text = text == null ? "" : text;
            this.color = color;
            return new TextDrawable(this);
        }
    }
}
