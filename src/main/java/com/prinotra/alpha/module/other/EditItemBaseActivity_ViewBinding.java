/*
 * Fills EditItemBaseActivity's fields from a root view. These are the shared title bar (back,
 * content, a checkable action and the app bar) and an input area with a name field, a clear icon
 * and a limit-count text. Only the clear icon gets a click listener, which forwards to the
 * activity's onClick. unbind clears all of these fields, removes that listener, and may be called
 * only once.
 */
package com.prinotra.alpha.module.other;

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

/**
 * R here is com.prinotra.ui.R, which supplies the shared title bar ids. The input-area ids are
 * written out as com.prinotra.alpha.R.
 */
public class EditItemBaseActivity_ViewBinding implements Unbinder {
    private EditItemBaseActivity target;

    /**
     * This keeps the clear icon's view so its listener can be removed in unbind after
     * target.inputClearIv is set to null.
     */
    private View inputClearIvView;

    public EditItemBaseActivity_ViewBinding(EditItemBaseActivity target) {
        // With no root given, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EditItemBaseActivity_ViewBinding(final EditItemBaseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view is not of the stated class, so a
        // layout without any one of these views fails as soon as the activity binds.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.inputNameEt = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.input_name_et, "field 'inputNameEt'", EditText.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.input_clear_iv, "field 'inputClearIv' and method 'onClick'");
        target.inputClearIv = Utils.castView(view, com.prinotra.alpha.R.id.input_clear_iv, "field 'inputClearIv'", ImageView.class);
        inputClearIvView = view;
        // The debouncing listener drops repeat taps that come in before the first one has been
        // handled, so the activity's onClick sees one call for a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.inputLimitNumTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.input_limit_num_tv, "field 'inputLimitNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        EditItemBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so calling unbind a second time throws at the
        // check above.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.inputNameEt = null;
        target.inputClearIv = null;
        target.inputLimitNumTv = null;

        // The listener is removed through the saved view because the activity's reference to it
        // was already cleared.
        inputClearIvView.setOnClickListener(null);
        inputClearIvView = null;
    }
}
