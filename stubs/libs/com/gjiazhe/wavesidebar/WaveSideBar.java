// Stand-in for the WaveSideBar library, which Maven Central does not serve: only the members this app calls.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** 竖排的索引字母条：手指按到哪个字母就回调哪个，选中的字母高亮 */
public class WaveSideBar extends View {
    private String[] mIndexItems = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnSelectIndexItemListener mListener;
    private int mSelected = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        // This stub reads none of WaveSideBar's XML attributes, so text size, colour and position
        // stay fixed.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(11 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = 16 * density;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems;
        mSelected = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    private float startY() {
        return (getHeight() - mItemHeight * mIndexItems.length) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Letters sit in a straight column, whereas WaveSideBar bends the letters near the finger
        // outward in a wave.
        float top = startY();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexItems.length; i++) {
            mPaint.setColor(i == mSelected ? 0xFFED6C00 : 0xFF969696);
            float centerY = top + mItemHeight * (i + 0.5f);
            canvas.drawText(mIndexItems[i], getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_DOWN) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            int index = (int) ((event.getY() - startY()) / mItemHeight);
            index = Math.max(0, Math.min(index, mIndexItems.length - 1));
            if (index != mSelected && mIndexItems.length > 0) {
                mSelected = index;
                invalidate();
                if (mListener != null) {
                    mListener.onSelectIndexItem(mIndexItems[index]);
                }
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mSelected = -1;
            invalidate();
        }
        return true;
    }
}
