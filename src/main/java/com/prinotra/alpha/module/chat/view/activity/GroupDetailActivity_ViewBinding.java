/*
 * Binds the views of a group detail screen to fields of GroupDetailActivity and undoes that
 * binding later. The constructor resolves each id under a root view, casts it to the declared type
 * and assigns it. Seven of these views also get debouncing click listeners, and each of them
 * forwards to the activity's onClick(View). Every clickable view is also held in a private field
 * so unbind can remove its listener. unbind may run once; it nulls the nineteen activity fields
 * and clears the seven listeners.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and a later unbind call checks this to throw instead
     * of repeating the work.
     */
    private GroupDetailActivity target;

    /**
     * In order, these hold the ding text, file text, invite text, member arrow image, set-top
     * switch, not-disturb switch and join-or-quit button, so unbind can detach their listeners.
     */
    private View view2131296719;
    private View view2131296728;
    private View view2131296730;
    private View view2131296264;
    private View view2131297169;
    private View view2131296574;
    private View view2131296731;

    public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set,
        // or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
        this.target = target;

        View view;
        // R here is com.prinotra.alpha.R. The title bar ids further down come from com.prinotra.ui.R.
        target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
        target.groupDescTv = Utils.findRequiredViewAsType(source, R.id.group_desc_tv, "field 'groupDescTv'", TextView.class);
        // The uncast View is kept for unbind while the cast copy goes to the activity; a missing
        // id or a view of the wrong class throws before any listener is attached.
        view = Utils.findRequiredView(source, R.id.group_ding_tv, "field 'groupDingTv' and method 'onClick'");
        target.groupDingTv = Utils.castView(view, R.id.group_ding_tv, "field 'groupDingTv'", TextView.class);
        view2131296719 = view;
        // The listener captures target, so this view keeps the activity reachable until unbind
        // clears the listener; repeat clicks in quick succession are filtered by the debouncing
        // base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call this same method with the clicked view, so the activity
                // picks the action by v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_file_tv, "field 'groupFileTv' and method 'onClick'");
        target.groupFileTv = Utils.castView(view, R.id.group_file_tv, "field 'groupFileTv'", TextView.class);
        view2131296728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.groupMemberNumTv = Utils.findRequiredViewAsType(source, R.id.group_member_num_tv, "field 'groupMemberNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.group_member_invite_tv, "field 'groupMemberInviteTv' and method 'onClick'");
        target.groupMemberInviteTv = Utils.castView(view, R.id.group_member_invite_tv, "field 'groupMemberInviteTv'", TextView.class);
        view2131296730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View without a cast, so any view class carrying this id is accepted.
        target.groupTitleDivider = Utils.findRequiredView(source, R.id.group_title_divider, "field 'groupTitleDivider'");
        target.groupMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_member_recyclerView, "field 'groupMemberRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.group_member_arrow_iv, "field 'groupMemberArrowIv' and method 'onClick'");
        target.groupMemberArrowIv = Utils.castView(view, R.id.group_member_arrow_iv, "field 'groupMemberArrowIv'", ImageView.class);
        view2131296264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // For a Switch, the framework toggles the checked state before calling the click listener,
        // so onClick sees the state after the tap.
        view = Utils.findRequiredView(source, R.id.group_setTop_switch, "field 'groupSetTopSwitch' and method 'onClick'");
        target.groupSetTopSwitch = Utils.castView(view, R.id.group_setTop_switch, "field 'groupSetTopSwitch'", Switch.class);
        view2131297169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.groupSetTopLl = Utils.findRequiredViewAsType(source, R.id.group_setTop_ll, "field 'groupSetTopLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.group_not_disturb_switch, "field 'groupNotDisturbSwitch' and method 'onClick'");
        target.groupNotDisturbSwitch = Utils.castView(view, R.id.group_not_disturb_switch, "field 'groupNotDisturbSwitch'", Switch.class);
        view2131296574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.groupDisturbLl = Utils.findRequiredViewAsType(source, R.id.group_disturb_ll, "field 'groupDisturbLl'", LinearLayout.class);
        // Title ids come from com.prinotra.ui.R; this layout must supply an ImageView for
        // titleAction, whereas the create screen's binding casts the same id to CheckedTextView.
        target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleAction = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", ImageView.class);
        // Only the button is clickable; the two containers bound after it get no listener.
        view = Utils.findRequiredView(source, R.id.group_join_or_quit_btn, "field 'groupJoinOrQuitBtn' and method 'onClick'");
        target.groupJoinOrQuitBtn = Utils.castView(view, R.id.group_join_or_quit_btn, "field 'groupJoinOrQuitBtn'", Button.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.groupDataLl = Utils.findRequiredViewAsType(source, R.id.group_data_ll, "field 'groupDataLl'", LinearLayout.class);
        target.groupSessionActionLl = Utils.findRequiredViewAsType(source, R.id.group_session_action_ll, "field 'groupSessionActionLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupDetailActivity target = this.target;
        // target is cleared just after this check, so any second call throws IllegalStateException
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases all nineteen view references held by the activity.
        target.groupNameTv = null;
        target.groupDescTv = null;
        target.groupDingTv = null;
        target.groupFileTv = null;
        target.groupMemberNumTv = null;
        target.groupMemberInviteTv = null;
        target.groupTitleDivider = null;
        target.groupMemberRecyclerView = null;
        target.groupMemberArrowIv = null;
        target.groupSetTopSwitch = null;
        target.groupSetTopLl = null;
        target.groupNotDisturbSwitch = null;
        target.groupDisturbLl = null;
        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.groupJoinOrQuitBtn = null;
        target.groupDataLl = null;
        target.groupSessionActionLl = null;

        // Uses the saved copies because the activity fields above are already null; clearing each
        // listener drops the reference from the view back to the activity.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131296728.setOnClickListener(null);
        view2131296728 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296264.setOnClickListener(null);
        view2131296264 = null;
        view2131297169.setOnClickListener(null);
        view2131297169 = null;
        view2131296574.setOnClickListener(null);
        view2131296574 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
    }
}
