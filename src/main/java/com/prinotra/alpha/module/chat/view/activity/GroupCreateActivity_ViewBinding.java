/*
 * Wires the views of a group creation screen into fields of GroupCreateActivity and later detaches
 * them. The constructor finds each view by id under a root view, casts it to the field's declared
 * type and stores it on the activity. Three of these views also get click listeners, and every one
 * of them forwards to the activity's single onClick(View). unbind may be called only once after
 * construction. It reverses both steps: it nulls the activity's fields and removes the listeners
 * it installed.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class GroupCreateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private GroupCreateActivity target;

    /**
     * Each clickable view is held here as well as on the activity, so unbind can still reach it
     * after the activity's field is nulled. The three fields hold the invite text, the member
     * arrow image and the member layout, in that order.
     */
    private View view2131296260;
    private View view2131296264;
    private View view2131296329;

    public GroupCreateActivity_ViewBinding(GroupCreateActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after the activity has
        // set its content view; otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public GroupCreateActivity_ViewBinding(final GroupCreateActivity target, View source) {
        this.target = target;

        View view;
        // titleContent and titleAction are resolved from com.prinotra.ui.R, the other ids from
        // com.prinotra.alpha.R. A required lookup throws if the id is absent or the view is of
        // another type.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.groupNameEt = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_name_et, "field 'groupNameEt'", EditText.class);
        target.groupDescEt = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_desc_et, "field 'groupDescEt'", EditText.class);
        target.groupPrivateSwitch = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_private_switch, "field 'groupPrivateSwitch'", Switch.class);
        target.groupDisturbLl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_disturb_ll, "field 'groupDisturbLl'", LinearLayout.class);
        // Lookup and cast are done in two steps so the uncast View can be kept for unbind; the
        // description names both the field and the method, so a failure message covers either use.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_member_invite_tv, "field 'groupMemberInviteTv' and method 'onClick'");
        target.groupMemberInviteTv = Utils.castView(view, com.prinotra.alpha.R.id.group_member_invite_tv, "field 'groupMemberInviteTv'", TextView.class);
        view2131296260 = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind removes it; the debouncing base class drops rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through unchanged, which is the only way the activity
                // can tell the three click sources apart, by v.getId().
                target.onClick(v);
            }
        });
        // Bound as a plain View with no type check, so a view of any class with this id is
        // accepted.
        target.groupTitleDivider = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_title_divider, "field 'groupTitleDivider'");
        target.groupMemberRecyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_member_recyclerView, "field 'groupMemberRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_member_arrow_iv, "field 'groupMemberArrowIv' and method 'onClick'");
        target.groupMemberArrowIv = Utils.castView(view, com.prinotra.alpha.R.id.group_member_arrow_iv, "field 'groupMemberArrowIv'", ImageView.class);
        view2131296264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.groupMemberNumTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_member_num_tv, "field 'groupMemberNumTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.member_layout, "field 'memberLayout' and method 'onClick'");
        target.memberLayout = Utils.castView(view, com.prinotra.alpha.R.id.member_layout, "field 'memberLayout'", FrameLayout.class);
        view2131296329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GroupCreateActivity target = this.target;
        // Because target is cleared right after this check, a second call fails here with
        // IllegalStateException instead of running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer refers to these views.
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.groupNameEt = null;
        target.groupDescEt = null;
        target.groupPrivateSwitch = null;
        target.groupDisturbLl = null;
        target.groupMemberInviteTv = null;
        target.groupTitleDivider = null;
        target.groupMemberRecyclerView = null;
        target.groupMemberArrowIv = null;
        target.groupMemberNumTv = null;
        target.memberLayout = null;

        // The saved fields are needed here because the activity's own fields were already nulled
        // above; removing the listeners breaks the view-to-activity link that the anonymous
        // listeners hold.
        view2131296260.setOnClickListener(null);
        view2131296260 = null;
        view2131296264.setOnClickListener(null);
        view2131296264 = null;
        view2131296329.setOnClickListener(null);
        view2131296329 = null;
    }
}
