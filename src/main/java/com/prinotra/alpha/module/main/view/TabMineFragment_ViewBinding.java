/*
 * Binds the views of a fragment's layout to that fragment's fields and sends their clicks to the
 * fragment, using Butter Knife's Unbinder contract. The constructor looks up each view by id under
 * the given root, casts it and stores it in a field of the target. Ten of those views also get a
 * debouncing click listener that calls the target's single onClick method. unbind() later clears
 * the target's view fields and removes those listeners. Build one binding per inflated view;
 * unbind may run only once.
 */
package com.prinotra.alpha.module.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class TabMineFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; unbind() uses this to tell a first call from a repeated one.
     */
    private TabMineFragment target;

    /**
     * Each of these fields holds one view that got a click listener, so unbind() can detach it
     * later. Views bound without a listener get no field here.
     */
    private View view7f0a062d;
    private View view7f0a05b1;
    private View view7f0a05a4;
    private View view7f0a05b0;
    private View view7f0a0562;
    private View view7f0a0936;
    private View view7f0a0870;
    private View view7f0a0582;
    private View view7f0a030e;
    private View view7f0a04b4;

    /**
     * source is the root to search under. A missing required view makes the lookup fail at once,
     * and the quoted description names the field and method in the error. The target parameter is
     * final because the anonymous listeners capture it.
     */
    public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
        this.target = target;

        // This local is reused for each clickable view, so it only ever holds the view most
        // recently looked up.
        View view;
        target.photoBigImage = Utils.findRequiredViewAsType(source, R.id.photo_big_image, "field 'photoBigImage'", ImageView.class);
        // The raw view is looked up first and then cast, so the uncast reference can also be
        // stored for listener removal.
        view = Utils.findRequiredView(source, R.id.photo_image, "field 'photoImage' and method 'onClick'");
        target.photoImage = Utils.castView(view, R.id.photo_image, "field 'photoImage'", ImageView.class);
        view7f0a062d = view;
        // Debouncing drops a second click that arrives while one is still being handled, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All ten listeners call the same target.onClick and pass the clicked view, so the
                // fragment must tell them apart by the view's id.
                target.onClick(clickedView);
            }
        });
        // These text views are only bound to fields. They get no listener and no field in this
        // class.
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.officeNameTv = Utils.findRequiredViewAsType(source, R.id.office_name_tv, "field 'officeNameTv'", TextView.class);
        target.todayDuractionTv = Utils.findRequiredViewAsType(source, R.id.today_duraction_tv, "field 'todayDuractionTv'", TextView.class);
        target.monthDuractionTv = Utils.findRequiredViewAsType(source, R.id.month_duraction_tv, "field 'monthDuractionTv'", TextView.class);
        target.doneTaskTv = Utils.findRequiredViewAsType(source, R.id.done_task_tv, "field 'doneTaskTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_center_timer_layout, "field 'myCenterTimerLayout' and method 'onClick'");
        target.myCenterTimerLayout = Utils.castView(view, R.id.my_center_timer_layout, "field 'myCenterTimerLayout'", LinearLayout.class);
        view7f0a05b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This collect text view is bound without a listener, unlike its surrounding layout just
        // below.
        target.myCenterCollectTextview = Utils.findRequiredViewAsType(source, R.id.my_center_collect_textview, "field 'myCenterCollectTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_center_collect_layout, "field 'myCenterCollectLayout' and method 'onClick'");
        target.myCenterCollectLayout = Utils.castView(view, R.id.my_center_collect_layout, "field 'myCenterCollectLayout'", LinearLayout.class);
        view7f0a05a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_center_set_layout, "field 'myCenterSetLayout' and method 'onClick'");
        target.myCenterSetLayout = Utils.castView(view, R.id.my_center_set_layout, "field 'myCenterSetLayout'", LinearLayout.class);
        view7f0a05b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Unlike the other clickable views, this one is cast to TextView, so the layout must
        // declare a TextView or a subclass under this id.
        view = Utils.findRequiredView(source, R.id.menu_test, "field 'menuTest' and method 'onClick'");
        target.menuTest = Utils.castView(view, R.id.menu_test, "field 'menuTest'", TextView.class);
        view7f0a0562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_layout, "field 'userInfoLayout' and method 'onClick'");
        target.userInfoLayout = Utils.castView(view, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
        view7f0a0936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.today_duraction_layout, "field 'todayDuractionLayout' and method 'onClick'");
        target.todayDuractionLayout = Utils.castView(view, R.id.today_duraction_layout, "field 'todayDuractionLayout'", LinearLayout.class);
        view7f0a0870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_duraction_layout, "field 'monthDuractionLayout' and method 'onClick'");
        target.monthDuractionLayout = Utils.castView(view, R.id.month_duraction_layout, "field 'monthDuractionLayout'", LinearLayout.class);
        view7f0a0582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.done_task_layout, "field 'doneTaskLayout' and method 'onClick'");
        target.doneTaskLayout = Utils.castView(view, R.id.done_task_layout, "field 'doneTaskLayout'", LinearLayout.class);
        view7f0a030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This image view gets no listener, so unbind() only clears the target field for it.
        target.notifyOnSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting_notify, "field 'notifyOnSetting'", ImageView.class);
        // The QR image is the last clickable view, and it shares the same onClick handler as the
        // rest.
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onClick'");
        target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        view7f0a04b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local so its fields can still be cleared after the shared
        // field is set to null.
        TabMineFragment target = this.target;
        // A second call throws instead of silently doing nothing, which exposes a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the fragment from holding views after they are torn
        // down. Any later use of these fields in the fragment will see null.
        target.photoBigImage = null;
        target.photoImage = null;
        target.userNameTv = null;
        target.officeNameTv = null;
        target.todayDuractionTv = null;
        target.monthDuractionTv = null;
        target.doneTaskTv = null;
        target.myCenterTimerLayout = null;
        target.myCenterCollectTextview = null;
        target.myCenterCollectLayout = null;
        target.myCenterSetLayout = null;
        target.menuTest = null;
        target.userInfoLayout = null;
        target.todayDuractionLayout = null;
        target.monthDuractionLayout = null;
        target.doneTaskLayout = null;
        target.notifyOnSetting = null;
        target.ivQrCode = null;

        // The listeners capture the target. Removing them stops the views from keeping the
        // fragment reachable through the listeners. The view fields are cleared afterwards so this
        // binding drops its own references too.
        view7f0a062d.setOnClickListener(null);
        view7f0a062d = null;
        view7f0a05b1.setOnClickListener(null);
        view7f0a05b1 = null;
        view7f0a05a4.setOnClickListener(null);
        view7f0a05a4 = null;
        view7f0a05b0.setOnClickListener(null);
        view7f0a05b0 = null;
        view7f0a0562.setOnClickListener(null);
        view7f0a0562 = null;
        view7f0a0936.setOnClickListener(null);
        view7f0a0936 = null;
        view7f0a0870.setOnClickListener(null);
        view7f0a0870 = null;
        view7f0a0582.setOnClickListener(null);
        view7f0a0582 = null;
        view7f0a030e.setOnClickListener(null);
        view7f0a030e = null;
        view7f0a04b4.setOnClickListener(null);
        view7f0a04b4 = null;
    }
}
