/*
 * Connects TaskTimeActivity's title-bar fields to views under a root view and forwards clicks on
 * titleAction, titleAction2 and titleEditCancelView to the activity's onClick; unbind clears the
 * fields and those listeners. Every lookup is required, so the constructor fails if the layout
 * lacks one of the ids or a view has another type. Each listener is a DebouncingOnClickListener,
 * so a burst of taps is dispatched once.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class TaskTimeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private TaskTimeActivity target;

  private View view2131363921;

  private View view2131363922;

  private View view2131363931;

  public TaskTimeActivity_ViewBinding(TaskTimeActivity target){
    this(target,target.getWindow().getDecorView());
  }

  public TaskTimeActivity_ViewBinding(final TaskTimeActivity target, View source){
    this.target=target;

    View view;
    // titleBack and titleContent are looked up as plain fields with no click listener.
    target.titleBack=Utils.findRequiredViewAsType(source,R.id.titleBack,"field 'titleBack'",ImageView.class);
    target.titleContent=Utils.findRequiredViewAsType(source,R.id.titleContent,"field 'titleContent'",TextView.class);
    view=Utils.findRequiredView(source,R.id.titleAction,"field 'titleAction' and method 'onClick'");
    target.titleAction=Utils.castView(view,R.id.titleAction,"field 'titleAction'",ImageView.class);
    this.view2131363921=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        target.onClick(view);
      }
    });
    target.titleView=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.titleView,"field 'titleView'",AppBarLayout.class);
    view=Utils.findRequiredView(source,com.prinotra.alpha.R.id.titleAction2,"field 'titleAction2' and method 'onClick'");
    target.titleAction2=Utils.castView(view,com.prinotra.alpha.R.id.titleAction2,"field 'titleAction2'",ImageView.class);
    // Stored so unbind can detach this listener later.
    this.view2131363922=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        target.onClick(view);
      }
    });
    view=Utils.findRequiredView(source,com.prinotra.alpha.R.id.titleEditCancelView,"field 'titleEditCancelView' and method 'onClick'");
    target.titleEditCancelView=Utils.castView(view,com.prinotra.alpha.R.id.titleEditCancelView,"field 'titleEditCancelView'",CheckedTextView.class);
    this.view2131363931=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        target.onClick(view);
      }
    });
    target.titleEditView=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.titleEditView,"field 'titleEditView'",RelativeLayout.class);
  }

  @Override
  public void unbind(){
    TaskTimeActivity target=this.target;
    if(target==null)throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches any repeat call.
    this.target=null;

    target.titleBack=null;
    target.titleContent=null;
    target.titleAction=null;
    target.titleView=null;
    target.titleAction2=null;
    target.titleEditCancelView=null;
    target.titleEditView=null;

    // Removing the listeners drops their hold on the activity, which would otherwise stay
    // reachable from the views.
    view2131363921.setOnClickListener(null);
    view2131363921=null;
    view2131363922.setOnClickListener(null);
    view2131363922=null;
    view2131363931.setOnClickListener(null);
    view2131363931=null;
  }
}
