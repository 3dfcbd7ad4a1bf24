/*
 * Wires an UpdateUserInfoActivity to its layout by looking up each required view by id, casting it
 * to the field's declared type and storing it on the activity, then routes clicks on the clear
 * icon and the title action to the activity's onClick. The binding keeps the target and the two
 * clickable views as its own state. unbind must run once, after construction, to null the
 * activity's view fields and detach both listeners. A missing or wrongly typed view makes
 * construction throw, using the quoted field description in its message.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private UpdateUserInfoActivity target;

    /**
     * Kept so unbind can remove the listener set on the clear view after the activity's own field
     * for it has already been nulled.
     */
    private View clearViewRef;
    private View titleActionRef;

    public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // activity's current view tree.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // The title ids come from com.prinotra.ui.R, while the ids from here on come from
        // com.prinotra.alpha.R.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.myCenterUpdateHintText = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_center_update_hint_text, "field 'myCenterUpdateHintText'", TextView.class);
        target.myCenterUpdateEdittext = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_center_update_edittext, "field 'myCenterUpdateEdittext'", EditText.class);
        // Found as a plain View first because the same reference receives both the typed field and
        // the click listener; the description names both so a lookup failure points at each use.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.my_center_update_clear_view, "field 'myCenterUpdateClearView' and method 'onClick'");
        target.myCenterUpdateClearView = Utils.castView(view, com.prinotra.alpha.R.id.my_center_update_clear_view, "field 'myCenterUpdateClearView'", ImageView.class);
        clearViewRef = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a
        // double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onClick, so the activity has to tell the clear view
                // and the title action apart by the clicked view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        titleActionRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.myCenterUpdateStateView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_center_update_state_view, "field 'myCenterUpdateStateView'", ImageView.class);
        target.updateStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.update_state_layout, "field 'updateStateLayout'", LinearLayout.class);
        target.updateRightLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.update_right_layout, "field 'updateRightLayout'", LinearLayout.class);
        target.myCenterUpdateErrorHintText = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_center_update_error_hint_text, "field 'myCenterUpdateErrorHintText'", TextView.class);
        target.myCenterUpdateNameHintText = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_center_update_name_hint_text, "field 'myCenterUpdateNameHintText'", TextView.class);
        target.leftIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.left_iv, "field 'leftIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpdateUserInfoActivity target = this.target;
        // A second unbind call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above already fails for any later
        // call.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.myCenterUpdateHintText = null;
        target.myCenterUpdateEdittext = null;
        target.myCenterUpdateClearView = null;
        target.titleAction = null;
        target.myCenterUpdateStateView = null;
        target.updateStateLayout = null;
        target.updateRightLayout = null;
        target.myCenterUpdateErrorHintText = null;
        target.myCenterUpdateNameHintText = null;
        target.leftIv = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        clearViewRef.setOnClickListener(null);
        clearViewRef = null;
        titleActionRef.setOnClickListener(null);
        titleActionRef = null;
    }
}
