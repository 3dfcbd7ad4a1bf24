/*
 * Draws group headers for a RecyclerView from a list of ISuspensionInterface items in the
 * adapter's data order. getItemOffsets reserves mTitleHeight above each item that starts a group,
 * onDraw paints the tag into that strip, and onDrawOver pins the first visible item's group header
 * at the top. Every method subtracts mHeaderViewCount from adapter or layout positions, so header
 * rows map to negative indices, which getData turns into null, meaning no header. The setters
 * return this for chaining and take effect on the next layout or draw pass.
 */
package com.prinotra.ui.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表分组标题: 每组第一项上方画出分组标签, 列表顶部悬停当前组的标签, 下一组到达时被顶出
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * The list is held by reference, so items added to it later are seen on the next pass.
     */
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mPaint = new Paint();
    private final Paint mBgPaint = new Paint();
    private final Rect mBounds = new Rect();
    /**
     * Height in pixels of both the inline header strip and the pinned header.
     */
    private int mTitleHeight;
    private final int mPaddingLeft;
    private int mHeaderViewCount = 0;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // For example, density 3 gives a 90 px title height and 48 px of left text padding.
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (16 * density);
        mPaint.setAntiAlias(true);
        // 16sp is converted to pixels, so the default follows the user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        mPaint.setColor(0xFF4A4A4A);
        mBgPaint.setColor(0xFFF4F4F4);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        mBgPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        mPaint.setColor(color);
        return this;
    }

    /**
     * The size is in pixels, unlike the 16sp default set in the constructor.
     */
    public SuspensionDecoration setTitleFontSize(int size) {
        mPaint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setTitleBold(boolean bold) {
        mPaint.setFakeBoldText(bold);
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    /**
     * 列表头部(不属于数据)的条目数
     */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    private ISuspensionInterface getData(int position) {
        // Returns null for a null list, a negative position (a header row) or one past the end,
        // and callers treat each of these as "no header".
        return mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    /**
     * 该位置是否是一组的第一项
     */
    private boolean isGroupStart(int position) {
        ISuspensionInterface item = getData(position);
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        // For the first data item the index is -1, so previous is null and that item always starts
        // a group if it shows a tag.
        ISuspensionInterface previous = getData(position - 1);
        // Only neighbours are compared: tags A, A, B start groups at 0 and 2, while equal tags
        // that are not adjacent each start their own group.
        return previous == null || !item.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A position that maps below zero, such as a header row, gets no offset.
        int position = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Uses the layout position, which matches what is on screen in this frame, rather than
            // the adapter position.
            int position = params.getViewLayoutPosition() - mHeaderViewCount;
            if (isGroupStart(position)) {
                // The strip ends at the child's top minus its margin, filling the gap that
                // getItemOffsets reserved.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, getData(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Pinning depends on findFirstVisibleItemPosition, so other layout managers get no pinned
        // header, though onDraw still draws the inline ones.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int position = firstPosition - mHeaderViewCount;
        ISuspensionInterface item = getData(position);
        // If the first visible row is a header row or has no tag, nothing is pinned.
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) return;
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstPosition);
        if (holder == null) return;
        View child = holder.itemView;
        int top = parent.getPaddingTop();
        // 下一组的标题到达时, 把悬停标题向上顶出
        boolean pushed = isGroupStart(position + 1) && child.getBottom() < top + mTitleHeight;
        int save = c.save();
        if (pushed) {
            // For example, with top 0, title height 90 and child bottom 40, the shift is -50, so
            // the pinned strip spans -50 to 40 and ends where the next group's inline strip
            // begins.
            c.translate(0, child.getBottom() - top - mTitleHeight);
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + mTitleHeight, item.getSuspensionTag());
        // Restoring drops the translation so later drawing on the canvas is not shifted.
        c.restoreToCount(save);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline is the strip's centre plus half the text height; for example, top 0, bottom
        // 90 and text height 30 give a baseline of 60.
        c.drawText(tag, left + mPaddingLeft, top + (bottom - top) / 2f + mBounds.height() / 2f, mPaint);
    }
}
