/*
 * A FrameLayout that switches between its own XML children, the content, and three inflated state
 * views for loading, empty and error. The state views are added in the constructor, before
 * inflation adds the XML children, and are told apart from content by reference rather than by
 * position. Every state change runs updateViews. That method makes each state view visible only in
 * its own state, shows or hides all content children together, and raises the active state view to
 * the front. The two coexist flags let content stay visible under the loading or empty view.
 */
package com.prinotra.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 状态布局: 内容、加载中、空数据、加载错误四种状态切换显示
 * xml中的子View为内容View
 */
public class AlphaStateLayout extends FrameLayout {
    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * Current state; setViewState never stores null or VIEW_STATE_UNKNOWN.
     */
    private ViewState viewState = ViewState.VIEW_STATE_CONTENT;
    /**
     * When true, content stays visible beneath the loading view.
     */
    private boolean contentLoadingCoexist;
    /**
     * When true, content stays visible beneath the empty view; it is only set from XML.
     */
    private boolean contentEmptyCoexist;
    /**
     * Read when the retry view is clicked; while it is null, clicks do nothing.
     */
    private View.OnClickListener errorRetryListener;

    public AlphaStateLayout(Context context) {
        this(context, null);
    }

    public AlphaStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlphaStateView);
        // Each state view can be replaced by a layout named in XML attributes; the library layouts
        // are the defaults.
        int loadingRes = a.getResourceId(R.styleable.AlphaStateView_asv_loadingView, R.layout.alpha_loading_view);
        int emptyRes = a.getResourceId(R.styleable.AlphaStateView_asv_emptyView, R.layout.alpha_empty_view);
        int errorRes = a.getResourceId(R.styleable.AlphaStateView_asv_errorView, R.layout.alpha_error_view);
        contentLoadingCoexist = a.getBoolean(R.styleable.AlphaStateView_asv_contentLoadingCoexist, false);
        contentEmptyCoexist = a.getBoolean(R.styleable.AlphaStateView_asv_contentEmptyCoexist, false);
        // The XML value is used as an index into ViewState.values(), so it has to follow the
        // enum's declaration order.
        int state = a.getInt(R.styleable.AlphaStateView_asv_viewState, ViewState.VIEW_STATE_CONTENT.ordinal());
        a.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against this layout so their XML layout params are produced for a FrameLayout,
        // but attached only by addView below.
        loadingView = inflater.inflate(loadingRes, this, false);
        emptyView = inflater.inflate(emptyRes, this, false);
        errorView = inflater.inflate(errorRes, this, false);
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
        // Clicks go to the retry view when the error layout has one, or else to the whole error
        // view.
        View retry = errorView.findViewById(R.id.alpha_error_view_retry_tv);
        (retry != null ? retry : errorView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorRetryListener != null) {
                    errorRetryListener.onClick(v);
                }
            }
        });
        // At this point the state views are the only children, so updateViews affects only them.
        viewState = ViewState.values()[state];
        updateViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs again once the XML children exist, so the initial state's content visibility
        // reaches them.
        updateViews();
    }

    private boolean isStateView(View child) {
        // Identity comparison: any other child, whatever its position or type, counts as content.
        return child == loadingView || child == emptyView || child == errorView;
    }

    private void updateViews() {
        loadingView.setVisibility(viewState == ViewState.VIEW_STATE_LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(viewState == ViewState.VIEW_STATE_EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(viewState == ViewState.VIEW_STATE_ERROR ? VISIBLE : GONE);
        // For example, LOADING with contentLoadingCoexist set shows both content and spinner,
        // while ERROR always hides the content.
        boolean showContent = viewState == ViewState.VIEW_STATE_CONTENT
                || (viewState == ViewState.VIEW_STATE_LOADING && contentLoadingCoexist)
                || (viewState == ViewState.VIEW_STATE_EMPTY && contentEmptyCoexist);
        // Sets every content child to the same visibility, overwriting visibility set on a child
        // elsewhere at each update.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isStateView(child)) {
                child.setVisibility(showContent ? VISIBLE : GONE);
            }
        }
        // 状态View在内容之上
        if (viewState != ViewState.VIEW_STATE_CONTENT) {
            // bringToFront moves the chosen view to the end of the child list, so child indexes
            // change after a non-content state.
            View front = viewState == ViewState.VIEW_STATE_LOADING ? loadingView
                    : viewState == ViewState.VIEW_STATE_EMPTY ? emptyView : errorView;
            front.bringToFront();
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    public AlphaStateLayout setViewState(ViewState state) {
        // Null and VIEW_STATE_UNKNOWN are ignored, leaving the current state and views as they
        // were.
        if (state != null && state != ViewState.VIEW_STATE_UNKNOWN) {
            viewState = state;
            updateViews();
        }
        return this;
    }

    public AlphaStateLayout showLoadingView() {
        return setViewState(ViewState.VIEW_STATE_LOADING);
    }

    /**
     * Visibility is recomputed at once, so the change shows even while the loading view is
     * displayed.
     */
    public AlphaStateLayout setContentLoadingCoexist(boolean coexist) {
        contentLoadingCoexist = coexist;
        updateViews();
        return this;
    }

    public AlphaStateLayout setEmptyText(CharSequence text) {
        // Looked up by id inside the current empty view; a custom layout without this id makes the
        // call do nothing.
        TextView tv = emptyView.findViewById(R.id.alpha_empty_view_tv);
        if (tv != null) tv.setText(text);
        return this;
    }

    public AlphaStateLayout setEmptyText(int resId) {
        return setEmptyText(getContext().getText(resId));
    }

    public AlphaStateLayout setEmptyImage(int resId) {
        // Same rule as the text: no matching image view means no change.
        ImageView iv = emptyView.findViewById(R.id.alpha_empty_view_iv);
        if (iv != null) iv.setImageResource(resId);
        return this;
    }

    public AlphaStateLayout setErrorText(CharSequence text) {
        TextView tv = errorView.findViewById(R.id.alpha_error_view_tv);
        if (tv != null) tv.setText(text);
        return this;
    }

    public CharSequence getErrorText() {
        TextView tv = errorView.findViewById(R.id.alpha_error_view_tv);
        // Returns null when the error layout has no text view with this id.
        return tv != null ? tv.getText() : null;
    }

    public AlphaStateLayout setErrorText(int resId) {
        return setErrorText(getContext().getText(resId));
    }

    public AlphaStateLayout setErrorRetryListener(View.OnClickListener listener) {
        // Can be set or replaced at any time, since the click handler reads the field only when
        // clicked.
        errorRetryListener = listener;
        return this;
    }
}
