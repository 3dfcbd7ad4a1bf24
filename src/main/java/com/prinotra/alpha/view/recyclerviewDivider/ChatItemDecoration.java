/*
 * Reserves a band above each list item that the callback marks for a time divider, then draws the
 * callback's time text inside that band. It flanks the text with short grey lines when they fit.
 * getItemOffsets and onDraw each ask the same ITimeDividerInterface per adapter position, so both
 * must agree for the text to land in the reserved space. Without a callback, no space is reserved
 * and nothing is drawn.
 */
package com.prinotra.alpha.view.recyclerviewDivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 消息时间分割线
 */

public class ChatItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint = new Paint();
    private Rect mBounds;
    private float mTextSize;
    private static final int DEFAULE_COLOR_TEXT = 0xffa6a6a6;
    private static final int DEFAULE_COLOR_LINE = 0xffe7e7e7;
    private float lineHeight;
    /**
     * Set once in the constructor to three times the text size, and shared by getItemOffsets for
     * the gap and onDraw for placing the text.
     */
    private float dividerHeight;//上部间距

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    private float sp2px(Context context, int spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());

    }

    private float dp2px(Context context, int dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The adapter position is passed to the callback unchanged, so the callback decides how to
        // treat positions such as NO_POSITION.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (iTimeDividerInterface != null && iTimeDividerInterface.isShowTimeDivider(position)) {
            // Only the top is set; for other items the super call leaves the offsets at zero.
            outRect.set(0, (int) dividerHeight, 0, 0);
        }
    }

    private ITimeDividerInterface iTimeDividerInterface;

    public ChatItemDecoration(Context context, ITimeDividerInterface iTimeDividerInterface) {
        mTextSize = sp2px(context, 13);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(DEFAULE_COLOR_TEXT);
        mPaint.setAntiAlias(true);
        mBounds = new Rect();
        lineHeight = dp2px(context, 1);
        dividerHeight = mTextSize * 3;
        this.iTimeDividerInterface = iTimeDividerInterface;

    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (iTimeDividerInterface == null) {
            super.onDraw(c, parent, state);
            return;
        }
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            // Each visible child is checked, so every item whose position the callback marks gets
            // its own divider above its top edge.
            if (iTimeDividerInterface.isShowTimeDivider(position)) {

                View child = parent.getChildAt(i);

                String currentTag = iTimeDividerInterface.getShowTime(position);
                // The paint is reset to the text colour because the previous iteration may have
                // left it set to the line colour.
                mPaint.setColor(DEFAULE_COLOR_TEXT);
                mPaint.getTextBounds(currentTag, 0, currentTag.length(), mBounds);
                // Text at least as wide as the child is drawn from x = 0 with no side lines.
                if (mBounds.width() >= child.getWidth()) {
                    //如果 分割线 大于 child 宽度
                    c.drawText(currentTag, 0, child.getTop() - dividerHeight / 2 + mTextSize * 0.25f, mPaint);
                } else {
                    // The subtraction and halving are in integers, so odd leftovers round down
                    // before becoming a float; e.g. child 1080, text 200 gives left 440 and right
                    // 640.
                    float left = (child.getWidth() - mBounds.width()) / 2;
                    float right = left + mBounds.width();
                    // The line sits midway in the reserved band, and the baseline is pushed a
                    // quarter of the text size lower so the glyphs look vertically centred on it.
                    float lineY = child.getTop() - dividerHeight / 2;
                    //分割线文字
                    c.drawText(currentTag, left, lineY + mTextSize * 0.25f, mPaint);
                    float lineWidth = 2 * mTextSize;

                    if (left - lineWidth - mTextSize > 0 && (lineWidth + right + mTextSize) < child.getWidth()) {
                        float lineStart = left - lineWidth - mTextSize;
                        float lineStop = lineStart + lineWidth;
                        mPaint.setColor(DEFAULE_COLOR_LINE);
                        c.drawRect(lineStart, lineY - lineHeight * 0.5f, lineStop, lineY + lineHeight * 0.5f, mPaint);
                        //右线
                        lineStart = right + mTextSize;
                        lineStop = lineStart + lineWidth;
                        mPaint.setColor(DEFAULE_COLOR_LINE);
                        c.drawRect(lineStart, lineY - lineHeight * 0.5f, lineStop, lineY + lineHeight * 0.5f, mPaint);
                    }
                }
            }
        }
    }

}
