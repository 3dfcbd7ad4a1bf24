/*
 * Wires the tag-selection activity's title bar, its two recycler views and its custom-tag text
 * field to views looked up by id, and clears them on unbind. Each lookup is required, so a missing
 * view or one of another type throws during construction, and unbind() throws if called a second
 * time.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class SelectCustomerTagActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind(); a null value means the fields are already cleared.
     */
    private SelectCustomerTagActivity target;

    public SelectCustomerTagActivity_ViewBinding(SelectCustomerTagActivity target) {
        // Defaults the lookup root to the window's decor view, so the whole layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCustomerTagActivity_ViewBinding(SelectCustomerTagActivity target, View source) {
        this.target = target;

        // The imported R here is the ui module's, so only the two title ids use it unqualified;
        // the rest name this module's R in full.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.activitySelectContactTagFixationRecyclerview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_select_contact_tag_fixation_recyclerview, "field 'activitySelectContactTagFixationRecyclerview'", RecyclerView.class);
        target.activitySelectCustomContactTagView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_select_custom_contact_tag_view, "field 'activitySelectCustomContactTagView'", EditText.class);
        target.activitySelectContactTagCustomRecyclerview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.activity_select_contact_tag_custom_recyclerview, "field 'activitySelectContactTagCustomRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectCustomerTagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeat call hits the check above rather than nulling the
        // fields again.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.activitySelectContactTagFixationRecyclerview = null;
        target.activitySelectCustomContactTagView = null;
        target.activitySelectContactTagCustomRecyclerview = null;
    }
}
