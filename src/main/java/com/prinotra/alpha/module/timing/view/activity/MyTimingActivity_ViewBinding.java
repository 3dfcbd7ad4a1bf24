/*
 * Connects MyTimingActivity's view fields to the views found under a root view, sends clicks on
 * four of them to the activity's onClick, and undoes both in unbind. The constructor must run
 * after the activity's content view is set, because each lookup is required and fails if its id is
 * missing or the view has another type. The four View fields keep the click targets so unbind can
 * detach their listeners. The target field doubles as the bound/unbound flag.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class MyTimingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MyTimingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the titleAction view.
   */
  private View view2131363921;

  private View view2131363070;

  private View view2131363954;

  private View view2131363931;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  public MyTimingActivity_ViewBinding(MyTimingActivity target){
    this(target,target.getWindow().getDecorView());
  }

  public MyTimingActivity_ViewBinding(final MyTimingActivity target, View source){
    this.target=target;

    // Reused for each view that also gets a click listener: it is fetched once, cast into the
    // field, stored for unbind, then given the listener.
    View view;
    target.titleBack=Utils.findRequiredViewAsType(source,R.id.titleBack,"field 'titleBack'",ImageView.class);
    target.titleContent=Utils.findRequiredViewAsType(source,R.id.titleContent,"field 'titleContent'",TextView.class);
    view=Utils.findRequiredView(source,R.id.titleAction,"field 'titleAction' and method 'onClick'");
    target.titleAction=Utils.castView(view,R.id.titleAction,"field 'titleAction'",ImageView.class);
    this.view2131363921=view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread next runs
    // its queued work, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        target.onClick(view);
      }
    });
    // titleAction2 is bound as a field only, with no click listener, so taps on it do not reach
    // onClick through this binding.
    target.titleAction2=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.titleAction2,"field 'titleAction2'",ImageView.class);
    view=Utils.findRequiredView(source,com.prinotra.alpha.R.id.ll_all_time,"field 'llAllTimeLayout' and method 'onClick'");
    target.llAllTimeLayout=Utils.castView(view,com.prinotra.alpha.R.id.ll_all_time,"field 'llAllTimeLayout'",LinearLayout.class);
    this.view2131363070=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        target.onClick(view);
      }
    });
    target.timingDateTitleTv=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.timing_date_title_tv,"field 'timingDateTitleTv'",TextView.class);
    target.timingCountTotalTv=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.timing_count_total_tv,"field 'timingCountTotalTv'",TextView.class);
    target.timingTodayTotal=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.timing_today_total,"field 'timingTodayTotal'",TextView.class);
    target.containerFl=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.container_fl,"field 'containerFl'",FrameLayout.class);
    view=Utils.findRequiredView(source,com.prinotra.alpha.R.id.today_time_ll,"field 'todayTimeLl' and method 'onClick'");
    target.todayTimeLl=Utils.castView(view,com.prinotra.alpha.R.id.today_time_ll,"field 'todayTimeLl'",LinearLayout.class);
    this.view2131363954=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view){
        target.onClick(view);
      }
    });
    target.titleView=Utils.findRequiredViewAsType(source,com.prinotra.alpha.R.id.titleView,"field 'titleView'",AppBarLayout.class);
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
    MyTimingActivity target=this.target;
    // The target is cleared before anything else, so any later call fails this check instead of
    // touching nulled fields.
    if(target==null)throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    // Nulling the fields means the activity no longer holds these views.
    target.titleBack=null;
    target.titleContent=null;
    target.titleAction=null;
    target.titleAction2=null;
    target.llAllTimeLayout=null;
    target.timingDateTitleTv=null;
    target.timingCountTotalTv=null;
    target.timingTodayTotal=null;
    target.containerFl=null;
    target.todayTimeLl=null;
    target.titleView=null;
    target.titleEditCancelView=null;
    target.titleEditView=null;

    // Listeners are removed as well, since each one holds the activity and would keep it reachable
    // from the views.
    view2131363921.setOnClickListener(null);
    view2131363921=null;
    view2131363070.setOnClickListener(null);
    view2131363070=null;
    view2131363954.setOnClickListener(null);
    view2131363954=null;
    view2131363931.setOnClickListener(null);
    view2131363931=null;
  }
}
