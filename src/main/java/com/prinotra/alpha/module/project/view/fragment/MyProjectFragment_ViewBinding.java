/*
 * Binds nine view fields of MyProjectFragment to views looked up by id in a source view, and
 * clears them again in unbind. The constructor uses ButterKnife's findRequiredViewAsType for each
 * id, which throws if a view is missing or has the wrong type. The target reference doubles as the
 * bound flag, so unbind can run only once and a second call throws.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProjectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a later unbind throws on
   * seeing that.
   */
  private MyProjectFragment target;

  public MyProjectFragment_ViewBinding(MyProjectFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when the id is missing or the
    // view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    target.newTaskCountTv = Utils.findRequiredViewAsType(source, R.id.new_task_count_tv, "field 'newTaskCountTv'", TextView.class);
    target.newTaskCardview = Utils.findRequiredViewAsType(source, R.id.new_task_cardview, "field 'newTaskCardview'", CardView.class);
    target.nextTaskTv = Utils.findRequiredViewAsType(source, R.id.next_task_tv, "field 'nextTaskTv'", TextView.class);
    target.nextTaskCardview = Utils.findRequiredViewAsType(source, R.id.next_task_cardview, "field 'nextTaskCardview'", CardView.class);
    target.nextTaskCloseIv = Utils.findRequiredViewAsType(source, R.id.next_task_close_iv, "field 'nextTaskCloseIv'", ImageView.class);
    target.nextTaskLayout = Utils.findRequiredViewAsType(source, R.id.next_task_layout, "field 'nextTaskLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyProjectFragment target = this.target;
    // Guards against a double unbind, which would otherwise null fields on a fragment that may
    // have bound new views since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the guard above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.alphaStateLayout = null;
    target.newTaskCountTv = null;
    target.newTaskCardview = null;
    target.nextTaskTv = null;
    target.nextTaskCardview = null;
    target.nextTaskCloseIv = null;
    target.nextTaskLayout = null;
  }
}
