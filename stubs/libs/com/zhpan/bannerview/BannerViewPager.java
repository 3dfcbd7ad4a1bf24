// Stand-in for the BannerViewPager library, which Maven Central does not serve: only the members this app calls.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * ViewPager2 轮播：底部画页码指示条，按 interval 自动翻页（随生命周期暂停/恢复），点击回调页码。
 */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 mPager;
    private final IndicatorView mIndicator;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;
    private boolean mAutoPlay;
    private int mInterval = 3000;
    private int mScrollDuration = 500;
    private boolean mResumed = true;
    private ValueAnimator mScrollAnimator;

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.move(position, positionOffset);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** 页面在 ON_RESUME 时开始轮播，ON_PAUSE/ON_DESTROY 时停止 */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mResumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                mResumed = false;
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** 0：指示条跳到新页；其他值：随滑动平滑移动 */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicator.smooth = slideMode != 0;
        return this;
    }

    /** 0：圆点；其他值：短横条 */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        // Only 0 gives round dots; every other value draws the same short bar, whereas the library
        // draws different shapes for its dash and round-rectangle styles.
        mIndicator.circle = style == 0;
        return this;
    }

    /** 0：居中；1：靠左；2：靠右 */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicator.gravity = gravity;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        mIndicator.sliderWidth = width;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicator.sliderHeight = height;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        mIndicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** 自动翻页时滑过一页所用的毫秒数 */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    /** 在所有设置之后调用：装上适配器并开始轮播 */
    public void create() {
        if (mAdapter == null) {
            throw new IllegalArgumentException("You must set adapter for BannerViewPager");
        }
        mAdapter.mPageClickListener = mPageClickListener;
        // The pager gets the adapter's real item count, so a manual swipe stops at the first and
        // last pages; the library loops by default and lets swipes wrap around.
        mPager.setAdapter(mAdapter);
        mIndicator.count = mAdapter.getItemCount();
        startLoop();
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        stopLoop();
        mAdapter.setData(data);
        mPager.setCurrentItem(0, false);
        mIndicator.count = mAdapter.getItemCount();
        mIndicator.move(0, 0);
        startLoop();
    }

    public List<T> getData() {
        return mAdapter == null ? null : mAdapter.getData();
    }

    private void startLoop() {
        stopLoop();
        if (mAutoPlay && mResumed && mAdapter != null && mAdapter.getItemCount() > 1) {
            postDelayed(mLoop, mInterval);
        }
    }

    private void stopLoop() {
        removeCallbacks(mLoop);
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
    }

    /** 最后一页之后回到第一页；向后翻页用假拖动，使滑动历时 scrollDuration */
    private void showNextPage() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count < 2 || mPager.isFakeDragging()) {
            return;
        }
        int next = mPager.getCurrentItem() + 1;
        // Past the last page, this stub jumps back to page 0 with an animated setCurrentItem, so
        // the banner visibly scrolls backwards across every page; with its default looping, the
        // library keeps moving forward.
        if (next >= count || mPager.getWidth() == 0) {
            mPager.setCurrentItem(next % count, true);
            return;
        }
        mScrollAnimator = ValueAnimator.ofInt(0, mPager.getWidth());
        mScrollAnimator.setDuration(mScrollDuration);
        final int[] dragged = {0};
        mScrollAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            if (mPager.isFakeDragging()) {
                mPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mPager.isFakeDragging()) {
                    mPager.endFakeDrag();
                }
            }
        });
        mPager.beginFakeDrag();
        mScrollAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    /** 底部指示条：每页一个滑块，选中的用 checkedColor */
    private static class IndicatorView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF rect = new RectF();
        int count;
        int sliderWidth;
        int sliderHeight;
        int gap;
        int gravity;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        boolean smooth;
        boolean circle = true;
        float position;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            sliderWidth = (int) (8 * density);
            sliderHeight = (int) (8 * density);
            gap = (int) (6 * density);
        }

        void move(int page, float offset) {
            position = smooth ? page + offset : Math.round(page + offset);
            invalidate();
        }

        private int itemWidth() {
            return circle ? sliderHeight : sliderWidth;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), sliderHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) {
                return;
            }
            int item = itemWidth();
            int total = count * item + (count - 1) * gap;
            float start = gravity == 1 ? gap : gravity == 2 ? getWidth() - total - gap : (getWidth() - total) / 2f;
            float radius = sliderHeight / 2f;
            paint.setColor(normalColor);
            for (int i = 0; i < count; i++) {
                float left = start + i * (item + gap);
                rect.set(left, 0, left + item, sliderHeight);
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            paint.setColor(checkedColor);
            float left = start + (position % count) * (item + gap);
            rect.set(left, 0, left + item, sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
