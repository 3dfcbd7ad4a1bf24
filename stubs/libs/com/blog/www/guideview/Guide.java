// Stand-in for the GuideView library, which Maven Central does not serve: only the members this app calls.
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** 盖在界面上的半透明遮罩，挖空目标视图所在区域，并在旁边摆放说明视图 */
public class Guide {
    private final GuideBuilder mBuilder;
    private MaskView mMask;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        if (mMask != null || mBuilder.targetView == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mMask = new MaskView(activity, content);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            View view = component.getView(inflater);
            mMask.addComponent(view, component);
        }
        content.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.listener != null) {
            mBuilder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mMask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMask.getParent();
        if (parent != null) {
            parent.removeView(mMask);
        }
        mMask = null;
        if (mBuilder.listener != null) {
            mBuilder.listener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final ViewGroup mContent;
        private final List<Component> mComponents = new ArrayList<>();
        private final RectF mHole = new RectF();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final float mDensity;

        MaskView(Context context, ViewGroup content) {
            super(context);
            mContent = content;
            mDensity = context.getResources().getDisplayMetrics().density;
            mPaint.setColor(mBuilder.alpha << 24);
            setWillNotDraw(false);
            setClickable(true);
        }

        void addComponent(View view, Component component) {
            mComponents.add(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /** 目标视图在本遮罩坐标里的区域（含 padding） */
        private void updateHole() {
            int[] target = new int[2];
            int[] self = new int[2];
            mBuilder.targetView.getLocationInWindow(target);
            mContent.getLocationInWindow(self);
            float padding = mBuilder.padding * mDensity;
            mHole.set(target[0] - self[0] - padding, target[1] - self[1] - padding,
                    target[0] - self[0] + mBuilder.targetView.getWidth() + padding,
                    target[1] - self[1] + mBuilder.targetView.getHeight() + padding);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            updateHole();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = mComponents.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mHole.left - w;
                        y = fit(component, mHole.top, mHole.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mHole.right;
                        y = fit(component, mHole.top, mHole.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component, mHole.left, mHole.right, w);
                        y = mHole.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(component, mHole.left, mHole.right, w);
                        y = mHole.bottom;
                        break;
                    default:
                        x = fit(component, mHole.left, mHole.right, w);
                        y = fit(component, mHole.top, mHole.bottom, h);
                        break;
                }
                x += component.getXOffset() * mDensity;
                y += component.getYOffset() * mDensity;
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float fit(Component component, float start, float end, int size) {
            switch (component.getFitPosition()) {
                case Component.FIT_START:
                    return start;
                case Component.FIT_END:
                    return end - size;
                default:
                    return (start + end - size) / 2f;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float corner = mBuilder.corner * mDensity;
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            mPath.addRoundRect(mHole, corner, corner, Path.Direction.CW);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && mHole.contains(event.getX(), event.getY())) {
                GuideBuilder.OnVisibilityChangedListener listener = mBuilder.listener;
                dismiss();
                if (listener != null) {
                    listener.onTargetClicked();
                }
            }
            return true;
        }
    }
}
