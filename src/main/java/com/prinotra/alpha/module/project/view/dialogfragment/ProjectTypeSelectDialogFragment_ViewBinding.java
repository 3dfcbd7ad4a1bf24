/*
 * Connects a ProjectTypeSelectDialogFragment to its inflated layout. The constructor finds the
 * list, title and three buttons by id, stores them in the fragment's fields, and sends clicks on
 * cancel, OK and reset to the fragment's one onClick handler. The button views are kept here so
 * that unbind can remove their listeners and clear every field. Unbind is valid only once per
 * binding.
 */
package com.prinotra.alpha.module.project.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;

/**
 * Description  项目类型选择
 */
public class ProjectTypeSelectDialogFragment_ViewBinding implements Unbinder {
    private ProjectTypeSelectDialogFragment target;
    private View cancelView;
    private View okView;
    private View resetView;

    public ProjectTypeSelectDialogFragment_ViewBinding(final ProjectTypeSelectDialogFragment target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the field if the layout has no view
        // with that id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores a repeat tap that arrives before the earlier one has
        // been handled, and passes the clicked view on to the shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onClick'");
        // The OK button must be a SuperTextView in the layout, or the cast fails.
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", SuperTextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onClick'");
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", TextView.class);
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.dfpt_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectTypeSelectDialogFragment target = this.target;
        // The target is cleared before the fields, so a second call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btCancel = null;
        target.btOk = null;
        target.btReset = null;
        target.mTitle = null;
        // Removing the listeners drops the anonymous classes' hold on the fragment, so the views
        // no longer keep it reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
