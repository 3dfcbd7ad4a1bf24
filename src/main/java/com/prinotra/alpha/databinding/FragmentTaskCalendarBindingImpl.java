/*
 * Concrete binding for the calendar layout. It captures the LinearLayout root and eight identified
 * views into a nine-slot array and passes them on to the base class fields. No expression in the
 * layout reads the view model, so setVm just stores the reference and each binding pass only
 * clears the dirty flags.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.viewmodel.TaskCalendarFragmentVM;
import com.prinotra.newcalendar.eventsview.DayEventsView;
import com.prinotra.newcalendar.view.MonthPager;

public class FragmentTaskCalendarBindingImpl extends FragmentTaskCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot index, and slot 0 is left for the root; that gives the
        // nine slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_prompt_txt, 1);
        sViewsWithIds.put(R.id.last_month, 2);
        sViewsWithIds.put(R.id.year_month_text, 3);
        sViewsWithIds.put(R.id.next_month, 4);
        sViewsWithIds.put(R.id.back_today_button, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.month_pager_view, 7);
        sViewsWithIds.put(R.id.day_event_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTaskCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 5
        // (back_today_button) is passed first, as backTodayButton.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[6]
            , (DayEventsView) bindings[8]
            , (ImageView) bindings[2]
            , (MonthPager) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This marks a full rebind, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 124 is routed to setVm; any other id returns false, which tells the caller the layout
        // has no such variable.
        if (124 == variableId) {
            setVm((TaskCalendarFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TaskCalendarFragmentVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole pass, and it ends the pending state that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
