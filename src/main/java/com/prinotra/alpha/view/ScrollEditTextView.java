/*
 * An EditText that, while its text is taller than its visible area, asks its parent not to
 * intercept touch events, so a drag scrolls the text instead of the enclosing scroll container.
 * canVerticalScroll compares the laid-out text height with the inner height.
 */
package com.prinotra.alpha.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Description  支持edittext嵌套在ScrollView滑动
 */

public class ScrollEditTextView extends AppCompatEditText {

    public ScrollEditTextView(Context context) {
        super(context);
    }

    public ScrollEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The disallow request is renewed on every event while the text can scroll; only ACTION_UP
        // hands interception back to the parent.
        if (canVerticalScroll(this)) {
            //内容可以滚动时禁止父控件拦截事件，抬起时恢复
            getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // The event still goes to the normal EditText handling, so cursor placement and selection
        // keep working.
        return super.onTouchEvent(event);
    }


    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    public static boolean canVerticalScroll(EditText editText) {
        // getScrollY()是当前可视区域左上角的y坐标
        int scrollY = editText.getScrollY();
        // getCompoundPaddingTop()/getCompoundPaddingBottom() 是上下内边距
        // getHeight() 控件本身的高度，getLayout().getHeight()=contenHeight
        int scrollHeight = editText.getLayout().getHeight()
                - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        // scrollHeight is the text height hidden outside the box. Example: text layout 500 px,
        // view 200 px with 20 px top and bottom padding gives 500 - 160 = 340; zero means the text
        // fits exactly.
        if (scrollHeight == 0) {
            return false;
        } else {
            // scrollY > 0 表示未在顶部，scrollY < scrollHeight - 1 表示未在底部
            return scrollY > 0 || scrollY < scrollHeight - 1;
        }
    }
}
