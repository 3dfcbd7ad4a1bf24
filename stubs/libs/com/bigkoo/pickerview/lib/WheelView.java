// Stand-in for the Android-PickerView library, which Maven Central does not serve: only the members this app calls.
package com.bigkoo.pickerview.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** 竖直滚轮：拖动后停在最近的一项，中间一项为选中项，停下时回调 onItemSelected */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private float mOffset;
    private float mLastY;
    private ValueAnimator mAnimator;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final float mDensity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(16 * mDensity);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(mDensity);
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() * 2.2f;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        int total = count();
        if (total == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % total) + total) % total;
            } else if (index < 0 || index >= total) {
                continue;
            }
            float y = centerY + i * itemHeight - mOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            mTextPaint.setColor(center ? 0xFF2A2A2A : Color.GRAY);
            Object item = mAdapter.getItem(index);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(mLastY - event.getY());
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** 滚动 dy 像素，整项移动时改变当前项；不循环时停在两端 */
    private void scrollBy(float dy) {
        int total = count();
        if (total == 0) {
            return;
        }
        float itemHeight = itemHeight();
        mOffset += dy;
        while (mOffset >= itemHeight / 2) {
            mOffset -= itemHeight;
            mCurrentItem++;
        }
        while (mOffset < -itemHeight / 2) {
            mOffset += itemHeight;
            mCurrentItem--;
        }
        if (mCyclic) {
            mCurrentItem = ((mCurrentItem % total) + total) % total;
        } else if (mCurrentItem <= 0 && (mCurrentItem < 0 || mOffset < 0)) {
            mCurrentItem = 0;
            mOffset = 0;
        } else if (mCurrentItem >= total - 1 && (mCurrentItem > total - 1 || mOffset > 0)) {
            mCurrentItem = total - 1;
            mOffset = 0;
        }
        invalidate();
    }

    private void settle() {
        // The wheel snaps back to the nearest item as soon as the finger lifts. The library's
        // wheel keeps scrolling with the release velocity before it settles, and it draws items on
        // a curved 3D wheel instead of this flat list.
        mAnimator = ValueAnimator.ofFloat(mOffset, 0);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
        if (mListener != null && count() > 0) {
            final int selected = mCurrentItem;
            post(() -> mListener.onItemSelected(selected));
        }
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mOffset = 0;
        if (mCurrentItem >= count()) {
            mCurrentItem = Math.max(count() - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public final void setCurrentItem(int currentItem) {
        mCurrentItem = Math.max(0, Math.min(currentItem, Math.max(count() - 1, 0)));
        mOffset = 0;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** 字号，单位 dp */
    public final void setTextSize(float size) {
        mTextPaint.setTextSize(size * mDensity);
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerPaint.setColor(dividerColor);
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }
}
