/*
 * Centers the text together with its left compound drawable. Before each draw, it recomputes equal
 * left and right padding from the widest text line plus the drawable width and the gap between
 * them.
 */
package com.prinotra.architecture.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 居中drawableTextView
 */
public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int drawablePadding = getCompoundDrawablePadding();
        final int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The widest line is measured with getLineRight, which includes any leading offset the
        // layout applies on that line.
        float bodyWidth = 0;
        Layout textLayout = getLayout();
        if (textLayout != null) {
            for (int i = 0; i < textLayout.getLineCount(); i++) {
                bodyWidth = Math.max(bodyWidth, textLayout.getLineRight(i));
            }
        }
        Drawable drawableLeft = getCompoundDrawables()[0];
        int xOffset = 0;
        if (drawableLeft != null) {
            xOffset = drawableLeft.getIntrinsicWidth();
        }
        //绘制内容的宽度
        final float widthOfContent = bodyWidth + xOffset +
                ((bodyWidth > 0 && drawableLeft != null) ?
                        drawablePadding : 0);

        // With a view width of 200, text width of 100, a drawable of 24 and a padding of 8, the
        // content is 132 wide, so each side gets (200 - 132) / 2 = 34.
        int centrePadding = (int) ((getWidth() - widthOfContent) / 2);

        if (centrePadding != 0) {
            // This call also resets top and bottom padding to 0. Because it runs inside onDraw,
            // changing the padding can trigger another layout and draw pass.
            setPadding(centrePadding, 0, centrePadding, 0);
        }
        super.onDraw(canvas);
    }

}
