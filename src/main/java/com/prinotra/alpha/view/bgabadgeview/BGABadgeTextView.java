/*
 * Draws a badge in the top-right corner after the normal text: a red dot when the badge text is
 * null or empty, otherwise a rounded pill holding white text. The show and hide methods only
 * change state and invalidate; onDraw reads that state on every frame.
 */
package com.prinotra.alpha.view.bgabadgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 右上角带徽标（数字或红点）的 TextView
 */
public class BGABadgeTextView extends AppCompatTextView {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null or empty means the dot form is drawn.
     */
    private String badgeText;
    private boolean showBadge;

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        badgeTextPaint.setColor(Color.WHITE);
        badgeTextPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity so the 10 sp badge text follows the user's font scale.
        badgeTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 显示文字徽标，文字为空时显示红点
     */
    public void showTextBadge(String text) {
        badgeText = text;
        showBadge = true;
        invalidate();
    }

    public void showCirclePointBadge() {
        showTextBadge(null);
    }

    public void hiddenBadge() {
        showBadge = false;
        invalidate();
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showBadge) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (badgeText == null || badgeText.isEmpty()) {
            // A 4 dp radius circle that touches the top and right edges.
            float r = 4 * density;
            canvas.drawCircle(getWidth() - r, r, r, badgePaint);
            return;
        }
        float height = badgeTextPaint.getTextSize() + 4 * density;
        // Never narrower than it is tall, so short text gives a circle. With density 2 and 20 px
        // text the height is 28; a "9" measuring 11 px needs 27, so the badge is 28×28.
        float width = Math.max(height, badgeTextPaint.measureText(badgeText) + 8 * density);
        RectF rect = new RectF(getWidth() - width, 0, getWidth(), height);
        canvas.drawRoundRect(rect, height / 2, height / 2, badgePaint);
        // Centred vertically with the same ascent and descent offset, horizontally by CENTER
        // alignment.
        canvas.drawText(badgeText, rect.centerX(), rect.centerY() - (badgeTextPaint.descent() + badgeTextPaint.ascent()) / 2, badgeTextPaint);
    }
}
