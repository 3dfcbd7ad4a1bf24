/*
 * Connects a ContactDialogFragment to its inflated views. The constructor looks up each view by
 * id, stores it in the fragment's fields, and sends clicks on the phone row, email row, cancel and
 * chat buttons to the fragment's onClick through debouncing listeners. unbind reverses this once:
 * it clears the fragment's fields, removes the four listeners and drops its own references. A
 * second unbind throws, so callers must call it exactly once, after the constructor.
 */
package com.prinotra.alpha.module.chat.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class ContactDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ContactDialogFragment target;

  /**
   * The clickable views are kept here because unbind clears the fragment's fields before it
   * removes listeners.
   */
  private View contactPhoneLlView;
  private View contactEmailLlView;
  private View btCancelView;
  private View btChatView;

  public ContactDialogFragment_ViewBinding(final ContactDialogFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception with this field description if the id is missing or the
    // view has another type.
    target.contactTitleTv = Utils.findRequiredViewAsType(source, R.id.contact_title_tv, "field 'contactTitleTv'", TextView.class);
    target.contactBgIv = Utils.findRequiredViewAsType(source, R.id.contact_bg_iv, "field 'contactBgIv'", ImageView.class);
    target.contactIconIv = Utils.findRequiredViewAsType(source, R.id.contact_icon_iv, "field 'contactIconIv'", ImageView.class);
    target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phone_tv, "field 'contactPhoneTv'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.contact_phone_ll, "field 'contactPhoneLl' and method 'onClick'");
    target.contactPhoneLl = Utils.castView(view, R.id.contact_phone_ll, "field 'contactPhoneLl'", LinearLayout.class);
    contactPhoneLlView = view;
    // All four listeners call the same onClick, which gets the clicked view so it can tell them
    // apart; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contactEmailTv = Utils.findRequiredViewAsType(source, R.id.contact_email_tv, "field 'contactEmailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_email_ll, "field 'contactEmailLl' and method 'onClick'");
    target.contactEmailLl = Utils.castView(view, R.id.contact_email_ll, "field 'contactEmailLl'", LinearLayout.class);
    contactEmailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", TextView.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    target.contactDescTv = Utils.findRequiredViewAsType(source, R.id.contact_desc_tv, "field 'contactDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_chat, "field 'btChat' and method 'onClick'");
    target.btChat = Utils.castView(view, R.id.bt_chat, "field 'btChat'", TextView.class);
    btChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactDialogFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails at the check above.
    this.target = null;

    target.contactTitleTv = null;
    target.contactBgIv = null;
    target.contactIconIv = null;
    target.contactPhoneTv = null;
    target.contactPhoneLl = null;
    target.contactEmailTv = null;
    target.contactEmailLl = null;
    target.btCancel = null;
    target.contactNameTv = null;
    target.contactDescTv = null;
    target.btChat = null;

    // Detaching the listeners stops the views calling back into the fragment after unbinding.
    contactPhoneLlView.setOnClickListener(null);
    contactPhoneLlView = null;
    contactEmailLlView.setOnClickListener(null);
    contactEmailLlView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btChatView.setOnClickListener(null);
    btChatView = null;
  }
}
