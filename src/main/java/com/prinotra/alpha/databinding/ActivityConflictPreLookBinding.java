/*
 * Exposes the fourteen views of R.layout.activity_conflict_pre_look as public final fields, and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. The
 * fields are assigned once, in the protected constructor, so only a subclass that has already
 * located every view can create an instance. Callers then hold the abstract type and reach views
 * through the fields.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

/**
 * Binding for the conflict pre-look activity layout.
 */
public abstract class ActivityConflictPreLookBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView acplAgreeApproveStv;

  @NonNull
  public final LinearLayout acplApproveLl;

  @NonNull
  public final LinearLayout acplFileLl;

  @NonNull
  public final SuperTextView acplRejectApproveStv;

  @NonNull
  public final SuperTextView acplSaveConflictResultFileStv;

  @NonNull
  public final SuperTextView acplSaveConflictResultStv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final AlphaTabLayout conflictPreLookTablayout;

  @NonNull
  public final ConsecutiveViewPager conflictPreLookVp;

  @NonNull
  public final RadioButton conflictSwitchHaveRb;

  @NonNull
  public final RadioButton conflictSwitchNoRb;

  @NonNull
  public final RadioGroup conflictSwitchRg;

  @NonNull
  public final TextView fromOtherUser;

  @NonNull
  public final RelativeLayout uploadAttachmentRl;

  /**
   * Parameters come in alphabetical field order, not in layout order, so a subclass must pass each
   * view in the matching slot. _localFieldCount is the number of observable fields the binding
   * tracks, and it goes straight to ViewDataBinding.
   */
  protected ActivityConflictPreLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView acplAgreeApproveStv, LinearLayout acplApproveLl, LinearLayout acplFileLl,
      SuperTextView acplRejectApproveStv, SuperTextView acplSaveConflictResultFileStv,
      SuperTextView acplSaveConflictResultStv, LinearLayout bottomLl,
      AlphaTabLayout conflictPreLookTablayout, ConsecutiveViewPager conflictPreLookVp,
      RadioButton conflictSwitchHaveRb, RadioButton conflictSwitchNoRb, RadioGroup conflictSwitchRg,
      TextView fromOtherUser, RelativeLayout uploadAttachmentRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acplAgreeApproveStv = acplAgreeApproveStv;
    this.acplApproveLl = acplApproveLl;
    this.acplFileLl = acplFileLl;
    this.acplRejectApproveStv = acplRejectApproveStv;
    this.acplSaveConflictResultFileStv = acplSaveConflictResultFileStv;
    this.acplSaveConflictResultStv = acplSaveConflictResultStv;
    this.bottomLl = bottomLl;
    this.conflictPreLookTablayout = conflictPreLookTablayout;
    this.conflictPreLookVp = conflictPreLookVp;
    this.conflictSwitchHaveRb = conflictSwitchHaveRb;
    this.conflictSwitchNoRb = conflictSwitchNoRb;
    this.conflictSwitchRg = conflictSwitchRg;
    this.fromOtherUser = fromOtherUser;
    this.uploadAttachmentRl = uploadAttachmentRl;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated tree is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityConflictPreLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConflictPreLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_conflict_pre_look through DataBindingUtil with the given
    // component and returns the binding typed as this class.
    return ViewDataBinding.<ActivityConflictPreLookBinding>inflateInternal(inflater, R.layout.activity_conflict_pre_look, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityConflictPreLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConflictPreLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConflictPreLookBinding>inflateInternal(inflater, R.layout.activity_conflict_pre_look, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_conflict_pre_look, for example one passed to
   * setContentView, using the default component.
   */
  public static ActivityConflictPreLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConflictPreLookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the binding looked up for the view matches this class; the cast
    // relies on the view coming from that layout.
    return (ActivityConflictPreLookBinding)bind(component, view, R.layout.activity_conflict_pre_look);
  }
}
