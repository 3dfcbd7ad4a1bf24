/*
 * Connects ChatActivity's title bar, message list, refresh layout, unread counter and emoticon
 * keyboard fields to views under a root view, and sends clicks on the unread counter to the
 * activity's onClick. unbind clears every field and that listener. The one-argument constructor
 * looks in the window's decor view, so binding must come after the content view is set.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.view.bgabadgeview.BGABadgeTextView;
import com.prinotra.alpha.view.emoji.MyXhsEmoticonsKeyBoard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private ChatActivity target;

  /**
   * The unread counter view, kept so unbind can detach its click listener.
   */
  private View view7f0a01fd;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, naming the
    // field in the message.
    target.titleBadgeTv = Utils.findRequiredViewAsType(source, R.id.title_Badge_tv, "field 'titleBadgeTv'", BGABadgeTextView.class);
    target.badgeTitleLayout = Utils.findRequiredViewAsType(source, R.id.badgeTitleLayout, "field 'badgeTitleLayout'", FrameLayout.class);
    // These title ids come from com.prinotra.ui's R and the rest from the app's R, so the layout
    // must contain views from both.
    target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleAction = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", ImageView.class);
    target.titleAction2 = Utils.findRequiredViewAsType(source, R.id.titleAction2, "field 'titleAction2'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The unread counter is looked up once and used twice: it is cast to TextView for the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.chat_unread_num_tv, "field 'chatUnreadNumTv' and method 'onClick'");
    target.chatUnreadNumTv = Utils.castView(view, R.id.chat_unread_num_tv, "field 'chatUnreadNumTv'", TextView.class);
    view7f0a01fd = view;
    // The debouncing listener ignores a click that follows too closely on one it has just handled,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required like the others, so the layout must contain the emoticon keyboard.
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", MyXhsEmoticonsKeyBoard.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBadgeTv = null;
    target.badgeTitleLayout = null;
    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleAction2 = null;
    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.chatUnreadNumTv = null;
    target.ekBar = null;

    // Removes the click listener, so the counter view no longer holds a listener that refers to
    // the activity.
    view7f0a01fd.setOnClickListener(null);
    view7f0a01fd = null;
  }
}
