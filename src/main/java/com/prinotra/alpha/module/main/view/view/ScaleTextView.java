/*
 * TextView that animates its height instead of snapping when shown or hidden. setVisibility
 * intercepts VISIBLE and GONE. Showing grows the height from 0 to a fixed 44 dp, and hiding
 * shrinks it from the current height to 0 and only then applies GONE. INVISIBLE passes straight
 * through, and a request for the state the view already has does nothing.
 */
package com.prinotra.alpha.module.main.view.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.architecture.util.DensityUtil;

public class ScaleTextView extends AppCompatTextView {

    /**
     * Fixed target for opening; the height the text itself needs is not measured.
     */
    private int height = DensityUtil.dip2px(BaseApplication.getApplication(), 44);

    public ScaleTextView(Context context) {
        super(context);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        // INVISIBLE is applied at once, with no animation.
        if (visibility == INVISIBLE) {
            super.setVisibility(visibility);
        } else {
            int curVisibility = getVisibility();
            if (visibility == VISIBLE && curVisibility != VISIBLE) {
                openAnim();
            } else if (visibility == GONE && curVisibility != GONE) {
                closeAnim();
            }
        }
    }

    private void openAnim() {
        ValueAnimator va = createAnimator(0, height);
        va.start();
    }

    private void closeAnim() {
        // The animation starts from the current pixel height. The view stays visible while it
        // shrinks and is set to GONE through super only when the animation ends, because calling
        // this class's setVisibility(GONE) would start closeAnim again.
        final ValueAnimator va = createAnimator(getHeight(), 0);
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ScaleTextView.super.setVisibility(GONE);
            }
        });
        va.start();

    }

    private ValueAnimator createAnimator(final int start, final int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Layout params must already exist, so the view has to be inside a parent before
                // any animation runs.
                layoutParams.height = value;
                setLayoutParams(layoutParams);
                // Only an opening animation (end greater than start) forces VISIBLE, on its first
                // frame at height 0, so the view appears as it grows; super is used so the
                // animated setVisibility is not re-entered.
                if (getVisibility() != VISIBLE && end > start) {
                    ScaleTextView.super.setVisibility(VISIBLE);
                }
            }
        });
        return animator;
    }
}
