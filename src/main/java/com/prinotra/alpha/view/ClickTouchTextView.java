/*
 * Routes a touch that lands on a ClickableSpan in the text to that span, firing its onClick on
 * ACTION_UP, and passes every other touch to the normal TextView handling, so the view's own click
 * listener still fires off the links. findSpan maps the touch point to a character offset through
 * the current Layout.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文本中的链接响应自己的点击，其余位置的点击交给控件自己的点击事件
 */
public class ClickTouchTextView extends AppCompatTextView {

    public ClickTouchTextView(Context context) {
        super(context);
    }

    public ClickTouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = findSpan(event);
        if (span != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                span.onClick(this);
            }
            // Every action over a span is consumed, not only UP, so the rest of the gesture keeps
            // arriving here and the view's own click does not also fire.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private ClickableSpan findSpan(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return null;
        }
        // Converts the touch point into layout coordinates by removing the total padding, which
        // includes compound drawables, and adding the scroll offset.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        Layout layout = getLayout();
        int line = layout.getLineForVertical(y);
        // A tap to the right of the line's text would otherwise map to the line's last character
        // and hit a span that ends the line.
        if (x > layout.getLineWidth(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans covering that position; when several overlap, the
        // first one returned wins.
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
