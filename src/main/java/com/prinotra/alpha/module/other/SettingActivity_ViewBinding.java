/*
 * Binds the settings screen's layout views to fields of SettingActivity and routes clicks on
 * thirteen of them to the activity's single onClick method. The constructor looks each view up in
 * a source view tree, stores it on the target, and keeps every clickable view in its own field.
 * unbind reverses this: it clears the target's eighteen view fields, then removes each stored
 * listener. Binding must happen once after the layout is inflated, and unbind at most once
 * afterwards.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

/**
 * Holds the bound activity plus one reference per clickable view, so that unbind can detach
 * exactly the listeners the constructor attached.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SettingActivity target;

  /**
   * Each view field like this one is kept only so unbind can clear its listener; for the four
   * click-only views bound further down, it is the binding's only reference to that view.
   */
  private View view2131756178;

  private View view2131756180;

  private View view2131756182;

  private View view2131756184;

  private View view2131756185;

  private View view2131756183;

  private View view2131756179;

  private View view2131756186;

  private View view2131756189;

  private View view2131756191;

  private View view2131756192;

  private View view2131756193;

  private View view2131756181;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws an IllegalStateException at once, with the
   * quoted description (for example "field 'titleBack'") in its message, so a layout change that
   * drops an id fails here rather than later with a null field.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast into a field, stored for
    // unbind and given a listener.
    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // The title views above come from com.prinotra.ui.R and everything from here on from
    // com.prinotra.alpha.R. An id moved between the two layouts must change package here too.
    target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.settingClearCacheTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.setting_clear_cache_textview, "field 'settingClearCacheTextview'", TextView.class);
    // Looked up as a plain View first and cast separately, because the uncast view also needs the
    // listener; the description names both the field and the method, so an error message shows
    // both uses.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_clear_cache_layout, "field 'settingClearCacheLayout' and method 'onClick'");
    target.settingClearCacheLayout = Utils.castView(view, com.prinotra.alpha.R.id.setting_clear_cache_layout, "field 'settingClearCacheLayout'", LinearLayout.class);
    view2131756178 = view;
    // Every listener forwards to the same target.onClick, so that method must tell the sources
    // apart by the view it receives; the debouncing base class drops a repeat click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_feedback_layout, "field 'settingFeedbackLayout' and method 'onClick'");
    target.settingFeedbackLayout = Utils.castView(view, com.prinotra.alpha.R.id.setting_feedback_layout, "field 'settingFeedbackLayout'", LinearLayout.class);
    view2131756180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redpointOnAbout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.iv_redpoint_about, "field 'redpointOnAbout'", ImageView.class);
    target.redpointOnUserInfo = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.iv_redpoint_userinfo, "field 'redpointOnUserInfo'", ImageView.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_about_layout, "field 'settingAboutLayout' and method 'onClick'");
    target.settingAboutLayout = Utils.castView(view, com.prinotra.alpha.R.id.setting_about_layout, "field 'settingAboutLayout'", LinearLayout.class);
    view2131756182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_loginout_layout, "field 'settingLoginoutLayout' and method 'onClick'");
    target.settingLoginoutLayout = Utils.castView(view, com.prinotra.alpha.R.id.setting_loginout_layout, "field 'settingLoginoutLayout'", LinearLayout.class);
    view2131756184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_sdk_layout, "field 'setting_sdk_layout' and method 'onClick'");
    target.setting_sdk_layout = Utils.castView(view, com.prinotra.alpha.R.id.setting_sdk_layout, "field 'setting_sdk_layout'", LinearLayout.class);
    view2131756185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_notice, "field 'settingNotice' and method 'onClick'");
    target.settingNotice = Utils.castView(view, com.prinotra.alpha.R.id.setting_notice, "field 'settingNotice'", LinearLayout.class);
    view2131756183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored without a cast, so the layout may use any view type for this id.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.empty_layout, "field 'emptyLayout' and method 'onClick'");
    target.emptyLayout = view;
    view2131756179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no listener here, so any reaction to toggling this switch must be wired up by the
    // activity itself.
    target.toggle4g = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.sw_4g_toggle, "field 'toggle4g'", Switch.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.restore_file, "field 'restoreFile' and method 'onClick'");
    target.restoreFile = Utils.castView(view, com.prinotra.alpha.R.id.restore_file, "field 'restoreFile'", TextView.class);
    view2131756186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switchView and the label and container after it are also bound without listeners; only their
    // fields are set.
    target.switchView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.switch_view, "field 'switchView'", Switch.class);
    target.fontGearLabel = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tv_font_gear_label, "field 'fontGearLabel'", TextView.class);
    target.switchLoginOutLayoutLl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.switch_login_out_layout_ll, "field 'switchLoginOutLayoutLl'", LinearLayout.class);
    // From here on, views get a click listener but no field on the target; the description names
    // only the method, and the stored view field is what lets unbind detach them.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_user_info, "method 'onClick'");
    view2131756189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_scale_font, "method 'onClick'");
    view2131756191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.setting_other_developer, "method 'onClick'");
    view2131756192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.switch_login_out_layout, "method 'onClick'");
    view2131756193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.account_cancel_text, "method 'onClick'");
    view2131756181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a second call hits the check and throws instead of
   * working on the nulled fields.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the eighteen fields the constructor set; a field added to the constructor
    // needs a matching line here.
    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.settingClearCacheTextview = null;
    target.settingClearCacheLayout = null;
    target.settingFeedbackLayout = null;
    target.redpointOnAbout = null;
    target.redpointOnUserInfo = null;
    target.settingAboutLayout = null;
    target.settingLoginoutLayout = null;
    target.setting_sdk_layout = null;
    target.settingNotice = null;
    target.emptyLayout = null;
    target.toggle4g = null;
    target.restoreFile = null;
    target.switchView = null;
    target.fontGearLabel = null;
    target.switchLoginOutLayoutLl = null;

    // Each anonymous listener captures the final target parameter, so a view that outlives the
    // activity would keep it reachable until its listener is removed.
    view2131756178.setOnClickListener(null);
    view2131756178 = null;
    view2131756180.setOnClickListener(null);
    view2131756180 = null;
    view2131756182.setOnClickListener(null);
    view2131756182 = null;
    view2131756184.setOnClickListener(null);
    view2131756184 = null;
    view2131756185.setOnClickListener(null);
    view2131756185 = null;
    view2131756183.setOnClickListener(null);
    view2131756183 = null;
    view2131756179.setOnClickListener(null);
    view2131756179 = null;
    view2131756186.setOnClickListener(null);
    view2131756186 = null;
    view2131756189.setOnClickListener(null);
    view2131756189 = null;
    view2131756191.setOnClickListener(null);
    view2131756191 = null;
    view2131756192.setOnClickListener(null);
    view2131756192 = null;
    view2131756193.setOnClickListener(null);
    view2131756193 = null;
    view2131756181.setOnClickListener(null);
    view2131756181 = null;
  }
}
