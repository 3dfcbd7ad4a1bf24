/*
 * Binds the personal achievements detail screen to a PersonalAchievementsDetailViewModel. Two
 * unnamed TextViews show the customer text and time text and take click listeners from vm. The
 * included title and refresh-list layouts receive sub-view-models from vm. The two text values are
 * ObservableFields registered as observed fields 0 and 1, so a change to either redraws only its
 * own TextView, while replacing vm or calling invalidateAll refreshes everything. The included
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.BR;
public class ActivityPersonalAchievementsDetailBindingImpl extends ActivityPersonalAchievementsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two included layouts under the root: the title template goes to slot 3 and the refresh
        // list to slot 4 of a five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title", "navi_content_refresh_reyclerview"}, new int[] {3, 4}, new int[] {R.layout.template_bind_layout_title, R.layout.navi_content_refresh_reyclerview});
        // No id lookups are needed. Slots 1 and 2 hold unnamed TextViews that get bound text and
        // listeners.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView03;

    public ActivityPersonalAchievementsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalAchievementsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: field 0 is vm's customer text and field 1 its time text, matching the
        // updateRegistration slots in executeBindings.
        super(bindingComponent, root, 2
            , (com.prinotra.alpha.databinding.NaviContentRefreshReyclerviewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView03 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[3];
        // Both included bindings become children, so they are rebound and lifecycle-tracked with
        // this one.
        setContainedBinding(this.mboundView03);
        setContainedBinding(this.includeSwfl);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the customer text changed, 0x2 the time text changed, 0x4
                // vm was replaced and 0x8 rebind everything.
                mDirtyFlags = 0x8L;
        }
        this.mboundView03.invalidateAll();
        this.includeSwfl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the title binding first, then the list. Either one pending makes the whole
        // binding pending.
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        if (this.includeSwfl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.PersonalAchievementsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.PersonalAchievementsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so a new view model refreshes both
            // texts, both listeners, both registrations and both child view models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        // Both children get the owner so they observe with the same lifecycle.
        this.includeSwfl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object notifications (BR._all), which ObservableField.set sends, from
        // the two registered fields. Field index n becomes bit 1 << n: customer text (0) sets 0x1
        // and time text (1) sets 0x2.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps a single vm for the whole pass.
        com.prinotra.alpha.module.main.viewmodel.PersonalAchievementsDetailViewModel vm = mVm;
        // The field is fetched even when its mask misses, so its value is ready for the text
        // assignment below.
        androidx.databinding.ObservableField<String> vmCustomerText = vm != null ? vm.getCustomerText() : null;
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves the field-0 listener to the current customer text field. Passing null, as
            // happens with a null vm, drops the registration.
            updateRegistration(0, vmCustomerText);
        }
        androidx.databinding.ObservableField<String> vmTimeText = vm != null ? vm.getTimeText() : null;
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, vmTimeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd is 0x8|0x4|0x1. A customer text change gives dirtyFlags 0x1, and 0x1 & 0xd
            // is nonzero, so this text is reset; 0x1 & 0xc is zero, so the listeners below are
            // left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCustomerText != null ? vmCustomerText.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Listeners are read from vm and never observed, so mask 0xc reapplies them only when
            // vm is replaced or everything is invalidated.
            this.mboundView1.setOnClickListener(vm != null ? vm.getCustomerRightListener() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe is 0x8|0x4|0x2, so this TextView is redrawn on a time text change, a new vm
            // or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTimeText != null ? vmTimeText.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(vm != null ? vm.getTimeListener() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView03.setVm(vm != null ? vm.getAlphaTitleVM() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The list receives its view model from vm. With a null vm it gets null, just as the
            // title does.
            this.includeSwfl.setVm(vm != null ? vm.getAdapterAlphaRefreshStateRecyclerviewVM() : null);
        }
        // Children run after their view models are set, so the new values show in this same pass.
        executeBindingsOn(this.mboundView03);
        executeBindingsOn(this.includeSwfl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
