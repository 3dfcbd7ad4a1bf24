/*
 * Connects CollectLabelEditActivity's view fields to the views in its layout, and routes clicks on
 * the title action and the edit label parent layout to the activity's onClick. The constructor
 * looks up each view by id and type, keeping the two clickable views so their listeners can be
 * removed later. unbind reverses all of this, and it may run only once.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.TagGroup;
import com.prinotra.ui.R;

public class CollectLabelEditActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private CollectLabelEditActivity target;

    /**
     * The titleAction view, kept so unbind can remove its click listener.
     */
    private View view7f0a0851;

    /**
     * The edit label parent layout, kept so unbind can remove its click listener.
     */
    private View view7f0a034a;

    /**
     * Searches the window's whole decor view, so it must run after setContentView;
     * CollectLabelEditActivity.onCreate follows that order.
     */
    public CollectLabelEditActivity_ViewBinding(CollectLabelEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollectLabelEditActivity_ViewBinding(final CollectLabelEditActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // The lookup message names both the field and onClick, since this view serves both. The
        // debouncing listener filters out rapid repeat clicks before calling target.onClick.
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        view7f0a0851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These ids come from com.prinotra.alpha.R; the imported R is com.prinotra.ui.R.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.editTagGroup = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.edit_tag_group, "field 'editTagGroup'", TagGroup.class);
        target.myTagGroup = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_tag_group, "field 'myTagGroup'", TagGroup.class);
        target.editLabelScrollview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.edit_label_scrollview, "field 'editLabelScrollview'", NestedScrollView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.edit_label_parent_layout, "field 'editLabelParentLayout' and method 'onClick'");
        target.editLabelParentLayout = Utils.castView(view, com.prinotra.alpha.R.id.edit_label_parent_layout, "field 'editLabelParentLayout'", LinearLayout.class);
        view7f0a034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.myLabelScrollView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_label_scrollView, "field 'myLabelScrollView'", NestedScrollView.class);
        target.labelHintTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.label_hint_tv, "field 'labelHintTv'", TextView.class);
    }

    /**
     * A second call throws. Clearing the fields and listeners releases the views and the activity
     * from each other.
     */
    @Override
    public void unbind() {
        CollectLabelEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.editTagGroup = null;
        target.myTagGroup = null;
        target.editLabelScrollview = null;
        target.editLabelParentLayout = null;
        target.myLabelScrollView = null;
        target.labelHintTv = null;

        view7f0a0851.setOnClickListener(null);
        view7f0a0851 = null;
        view7f0a034a.setOnClickListener(null);
        view7f0a034a = null;
    }
}
