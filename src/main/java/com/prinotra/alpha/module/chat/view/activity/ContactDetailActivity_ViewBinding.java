/*
 * Binds the views of a ContactDetailActivity into the activity's fields and sends clicks on seven
 * of them to the activity's single onClick(View) method. The constructor looks up each id under a
 * source view and stores the result in a target field. For each clickable view it also keeps a
 * private reference, so that unbind can detach the listener. unbind clears all of this, and it may
 * run only once: a second call throws IllegalStateException.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;

public class ContactDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It also acts as the "already unbound" flag, because
   * unbind sets it to null.
   */
  private ContactDetailActivity target;

  /**
   * Each *ClickView field holds the view that received a click listener, so unbind can detach it.
   * This holds even when the activity has no field for that view, as with imReportClickView.
   */
  private View contactDingClickView;

  private View contactFileClickView;

  private View contactPhoneLlClickView;

  private View contactEmailLlClickView;

  private View contactSetTopClickView;

  private View contactSendMsgClickView;

  private View imReportClickView;

  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole content of
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.userCommLl = Utils.findRequiredViewAsType(source, R.id.user_comm_ll, "field 'userCommLl'", LinearLayout.class);
    // A view that is both stored and clickable is found once and then cast, so the field and the
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.contact_ding_tv, "field 'contactDingTv' and method 'onClick'");
    target.contactDingTv = Utils.castView(view, R.id.contact_ding_tv, "field 'contactDingTv'", TextView.class);
    contactDingClickView = view;
    // Every listener here forwards to the same target.onClick. The activity must therefore tell
    // the views apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_file_tv, "field 'contactFileTv' and method 'onClick'");
    target.contactFileTv = Utils.castView(view, R.id.contact_file_tv, "field 'contactFileTv'", TextView.class);
    contactFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title ids come from the com.prinotra.ui resource package but are still searched under the
    // same source view.
    target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
    // Unlike titleBack and titleContent, titleView is looked up with this app's own R class.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.contactIconIv = Utils.findRequiredViewAsType(source, R.id.contact_icon_iv, "field 'contactIconIv'", ImageView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phone_tv, "field 'contactPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_phone_ll, "field 'contactPhoneLl' and method 'onClick'");
    target.contactPhoneLl = Utils.castView(view, R.id.contact_phone_ll, "field 'contactPhoneLl'", LinearLayout.class);
    contactPhoneLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactEmailTv = Utils.findRequiredViewAsType(source, R.id.contact_email_tv, "field 'contactEmailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_email_ll, "field 'contactEmailLl' and method 'onClick'");
    target.contactEmailLl = Utils.castView(view, R.id.contact_email_ll, "field 'contactEmailLl'", LinearLayout.class);
    contactEmailLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch gets an OnClickListener rather than a checked-change listener. onClick runs on
    // taps, but calls to setChecked from code never reach it.
    view = Utils.findRequiredView(source, R.id.contact_setTop_switch, "field 'contactSetTopSwitch' and method 'onClick'");
    target.contactSetTopSwitch = Utils.castView(view, R.id.contact_setTop_switch, "field 'contactSetTopSwitch'", Switch.class);
    contactSetTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactFileAndroidTopLl = Utils.findRequiredViewAsType(source, R.id.contact_file_android_top_ll, "field 'contactFileAndroidTopLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_send_msg_tv, "field 'contactSendMsgTv' and method 'onClick'");
    target.contactSendMsgTv = Utils.castView(view, R.id.contact_send_msg_tv, "field 'contactSendMsgTv'", TextView.class);
    contactSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // im_report is wired only for clicks. No activity field receives it, so imReportClickView is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.im_report, "method 'onClick'");
    imReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactDetailActivity target = this.target;
    // The target is copied to a local and the field is cleared first, so a repeated call fails
    // here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCommLl = null;
    target.contactDingTv = null;
    target.contactFileTv = null;
    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.contactIconIv = null;
    target.contactNameTv = null;
    target.contactPhoneTv = null;
    target.contactPhoneLl = null;
    target.contactEmailTv = null;
    target.contactEmailLl = null;
    target.contactSetTopSwitch = null;
    target.contactFileAndroidTopLl = null;
    target.contactSendMsgTv = null;

    // Each listener is removed before its reference is dropped. Each anonymous listener holds
    // target, so without this a click after unbind would still reach onClick.
    contactDingClickView.setOnClickListener(null);
    contactDingClickView = null;
    contactFileClickView.setOnClickListener(null);
    contactFileClickView = null;
    contactPhoneLlClickView.setOnClickListener(null);
    contactPhoneLlClickView = null;
    contactEmailLlClickView.setOnClickListener(null);
    contactEmailLlClickView = null;
    contactSetTopClickView.setOnClickListener(null);
    contactSetTopClickView = null;
    contactSendMsgClickView.setOnClickListener(null);
    contactSendMsgClickView = null;
    imReportClickView.setOnClickListener(null);
    imReportClickView = null;
  }
}
