/*
 * Base for the approval-detail fragments, which share the approval id and type and the forwarding
 * of scroll events. The id and type are read from the arguments when the binding is created. In
 * onAttach the host is kept as a scroll listener if it implements one. In initView that listener
 * is attached to whatever scroll view the subclass reports.
 */
package com.prinotra.alpha.module.approveold.view.approvedetail;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

public abstract class ApproveDetailsBaseFragment<V extends ViewDataBinding, VM extends ApproveRepository>
        extends AlphaBaseBindingFragment<V, VM> {

    /**
     * Argument keys written by every subclass's newInstance and read back in onCreateBinding.
     */
    protected static final String KEY_APPROVE_ID = "approveId";
    protected static final String KEY_APPROVE_TYPE = "approveType";
    protected long approveId;
    /**
     * Package-private, so subclasses in this package can read it directly.
     */
    int approveType;
    private BottomNestedScrollView.OnScrollListener onScrollListener;

    @CallSuper
    @Override
    public V onCreateBinding() throws Exception {
        // The fragment must carry arguments, which the subclasses' newInstance sets; otherwise
        // getArguments() is null and this line throws. A missing key yields 0.
        approveId = getArguments().getLong(KEY_APPROVE_ID);
        approveType = getArguments().getInt(KEY_APPROVE_TYPE);
        return super.onCreateBinding();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //父容器向上传递
        if (context instanceof BottomNestedScrollView.OnScrollListener) {
            onScrollListener = (BottomNestedScrollView.OnScrollListener) context;
        }
    }

    @CallSuper
    @Override
    public void initView(V binding, VM viewModel) {
        super.initView(binding, viewModel);
        BottomNestedScrollView bottomNestedScrollView = getNestedScrollView();
        // The hookup needs both a scroll view and a host listener; if either is null, nothing is
        // forwarded.
        if (bottomNestedScrollView != null && onScrollListener != null) {
            bottomNestedScrollView.setOnScrollListener(onScrollListener);
        }
    }

    /**
     * Subclasses return the scroll view from their binding, or null when no binding exists.
     */
    @Nullable
    protected abstract BottomNestedScrollView getNestedScrollView();

}
