/*
 * Drives the project more-filters screen from a ProjectMoreFiltersVM. One pass finds the root,
 * three id views, three unnamed TextViews and seventeen included filter-row layouts.
 * executeBindings then pushes titles, texts, flags and click listeners from vm into each row. Nine
 * ObservableField<String> values of the view model are registered as observed fields 0 to 8, each
 * with its own dirty bit, while vm uses bit 0x200 and invalidateAll uses bit 0x400. A row or view
 * is rewritten only when a bit in its mask is set, so a change to one observed field touches only
 * the row that shows it.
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
public class ActivityProjectMoreFiltersActivityBindingImpl extends ActivityProjectMoreFiltersActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen copies of project_more_filters_common_layout are included under the root and
        // fill slots 7 to 23 of a 24-slot array. Each copy gets its own binding instance.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout", "project_more_filters_common_layout"}, new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23}, new int[] {R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout, R.layout.project_more_filters_common_layout});
        // Only three views are found by id. Slots 4 to 6 hold unnamed TextViews that get bound
        // text or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customFormContent, 1);
        sViewsWithIds.put(R.id.expand_tv, 2);
        sViewsWithIds.put(R.id.pmf_title_rl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed TextView in slot 4. It shows the screen-item value and takes the screen-item click
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Unnamed TextView in slot 5, which only takes vm's reset listener.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Unnamed TextView in slot 6, which only takes vm's finish listener.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Included row in slot 7. Slots 7 to 23 share one binding type, with a separate instance per
     * slot.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView07;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView08;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView09;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView010;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView011;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView012;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView013;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView014;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView015;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView016;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView017;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView018;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView019;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView020;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView021;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView022;
    @NonNull
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView023;

    public ActivityProjectMoreFiltersActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0, id views at 1 to 3, plain TextViews at 4 to 6 and included rows
        // at 7 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProjectMoreFiltersActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed fields, matching the nine updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // These indexes must stay aligned with sIncludes and sViewsWithIds. A shifted index would
        // put the wrong row or view into a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView07 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[7];
        this.mboundView08 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[8];
        this.mboundView09 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[9];
        this.mboundView010 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[10];
        this.mboundView011 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[11];
        this.mboundView012 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[12];
        this.mboundView013 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[13];
        this.mboundView014 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[14];
        this.mboundView015 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[15];
        this.mboundView016 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[16];
        this.mboundView017 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[17];
        this.mboundView018 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[18];
        this.mboundView019 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[19];
        this.mboundView020 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[20];
        this.mboundView021 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[21];
        this.mboundView022 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[22];
        this.mboundView023 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[23];
        // Each row becomes a child binding, so its rebinding follows this binding.
        setContainedBinding(this.mboundView07);
        setContainedBinding(this.mboundView08);
        setContainedBinding(this.mboundView09);
        setContainedBinding(this.mboundView010);
        setContainedBinding(this.mboundView011);
        setContainedBinding(this.mboundView012);
        setContainedBinding(this.mboundView013);
        setContainedBinding(this.mboundView014);
        setContainedBinding(this.mboundView015);
        setContainedBinding(this.mboundView016);
        setContainedBinding(this.mboundView017);
        setContainedBinding(this.mboundView018);
        setContainedBinding(this.mboundView019);
        setContainedBinding(this.mboundView020);
        setContainedBinding(this.mboundView021);
        setContainedBinding(this.mboundView022);
        setContainedBinding(this.mboundView023);
        // Clears the tags of the root and of slots 4 to 6. The id views at slots 1 to 3 are not
        // touched here.
        this.mboundView0.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x100 are the nine observed fields in registration order,
                // 0x200 is vm and 0x400 is full invalidation. Assigning 0x400 is enough because
                // every mask in executeBindings contains it.
                mDirtyFlags = 0x400L;
        }
        // The rows keep their own flags, so each row is invalidated separately.
        this.mboundView07.invalidateAll();
        this.mboundView08.invalidateAll();
        this.mboundView09.invalidateAll();
        this.mboundView010.invalidateAll();
        this.mboundView011.invalidateAll();
        this.mboundView012.invalidateAll();
        this.mboundView013.invalidateAll();
        this.mboundView014.invalidateAll();
        this.mboundView015.invalidateAll();
        this.mboundView016.invalidateAll();
        this.mboundView017.invalidateAll();
        this.mboundView018.invalidateAll();
        this.mboundView019.invalidateAll();
        this.mboundView020.invalidateAll();
        this.mboundView021.invalidateAll();
        this.mboundView022.invalidateAll();
        this.mboundView023.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked in slot order, and the first pending row ends the scan with true.
        if (this.mboundView07.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView08.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView09.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView010.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView011.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView012.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView013.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView014.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView015.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView016.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView017.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView018.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView019.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView020.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView021.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView022.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView023.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised. Other ids return false and change nothing, and a value of the
        // wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectMoreFiltersVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectMoreFiltersVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every mask, so replacing vm rewrites every row, the three TextViews and
            // all nine registrations.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All seventeen rows get the same owner as this binding, so they observe with its
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView07.setLifecycleOwner(lifecycleOwner);
        this.mboundView08.setLifecycleOwner(lifecycleOwner);
        this.mboundView09.setLifecycleOwner(lifecycleOwner);
        this.mboundView010.setLifecycleOwner(lifecycleOwner);
        this.mboundView011.setLifecycleOwner(lifecycleOwner);
        this.mboundView012.setLifecycleOwner(lifecycleOwner);
        this.mboundView013.setLifecycleOwner(lifecycleOwner);
        this.mboundView014.setLifecycleOwner(lifecycleOwner);
        this.mboundView015.setLifecycleOwner(lifecycleOwner);
        this.mboundView016.setLifecycleOwner(lifecycleOwner);
        this.mboundView017.setLifecycleOwner(lifecycleOwner);
        this.mboundView018.setLifecycleOwner(lifecycleOwner);
        this.mboundView019.setLifecycleOwner(lifecycleOwner);
        this.mboundView020.setLifecycleOwner(lifecycleOwner);
        this.mboundView021.setLifecycleOwner(lifecycleOwner);
        this.mboundView022.setLifecycleOwner(lifecycleOwner);
        this.mboundView023.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only BR._all notifications from fields 0 to 8 and turns field n into bit 1 << n.
        // For example, the screen-item field (8) sets 0x100. Any other field id or index returns
        // false and leaves the flags unchanged.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == BR._all) {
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
            // Taking and clearing the flags together means that changes arriving during this pass
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        // A local copy keeps a single vm for the whole pass.
        com.prinotra.alpha.module.project.viewmodel.ProjectMoreFiltersVM vm = mVm;
        // Each observable field is fetched whether or not its mask matches, so its value is ready
        // for the rows below. With a null vm all nine are null.
        androidx.databinding.ObservableField<String> vmMemberOfRolesOrAnd = vm != null ? vm.getMemberOfRolesOrAnd() : null;
        if ((dirtyFlags & 0x601L) != 0) {
            // Mask 0x601 is 0x400|0x200|0x1. It re-registers slot 0 on full invalidation, on a new
            // vm or on a change in that field itself. Null drops the registration.
            updateRegistration(0, vmMemberOfRolesOrAnd);
        }
        androidx.databinding.ObservableField<String> vmProcessOrAnd = vm != null ? vm.getProcessOrAnd() : null;
        if ((dirtyFlags & 0x602L) != 0) {
            // Slot 1 uses mask 0x602. Slots 2 to 7 repeat the pattern with bits 0x4 to 0x80.
            updateRegistration(1, vmProcessOrAnd);
        }
        androidx.databinding.ObservableField<String> vmMatterReasonMessageOrAnd = vm != null ? vm.getMatterReasonMessageOrAnd() : null;
        if ((dirtyFlags & 0x604L) != 0) {
            updateRegistration(2, vmMatterReasonMessageOrAnd);
        }
        androidx.databinding.ObservableField<String> vmCustomerOrAnd = vm != null ? vm.getCustomerOrAnd() : null;
        if ((dirtyFlags & 0x608L) != 0) {
            updateRegistration(3, vmCustomerOrAnd);
        }
        androidx.databinding.ObservableField<String> vmOwnerPeopleOrAnd = vm != null ? vm.getOwnerPeopleOrAnd() : null;
        if ((dirtyFlags & 0x610L) != 0) {
            updateRegistration(4, vmOwnerPeopleOrAnd);
        }
        androidx.databinding.ObservableField<String> vmOwnerDepartmentOrAnd = vm != null ? vm.getOwnerDepartmentOrAnd() : null;
        if ((dirtyFlags & 0x620L) != 0) {
            updateRegistration(5, vmOwnerDepartmentOrAnd);
        }
        androidx.databinding.ObservableField<String> vmMatterSourceLawyerOrAnd = vm != null ? vm.getMatterSourceLawyerOrAnd() : null;
        if ((dirtyFlags & 0x640L) != 0) {
            updateRegistration(6, vmMatterSourceLawyerOrAnd);
        }
        androidx.databinding.ObservableField<String> vmUndertakeLayerOrAnd = vm != null ? vm.getUndertakeLayerOrAnd() : null;
        if ((dirtyFlags & 0x680L) != 0) {
            updateRegistration(7, vmUndertakeLayerOrAnd);
        }
        androidx.databinding.ObservableField<String> vmScreenItemOrAnd = vm != null ? vm.getScreenItemOrAnd() : null;
        if ((dirtyFlags & 0x700L) != 0) {
            // Slot 8 uses bit 0x100, so its mask is 0x700.
            updateRegistration(8, vmScreenItemOrAnd);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Setting the screen-item field gives dirtyFlags 0x100. 0x100 & 0x700 is nonzero, so
            // this text refreshes; 0x100 & 0x600 is zero, so the three listeners below are not
            // reassigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmScreenItemOrAnd != null ? vmScreenItemOrAnd.get() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Mask 0x600 limits listener assignment to a new vm or full invalidation, since
            // listeners are never observed.
            this.mboundView4.setOnClickListener(vm != null ? vm.getScreenItemOrAndListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView5.setOnClickListener(vm != null ? vm.getResetListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView6.setOnClickListener(vm != null ? vm.getFinishListener() : null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Title and mid-line flags are read once with get() and never registered, so a change
            // to them alone does not refresh this row. Only bit 0x1 or the 0x600 bits do.
            this.mboundView07.setLeftContent(vm != null ? vm.getMemberOfRolesTitle().get() : null);
            this.mboundView07.setIsMidLine(vm != null ? vm.getMemberOfRolesIsMidLine().get() : null);
            // The right content getter's result is passed as it is, without get().
            this.mboundView07.setRightContent(vm != null ? vm.getMemberOfRolesRightText() : null);
            this.mboundView07.setRightClick(vm != null ? vm.getMemberOfRolesRightListener() : null);
            // Mid content comes from the observed field, so this is the part of the row that a
            // field-0 change visibly updates.
            this.mboundView07.setMidContent(vmMemberOfRolesOrAnd != null ? vmMemberOfRolesOrAnd.get() : null);
            this.mboundView07.setMidClick(vm != null ? vm.getMemberOfRolesMidListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Rows with mask 0x600 have no observed field. They refresh only when vm is set or
            // everything is invalidated.
            this.mboundView08.setLeftContent(vm != null ? vm.getMatterTypeTitle().get() : null);
            this.mboundView08.setIsMidLine(vm != null ? vm.getMatterTypeIsMidLine().get() : null);
            this.mboundView08.setRightContent(vm != null ? vm.getMatterTypeRightText() : null);
            this.mboundView08.setRightClick(vm != null ? vm.getMatterTypeRightListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView09.setLeftContent(vm != null ? vm.getMatterLevelTitle().get() : null);
            this.mboundView09.setIsMidLine(vm != null ? vm.getMatterLevelIsMidLine().get() : null);
            this.mboundView09.setRightContent(vm != null ? vm.getMatterLevelRightText() : null);
            this.mboundView09.setRightClick(vm != null ? vm.getMatterLevelRightListener() : null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // This row follows field 1 (bit 0x2) for its mid content.
            this.mboundView010.setLeftContent(vm != null ? vm.getProcessTitle().get() : null);
            this.mboundView010.setIsMidLine(vm != null ? vm.getProcessIsMidLine().get() : null);
            this.mboundView010.setRightContent(vm != null ? vm.getProcessRightText() : null);
            this.mboundView010.setRightClick(vm != null ? vm.getProcessRightListener() : null);
            this.mboundView010.setMidContent(vmProcessOrAnd != null ? vmProcessOrAnd.get() : null);
            this.mboundView010.setMidClick(vm != null ? vm.getProcessMidListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView011.setLeftContent(vm != null ? vm.getCreateMatterTimeTitle().get() : null);
            this.mboundView011.setIsMidLine(vm != null ? vm.getCreateMatterTimeIsMidLine().get() : null);
            this.mboundView011.setRightContent(vm != null ? vm.getCreateMatterTimeRightText() : null);
            this.mboundView011.setRightClick(vm != null ? vm.getCreateMatterTimeRightListener() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // This row follows field 2 (bit 0x4) for its mid content.
            this.mboundView012.setLeftContent(vm != null ? vm.getMatterReasonMessageTitle().get() : null);
            this.mboundView012.setIsMidLine(vm != null ? vm.getMatterReasonMessageIsMidLine().get() : null);
            this.mboundView012.setRightContent(vm != null ? vm.getMatterReasonMessageRightText() : null);
            this.mboundView012.setRightClick(vm != null ? vm.getMatterReasonMessageRightListener() : null);
            this.mboundView012.setMidContent(vmMatterReasonMessageOrAnd != null ? vmMatterReasonMessageOrAnd.get() : null);
            this.mboundView012.setMidClick(vm != null ? vm.getMatterReasonMessageMidListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView013.setLeftContent(vm != null ? vm.getStartMatterTimeTitle().get() : null);
            this.mboundView013.setIsMidLine(vm != null ? vm.getStartMatterTimeIsMidLine().get() : null);
            this.mboundView013.setRightContent(vm != null ? vm.getStartMatterTimeRightText() : null);
            this.mboundView013.setRightClick(vm != null ? vm.getStartMatterTimeRightListener() : null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // This row follows field 3 (bit 0x8) for its mid content.
            this.mboundView014.setLeftContent(vm != null ? vm.getCustomerTitle().get() : null);
            this.mboundView014.setIsMidLine(vm != null ? vm.getCustomerIsMidLine().get() : null);
            this.mboundView014.setRightContent(vm != null ? vm.getCustomerRightText() : null);
            this.mboundView014.setRightClick(vm != null ? vm.getCustomerRightListener() : null);
            this.mboundView014.setMidContent(vmCustomerOrAnd != null ? vmCustomerOrAnd.get() : null);
            this.mboundView014.setMidClick(vm != null ? vm.getCustomerMidListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView015.setLeftContent(vm != null ? vm.getEndMatterTimeTitle().get() : null);
            this.mboundView015.setIsMidLine(vm != null ? vm.getEndMatterTimeIsMidLine().get() : null);
            this.mboundView015.setRightContent(vm != null ? vm.getEndMatterTimeRightText() : null);
            this.mboundView015.setRightClick(vm != null ? vm.getEndMatterTimeRightListener() : null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // This row follows field 4 (bit 0x10) for its mid content.
            this.mboundView016.setLeftContent(vm != null ? vm.getOwnerPeopleTitle().get() : null);
            this.mboundView016.setIsMidLine(vm != null ? vm.getOwnerPeopleIsMidLine().get() : null);
            this.mboundView016.setRightContent(vm != null ? vm.getOwnerPeopleRightText() : null);
            this.mboundView016.setRightClick(vm != null ? vm.getOwnerPeopleRightListener() : null);
            this.mboundView016.setMidContent(vmOwnerPeopleOrAnd != null ? vmOwnerPeopleOrAnd.get() : null);
            this.mboundView016.setMidClick(vm != null ? vm.getOwnerPeopleMidListener() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // This row follows field 5 (bit 0x20) for its mid content.
            this.mboundView017.setLeftContent(vm != null ? vm.getOwnerDepartmentTitle().get() : null);
            this.mboundView017.setIsMidLine(vm != null ? vm.getOwnerDepartmentIsMidLine().get() : null);
            this.mboundView017.setRightContent(vm != null ? vm.getOwnerDepartmentRightText() : null);
            this.mboundView017.setRightClick(vm != null ? vm.getOwnerDepartmentRightListener() : null);
            this.mboundView017.setMidContent(vmOwnerDepartmentOrAnd != null ? vmOwnerDepartmentOrAnd.get() : null);
            this.mboundView017.setMidClick(vm != null ? vm.getOwnerDepartmentMidListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView018.setLeftContent(vm != null ? vm.getServiceStartRangeTimeTitle().get() : null);
            this.mboundView018.setIsMidLine(vm != null ? vm.getServiceStartRangeTimeIsMidLine().get() : null);
            this.mboundView018.setRightContent(vm != null ? vm.getServiceStartRangeTimeRightText() : null);
            this.mboundView018.setRightClick(vm != null ? vm.getServiceStartRangeTimeRightListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView019.setLeftContent(vm != null ? vm.getStartUserNameTitle().get() : null);
            this.mboundView019.setIsMidLine(vm != null ? vm.getStartUserNameIsMidLine().get() : null);
            this.mboundView019.setRightContent(vm != null ? vm.getStartUserNameRightText() : null);
            this.mboundView019.setRightClick(vm != null ? vm.getStartUserNameRightListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView020.setLeftContent(vm != null ? vm.getServiceEndRangeTimeTitle().get() : null);
            this.mboundView020.setIsMidLine(vm != null ? vm.getServiceEndRangeTimeIsMidLine().get() : null);
            this.mboundView020.setRightContent(vm != null ? vm.getServiceEndRangeTimeRightText() : null);
            this.mboundView020.setRightClick(vm != null ? vm.getServiceEndRangeTimeRightListener() : null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Unlike the other rows, this one gets right-text, right-edit and right-arrow flags
            // and an edit hint, and no mid content. Its right content comes from vm's edit-text
            // value.
            this.mboundView021.setLeftContent(vm != null ? vm.getOtherPartyTitle().get() : null);
            this.mboundView021.setIsMidLine(vm != null ? vm.getOtherPartyIsMidLine().get() : null);
            this.mboundView021.setIsRightText(vm != null ? vm.getOtherPartyIsRightText().get() : null);
            this.mboundView021.setIsRightEdit(vm != null ? vm.getOtherPartyIsRightEdit().get() : null);
            this.mboundView021.setIsRightArrow(vm != null ? vm.getOtherPartyIsRightArrow() : null);
            this.mboundView021.setRightEditHint(vm != null ? vm.getOtherPartyRightEditHint().get() : null);
            this.mboundView021.setRightContent(vm != null ? vm.getOtherPartyRightEditText() : null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // This row follows field 6 (bit 0x40) for its mid content.
            this.mboundView022.setLeftContent(vm != null ? vm.getMatterSourceLawyerTitle().get() : null);
            this.mboundView022.setIsMidLine(vm != null ? vm.getMatterSourceLawyerIsMidLine().get() : null);
            this.mboundView022.setRightContent(vm != null ? vm.getMatterSourceLawyerRightText() : null);
            this.mboundView022.setRightClick(vm != null ? vm.getMatterSourceLawyerRightListener() : null);
            this.mboundView022.setMidContent(vmMatterSourceLawyerOrAnd != null ? vmMatterSourceLawyerOrAnd.get() : null);
            this.mboundView022.setMidClick(vm != null ? vm.getMatterSourceLawyerMidListener() : null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // This row follows field 7 (bit 0x80) for its mid content.
            this.mboundView023.setLeftContent(vm != null ? vm.getUndertakeLayerTitle().get() : null);
            this.mboundView023.setIsMidLine(vm != null ? vm.getUndertakeLayerIsMidLine().get() : null);
            this.mboundView023.setRightContent(vm != null ? vm.getUndertakeLayerRightText() : null);
            this.mboundView023.setRightClick(vm != null ? vm.getUndertakeLayerRightListener() : null);
            this.mboundView023.setMidContent(vmUndertakeLayerOrAnd != null ? vmUndertakeLayerOrAnd.get() : null);
            this.mboundView023.setMidClick(vm != null ? vm.getUndertakeLayerMidListener() : null);
        }
        // Rows run only after all their setters have been called above, so each row shows its new
        // values in this same pass.
        executeBindingsOn(this.mboundView07);
        executeBindingsOn(this.mboundView08);
        executeBindingsOn(this.mboundView09);
        executeBindingsOn(this.mboundView010);
        executeBindingsOn(this.mboundView011);
        executeBindingsOn(this.mboundView012);
        executeBindingsOn(this.mboundView013);
        executeBindingsOn(this.mboundView014);
        executeBindingsOn(this.mboundView015);
        executeBindingsOn(this.mboundView016);
        executeBindingsOn(this.mboundView017);
        executeBindingsOn(this.mboundView018);
        executeBindingsOn(this.mboundView019);
        executeBindingsOn(this.mboundView020);
        executeBindingsOn(this.mboundView021);
        executeBindingsOn(this.mboundView022);
        executeBindingsOn(this.mboundView023);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
