/*
 * Looks up GroupMemberDeptTabsFragment's tab layout and ViewPager in the inflated view and assigns
 * them to its fields. unbind sets both fields back to null.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class GroupMemberDeptTabsFragment_ViewBinding implements Unbinder {
  private GroupMemberDeptTabsFragment target;

  @UiThread
  public GroupMemberDeptTabsFragment_ViewBinding(GroupMemberDeptTabsFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", AlphaTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberDeptTabsFragment target = this.target;
    // Unbinding twice throws, so the fragment must call unbind once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
