/*
 * Binds the edit screen's title bar and name-input views to the fields of an SFileEditBaseActivity
 * and forwards clicks on the clear icon to its onClick. The constructor fills every field at once,
 * and unbind later empties them and detaches the click listener. Each lookup throws if the layout
 * lacks the id or holds a view of another type. So the layout must be inflated before binding, and
 * unbind may run only once.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class SFileEditBaseActivity_ViewBinding implements Unbinder {
    private SFileEditBaseActivity target;

    /**
     * Keeps the clear icon so unbind can remove its click listener.
     */
    private View view7f0a0467;

    public SFileEditBaseActivity_ViewBinding(SFileEditBaseActivity target) {
        // Searching from the decor view needs the activity's content view set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SFileEditBaseActivity_ViewBinding(final SFileEditBaseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the id or the view has another type.
        // These two ids come from com.prinotra.ui.R, the rest from com.prinotra.alpha.R.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.inputTypeIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.input_type_iv, "field 'inputTypeIv'", ImageView.class);
        target.inputNameEt = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.input_name_et, "field 'inputNameEt'", EditText.class);
        // Fetched untyped first so the same view can be cast into the field and also given the
        // listener.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.input_clear_iv, "field 'inputClearIv' and method 'onClick'");
        target.inputClearIv = Utils.castView(view, com.prinotra.alpha.R.id.input_clear_iv, "field 'inputClearIv'", ImageView.class);
        view7f0a0467 = view;
        // The debouncing listener filters rapid repeat clicks before handing the view to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.inputLimitNumTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.input_limit_num_tv, "field 'inputLimitNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SFileEditBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any second unbind call throw instead of running again.
        this.target = null;

        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.inputTypeIv = null;
        target.inputNameEt = null;
        target.inputClearIv = null;
        target.inputLimitNumTv = null;

        // Removing the listener drops the anonymous class's hold on the activity through this
        // view.
        view7f0a0467.setOnClickListener(null);
        view7f0a0467 = null;
    }
}
