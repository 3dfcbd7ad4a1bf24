// Stand-in for the com.zhaol.refreshlayout library, which Maven Central does not serve: the common part of its header and footer.
package com.zhaol.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

abstract class AlphaRefreshView extends LinearLayout implements RefreshInternal {

    private final String[] mTexts;
    private final ProgressBar mProgress;
    private final TextView mTitle;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    /** texts：拖动、可释放、进行中、成功、失败 */
    AlphaRefreshView(Context context, String... texts) {
        super(context);
        mTexts = texts;
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextSize(13);
        mTitle.setText(texts[0]);
        mTitle.setPadding(size / 2, 0, 0, 0);
        addView(mTitle);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    @Override
    public void onPulling(float percent) {
        mProgress.setVisibility(GONE);
        mTitle.setText(percent >= 1f ? mTexts[1] : mTexts[0]);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height) {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText(mTexts[2]);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgress.setVisibility(GONE);
        mTitle.setText(success ? mTexts[3] : mTexts[4]);
        return 300;
    }
}
