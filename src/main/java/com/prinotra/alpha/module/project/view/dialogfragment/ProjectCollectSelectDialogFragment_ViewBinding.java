/*
 * Connects the collect-select dialog's views to its fields and sends both button clicks to its
 * onClick. The constructor finds each view in the given root and stores it on the target. The two
 * buttons are also kept here so unbind can remove their listeners later. unbind clears every field
 * and listener, and it may run only once.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectCollectSelectDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already
     * released.
     */
    private ProjectCollectSelectDialogFragment target;

    /**
     * Button views kept only so unbind can remove their click listeners.
     */
    private View viewCancel;
    private View viewOk;

    @UiThread
    public ProjectCollectSelectDialogFragment_ViewBinding(final ProjectCollectSelectDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type.
        // titleContent uses the imported com.prinotra.ui.R, the rest com.prinotra.alpha.R, matching
        // the @BindView ids.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.searchInputLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
        // The buttons are found as plain views first and then cast, so the same view both fills
        // the field and gets the listener.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
        target.btCancel = Utils.castView(view, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel'", TextView.class);
        viewCancel = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap on OK sends the result only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_ok, "field 'btOk' and method 'onClick'");
        target.btOk = Utils.castView(view, com.prinotra.alpha.R.id.bt_ok, "field 'btOk'", TextView.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectCollectSelectDialogFragment target = this.target;
        // A second call fails fast instead of clearing a fragment's fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.searchInputLayout = null;
        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
        target.softKeyboardSizeWatchLayout = null;
        target.btCancel = null;
        target.btOk = null;

        // Removing the listeners stops the released views from calling onClick on a fragment whose
        // fields are now null.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
