/*
 * Connects a GroupSettingActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. Six of these views get a debouncing click listener that
 * forwards to target.onClick: the name row, the description row, the three switches and the
 * transfer-admin row. Each clickable view is also kept in its own field so unbind can detach its
 * listener. unbind nulls everything it set, and a second call throws IllegalStateException.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class GroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private GroupSettingActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can clear its listener; they are
   * only assigned in the two-argument constructor.
   */
  private View view7f0a0401;

  private View view7f0a03f2;

  private View view7f0a040e;

  private View view7f0a0409;

  private View view7f0a040b;

  private View view7f0a0410;

  /**
   * Searches the whole window's decor view, so the activity must have called setContentView before
   * this runs or the required lookups fail.
   */
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the required lookups throw if an id is missing or
   * the view has another type, so dropping or retyping one of these views in the layout fails here
   * at bind time.
   */
  public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds one lookup result long enough to be cast into the
    // activity field and to be kept for unbind.
    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // titleContent's id comes from the ui module's R class, while this and the remaining ids come
    // from com.prinotra.alpha.R.
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_name_ll, "field 'groupNameLl' and method 'onClick'");
    target.groupNameLl = Utils.castView(view, com.prinotra.alpha.R.id.group_name_ll, "field 'groupNameLl'", LinearLayout.class);
    view7f0a0401 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been re-enabled on the main thread, so a quick double tap reaches onClick once; the clicked
    // view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupDescTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_desc_tv, "field 'groupDescTv'", TextView.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_desc_ll, "field 'groupDescLl' and method 'onClick'");
    target.groupDescLl = Utils.castView(view, com.prinotra.alpha.R.id.group_desc_ll, "field 'groupDescLl'", LinearLayout.class);
    view7f0a03f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain click target: a Switch flips its checked state before the listener runs, so
    // onClick already sees the new value.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_set_private_switch, "field 'groupSetPrivateSwitch' and method 'onClick'");
    target.groupSetPrivateSwitch = Utils.castView(view, com.prinotra.alpha.R.id.group_set_private_switch, "field 'groupSetPrivateSwitch'", Switch.class);
    view7f0a040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The surrounding rows are bound as fields only, with no listener attached here.
    target.groupSetPrivateLl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_set_private_ll, "field 'groupSetPrivateLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_set_invite_switch, "field 'groupSetInviteSwitch' and method 'onClick'");
    target.groupSetInviteSwitch = Utils.castView(view, com.prinotra.alpha.R.id.group_set_invite_switch, "field 'groupSetInviteSwitch'", Switch.class);
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupSetInviteLl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_set_invite_ll, "field 'groupSetInviteLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_set_look_switch, "field 'groupSetLookSwitch' and method 'onClick'");
    target.groupSetLookSwitch = Utils.castView(view, com.prinotra.alpha.R.id.group_set_look_switch, "field 'groupSetLookSwitch'", Switch.class);
    view7f0a040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupSetLookMsgLl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_set_look_msg_ll, "field 'groupSetLookMsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.group_transfer_admin_ll, "field 'groupTransferAdminLl' and method 'onClick'");
    target.groupTransferAdminLl = Utils.castView(view, com.prinotra.alpha.R.id.group_transfer_admin_ll, "field 'groupTransferAdminLl'", LinearLayout.class);
    view7f0a0410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.textView2, "field 'textView2'", TextView.class);
    target.groupSetPrivateChildPerLl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.group_set_private_child_per_ll, "field 'groupSetPrivateChildPerLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a second unbind hits the null check and throws
    // instead of touching the views again.
    GroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.titleView = null;
    target.groupNameTv = null;
    target.groupNameLl = null;
    target.groupDescTv = null;
    target.groupDescLl = null;
    target.groupSetPrivateSwitch = null;
    target.groupSetPrivateLl = null;
    target.groupSetInviteSwitch = null;
    target.groupSetInviteLl = null;
    target.groupSetLookSwitch = null;
    target.groupSetLookMsgLl = null;
    target.groupTransferAdminLl = null;
    target.textView2 = null;
    target.groupSetPrivateChildPerLl = null;

    // The anonymous listeners capture target, so each must be removed before the reference is
    // dropped or the views would keep the activity reachable.
    view7f0a0401.setOnClickListener(null);
    view7f0a0401 = null;
    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
    view7f0a040e.setOnClickListener(null);
    view7f0a040e = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
    view7f0a0410.setOnClickListener(null);
    view7f0a0410 = null;
  }
}
