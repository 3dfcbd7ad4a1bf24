/*
 * Binds one adapter row's view model to a LinearLayout that holds twelve included copies of a
 * shared item-content layout. It pushes twenty-three string observables into the left, right or
 * bottom text of those children, and one boolean observable into the first child's visibility.
 * Views are mapped once in the constructor. After that, a change to the view model, to any
 * registered observable, or a full invalidation sets bits in one 64-bit dirty mask under this
 * object's lock. executeBindings takes and clears that mask, re-reads and re-registers only the
 * fields whose bits are set, forwards their values to the matching child bindings, and then runs
 * each child's own pending bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;

/**
 * The twelve child bindings are held as final fields, and the view model lives in mVm. mVm is not
 * declared here, so it comes from the parent binding type that this class extends.
 */
public class AdapterItemConflictAlphaDbBindingImpl extends AdapterItemConflictAlphaDbBinding  {

    /**
     * Tells view mapping which layouts are included and at which slot. It is shared by every
     * instance and built once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are the root LinearLayout at index 0 plus one slot for each of the twelve
        // includes at indexes 1 to 12. The constructor passes the same count to mapBindings, so
        // the two numbers must stay equal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The includes are declared as children of the view in slot 0. The three parallel arrays
        // give each include's layout name, its target slot (1 to 12) and its layout resource, and
        // they must stay in the same length and order. If they drift, mapBindings places a binding
        // in the wrong slot, or leaves one empty, and the casts in the private constructor then
        // fail.
        sIncludes.setIncludes(0, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content});
        // No view outside the includes needs an id lookup, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each child binding is named by its slot: mboundView010 is slot 10, mboundView02 is slot 2,
     * and so on. Every child is assigned once in the private constructor and is never null
     * afterwards. invalidateAll, hasPendingBindings and setLifecycleOwner all rely on that.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView010;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView011;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView012;
    /**
     * Slot 2 is one of two children that take a left text and a bottom text (conflictDetail and
     * conflictDetailContent) rather than a left and right pair.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView02;
    /**
     * Slot 3 is the other left-and-bottom child, fed by matterName and matterNameContent.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView03;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView04;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView05;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView06;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView07;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView08;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView09;
    /**
     * Slot 1 is the only child whose visibility is driven, from isShowTitle, and its left text
     * comes from conflictNum. It has no right text.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView01;

    /**
     * Maps the root once and hands the resulting 13-entry array to the private constructor. The
     * mapBindings count must match the size of sIncludes, or the include slots are not filled.
     */
    public AdapterItemConflictAlphaDbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each slot out of the mapped array and casts it. Slots 1 to 12 hold child bindings and
     * slot 0 holds the root LinearLayout.
     */
    private AdapterItemConflictAlphaDbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable listener slots. It matches the cases 0 to 23 in
        // onFieldChange and the first argument of each updateRegistration call in executeBindings.
        // Adding an observed field means raising this count and keeping all three in step.
        super(bindingComponent, root, 24
            );
        // setContainedBinding marks the child as owned by this binding, so the child's rebind
        // requests go through this parent. This holds for every child registered below.
        this.mboundView01 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared because view mapping reads it as a layout marker, and the view should
        // not keep that marker once mapped.
        this.mboundView0.setTag(null);
        this.mboundView010 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[10];
        setContainedBinding(this.mboundView010);
        this.mboundView011 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[11];
        setContainedBinding(this.mboundView011);
        this.mboundView012 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[12];
        setContainedBinding(this.mboundView012);
        this.mboundView02 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[8];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[9];
        setContainedBinding(this.mboundView09);
        // Stores this binding on the root view, so the binding can be found again from the view.
        setRootTag(root);
        // This call must come after every child field is assigned. invalidateAll calls
        // invalidateAll on each child, so an unassigned child would throw here.
        invalidateAll();
    }

    /**
     * Marks everything stale in this binding and in all twelve children, then schedules a full
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with bit 25 alone. Nothing
                // is lost, because bit 25 is part of every mask in executeBindings, so the next
                // pass re-reads all 24 fields. The field's initial all-ones value is overwritten
                // here during construction.
                mDirtyFlags = 0x2000000L;
        }
        // Children are invalidated outside the lock. Each child keeps its own dirty state, which
        // executeBindingsOn flushes at the end of executeBindings.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        mboundView09.invalidateAll();
        mboundView010.invalidateAll();
        mboundView011.invalidateAll();
        mboundView012.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports whether either this binding or any child still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own mask is read under the lock. The children are asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child that reports pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        if (mboundView011.hasPendingBindings()) {
            return true;
        }
        if (mboundView012.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this mask is zero and all twelve children report nothing
        // pending.
        return false;
    }

    /**
     * Routes a variable by id and returns whether this binding accepted it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the only variable id handled here, and it is the same id that setVm notifies. Any
        // other id leaves mVm unchanged and returns false. The cast throws if the value under id
        // 124 is not that view model type.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictAlphaDbVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Replaces the view model and queues a rebind of every field.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictAlphaDbVM Vm) {
        // The field is written outside the lock. executeBindings reads it once into a local, so a
        // single pass never mixes two view models.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 24 is part of every field mask. The next pass therefore re-reads all 24
            // observables from the new view model and re-registers the listener slots, which
            // detaches the listeners from the old view model's fields.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells any observer of this binding that the variable with id 124 changed.
        notifyPropertyChanged(124);
        // Schedules the rebind. Setting the bit alone would not cause executeBindings to run.
        super.requestRebind();
    }

    /**
     * Forwards the owner to all twelve children, so each child observes with the same owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
        mboundView09.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
        mboundView011.setLifecycleOwner(lifecycleOwner);
        mboundView012.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n matches updateRegistration(n, ...) in executeBindings, and each cast matches the
        // type registered in that slot. Slot 20 is the only ObservableBoolean; every other slot is
        // an ObservableField of String.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOriginAttorney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMatterNameContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMatterStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMatterType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMatterOwner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMatterNoContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmConflictDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmServiceStartOrEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmMatterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMatterOwnerContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmMatterManager((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmMatterNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmOriginAttorneyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmMatterStatusContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmCreateOrFinishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmConflictDetailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmMatterTypeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmProcessInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmServiceStartOrEndTimeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmCreateOrFinishTimeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmIsShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeVmConflictNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmProcessInfoContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmMatterManagerContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * Every handler below follows this pattern. fieldId 0 is the id an observable sends when its
     * whole value changes, which ObservableField and ObservableBoolean do on set. The handler ORs
     * in the bit for its slot, here 0x1 for slot 0, and returns true so a rebind is requested. Any
     * other fieldId returns false and is ignored.
     */
    private boolean onChangeVmOriginAttorney(androidx.databinding.ObservableField<java.lang.String> VmOriginAttorney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterNameContent(androidx.databinding.ObservableField<java.lang.String> VmMatterNameContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterStatus(androidx.databinding.ObservableField<java.lang.String> VmMatterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterType(androidx.databinding.ObservableField<java.lang.String> VmMatterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterOwner(androidx.databinding.ObservableField<java.lang.String> VmMatterOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterNoContent(androidx.databinding.ObservableField<java.lang.String> VmMatterNoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictDetail(androidx.databinding.ObservableField<java.lang.String> VmConflictDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceStartOrEndTime(androidx.databinding.ObservableField<java.lang.String> VmServiceStartOrEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterName(androidx.databinding.ObservableField<java.lang.String> VmMatterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterOwnerContent(androidx.databinding.ObservableField<java.lang.String> VmMatterOwnerContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 10, which is 0x400. Only the executeBindings blocks whose masks contain
     * 0x400 react to it, and those lead to mboundView012's left text.
     */
    private boolean onChangeVmMatterManager(androidx.databinding.ObservableField<java.lang.String> VmMatterManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A matterNo change, traced: onFieldChange(11, field, 0) reaches this handler and sets 0x800.
     * The next pass matches only the 0x3000800 blocks, so it re-reads matterNo and updates
     * mboundView04's left text alone.
     */
    private boolean onChangeVmMatterNo(androidx.databinding.ObservableField<java.lang.String> VmMatterNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOriginAttorneyContent(androidx.databinding.ObservableField<java.lang.String> VmOriginAttorneyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterStatusContent(androidx.databinding.ObservableField<java.lang.String> VmMatterStatusContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreateOrFinishTime(androidx.databinding.ObservableField<java.lang.String> VmCreateOrFinishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictDetailContent(androidx.databinding.ObservableField<java.lang.String> VmConflictDetailContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatterTypeContent(androidx.databinding.ObservableField<java.lang.String> VmMatterTypeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessInfo(androidx.databinding.ObservableField<java.lang.String> VmProcessInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceStartOrEndTimeContent(androidx.databinding.ObservableField<java.lang.String> VmServiceStartOrEndTimeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreateOrFinishTimeContent(androidx.databinding.ObservableField<java.lang.String> VmCreateOrFinishTimeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only boolean slot. It sets bit 20 (0x100000), which governs slot 1's visibility.
     */
    private boolean onChangeVmIsShowTitle(androidx.databinding.ObservableBoolean VmIsShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictNum(androidx.databinding.ObservableField<java.lang.String> VmConflictNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessInfoContent(androidx.databinding.ObservableField<java.lang.String> VmProcessInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highest slot, 23, sets bit 23 (0x800000). Bit 24 is reserved for the view model and bit
     * 25 for invalidateAll.
     */
    private boolean onChangeVmMatterManagerContent(androidx.databinding.ObservableField<java.lang.String> VmMatterManagerContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take the dirty bits, read and re-register the affected observables,
     * then push the values into the child bindings and flush those children.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared as one step under the lock. A change that arrives while
        // this pass runs sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null for text and false for the flag, are what the children receive when
        // the view model or a field is null.
        java.lang.String VmOriginAttorneyGet = null;
        java.lang.String VmMatterNameContentGet = null;
        java.lang.String VmMatterStatusGet = null;
        java.lang.String VmMatterTypeGet = null;
        java.lang.String VmMatterOwnerGet = null;
        java.lang.String VmMatterNoContentGet = null;
        java.lang.String VmConflictDetailGet = null;
        java.lang.String VmServiceStartOrEndTimeGet = null;
        java.lang.String VmMatterNameGet = null;
        java.lang.String VmMatterOwnerContentGet = null;
        java.lang.String VmMatterManagerGet = null;
        java.lang.String VmMatterNoGet = null;
        java.lang.String VmOriginAttorneyContentGet = null;
        java.lang.String VmMatterStatusContentGet = null;
        java.lang.String VmCreateOrFinishTimeGet = null;
        java.lang.String VmConflictDetailContentGet = null;
        java.lang.String VmMatterTypeContentGet = null;
        java.lang.String VmProcessInfoGet = null;
        java.lang.String VmServiceStartOrEndTimeContentGet = null;
        java.lang.String VmCreateOrFinishTimeContentGet = null;
        boolean VmIsShowTitleGet = false;
        java.lang.String VmConflictNumGet = null;
        java.lang.String VmProcessInfoContentGet = null;
        java.lang.String VmMatterManagerContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmOriginAttorney = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterNameContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterStatus = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterType = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterOwner = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterNoContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmConflictDetail = null;
        androidx.databinding.ObservableField<java.lang.String> VmServiceStartOrEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterName = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterOwnerContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterManager = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterNo = null;
        androidx.databinding.ObservableField<java.lang.String> VmOriginAttorneyContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterStatusContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmCreateOrFinishTime = null;
        androidx.databinding.ObservableField<java.lang.String> VmConflictDetailContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterTypeContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmProcessInfo = null;
        // The view model is read once. Every field below comes from this one snapshot, even if
        // setVm runs during the pass.
        com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictAlphaDbVM Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> VmServiceStartOrEndTimeContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmCreateOrFinishTimeContent = null;
        androidx.databinding.ObservableBoolean VmIsShowTitle = null;
        androidx.databinding.ObservableField<java.lang.String> VmConflictNum = null;
        androidx.databinding.ObservableField<java.lang.String> VmProcessInfoContent = null;
        androidx.databinding.ObservableField<java.lang.String> VmMatterManagerContent = null;

        // 0x3ffffff covers bits 0 to 25, so the read phase is skipped only when none of the known
        // bits is set.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

            // With a null view model every observable reference stays null. The calls below then
            // register null, which drops any listener left in that slot, and the children receive
            // null text and false visibility.
            if (Vm != null) {
            // Each mask is the field's own bit ORed with 0x3000000, which is bit 24 (view model)
            // plus bit 25 (invalidate). For originAttorney, bit 0 gives 0x1 | 0x3000000 =
            // 0x3000001.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    // read Vm.originAttorney
                    VmOriginAttorney = Vm.originAttorney;
                }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    // read Vm.matterNameContent
                    VmMatterNameContent = Vm.matterNameContent;
                }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    // read Vm.matterStatus
                    VmMatterStatus = Vm.matterStatus;
                }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    // read Vm.matterType
                    VmMatterType = Vm.matterType;
                }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    // read Vm.matterOwner
                    VmMatterOwner = Vm.matterOwner;
                }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    // read Vm.matterNoContent
                    VmMatterNoContent = Vm.matterNoContent;
                }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    // read Vm.conflictDetail
                    VmConflictDetail = Vm.conflictDetail;
                }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    // read Vm.serviceStartOrEndTime
                    VmServiceStartOrEndTime = Vm.serviceStartOrEndTime;
                }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    // read Vm.matterName
                    VmMatterName = Vm.matterName;
                }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    // read Vm.matterOwnerContent
                    VmMatterOwnerContent = Vm.matterOwnerContent;
                }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    // read Vm.matterManager
                    VmMatterManager = Vm.matterManager;
                }
            // matterNo is bit 11, 0x800, so its mask is 0x3000800.
            if ((dirtyFlags & 0x3000800L) != 0) {
                    // read Vm.matterNo
                    VmMatterNo = Vm.matterNo;
                }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    // read Vm.originAttorneyContent
                    VmOriginAttorneyContent = Vm.originAttorneyContent;
                }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    // read Vm.matterStatusContent
                    VmMatterStatusContent = Vm.matterStatusContent;
                }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    // read Vm.createOrFinishTime
                    VmCreateOrFinishTime = Vm.createOrFinishTime;
                }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    // read Vm.conflictDetailContent
                    VmConflictDetailContent = Vm.conflictDetailContent;
                }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    // read Vm.matterTypeContent
                    VmMatterTypeContent = Vm.matterTypeContent;
                }
            if ((dirtyFlags & 0x3020000L) != 0) {
                    // read Vm.processInfo
                    VmProcessInfo = Vm.processInfo;
                }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    // read Vm.serviceStartOrEndTimeContent
                    VmServiceStartOrEndTimeContent = Vm.serviceStartOrEndTimeContent;
                }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    // read Vm.createOrFinishTimeContent
                    VmCreateOrFinishTimeContent = Vm.createOrFinishTimeContent;
                }
            // isShowTitle is bit 20, 0x100000, which ORed with 0x3000000 gives 0x3100000.
            if ((dirtyFlags & 0x3100000L) != 0) {
                    // read Vm.isShowTitle
                    VmIsShowTitle = Vm.isShowTitle;
                }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    // read Vm.conflictNum
                    VmConflictNum = Vm.conflictNum;
                }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    // read Vm.processInfoContent
                    VmProcessInfoContent = Vm.processInfoContent;
                }
            // matterManagerContent is bit 23, 0x800000, so its mask is 0x3800000.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    // read Vm.matterManagerContent
                    VmMatterManagerContent = Vm.matterManagerContent;
                }
            }


            // The same masks as the read phase decide which slots are re-registered.
            // updateRegistration(0, ...) attaches this binding's listener to the current field in
            // slot 0 and replaces whatever that slot watched before. Later set calls on that field
            // then arrive at onFieldChange case 0.
            if ((dirtyFlags & 0x3000001L) != 0) {
                updateRegistration(0, VmOriginAttorney);
                // A null field leaves its value null. That null is still pushed to the child
                // below, because the push depends only on the mask.
                if (VmOriginAttorney != null) {
                    // read Vm.originAttorney.get()
                    VmOriginAttorneyGet = VmOriginAttorney.get();
                }
            }
            // Each later block repeats this pattern with its own slot number and bit. The slot
            // number must equal the case number in onFieldChange that handles the same field.
            if ((dirtyFlags & 0x3000002L) != 0) {
                updateRegistration(1, VmMatterNameContent);
                if (VmMatterNameContent != null) {
                    // read Vm.matterNameContent.get()
                    VmMatterNameContentGet = VmMatterNameContent.get();
                }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                updateRegistration(2, VmMatterStatus);
                if (VmMatterStatus != null) {
                    // read Vm.matterStatus.get()
                    VmMatterStatusGet = VmMatterStatus.get();
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                updateRegistration(3, VmMatterType);
                if (VmMatterType != null) {
                    // read Vm.matterType.get()
                    VmMatterTypeGet = VmMatterType.get();
                }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                updateRegistration(4, VmMatterOwner);
                if (VmMatterOwner != null) {
                    // read Vm.matterOwner.get()
                    VmMatterOwnerGet = VmMatterOwner.get();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                updateRegistration(5, VmMatterNoContent);
                if (VmMatterNoContent != null) {
                    // read Vm.matterNoContent.get()
                    VmMatterNoContentGet = VmMatterNoContent.get();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                updateRegistration(6, VmConflictDetail);
                if (VmConflictDetail != null) {
                    // read Vm.conflictDetail.get()
                    VmConflictDetailGet = VmConflictDetail.get();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                updateRegistration(7, VmServiceStartOrEndTime);
                if (VmServiceStartOrEndTime != null) {
                    // read Vm.serviceStartOrEndTime.get()
                    VmServiceStartOrEndTimeGet = VmServiceStartOrEndTime.get();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                updateRegistration(8, VmMatterName);
                if (VmMatterName != null) {
                    // read Vm.matterName.get()
                    VmMatterNameGet = VmMatterName.get();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                updateRegistration(9, VmMatterOwnerContent);
                if (VmMatterOwnerContent != null) {
                    // read Vm.matterOwnerContent.get()
                    VmMatterOwnerContentGet = VmMatterOwnerContent.get();
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                updateRegistration(10, VmMatterManager);
                if (VmMatterManager != null) {
                    // read Vm.matterManager.get()
                    VmMatterManagerGet = VmMatterManager.get();
                }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                updateRegistration(11, VmMatterNo);
                if (VmMatterNo != null) {
                    // read Vm.matterNo.get()
                    VmMatterNoGet = VmMatterNo.get();
                }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                updateRegistration(12, VmOriginAttorneyContent);
                if (VmOriginAttorneyContent != null) {
                    // read Vm.originAttorneyContent.get()
                    VmOriginAttorneyContentGet = VmOriginAttorneyContent.get();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                updateRegistration(13, VmMatterStatusContent);
                if (VmMatterStatusContent != null) {
                    // read Vm.matterStatusContent.get()
                    VmMatterStatusContentGet = VmMatterStatusContent.get();
                }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                updateRegistration(14, VmCreateOrFinishTime);
                if (VmCreateOrFinishTime != null) {
                    // read Vm.createOrFinishTime.get()
                    VmCreateOrFinishTimeGet = VmCreateOrFinishTime.get();
                }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                updateRegistration(15, VmConflictDetailContent);
                if (VmConflictDetailContent != null) {
                    // read Vm.conflictDetailContent.get()
                    VmConflictDetailContentGet = VmConflictDetailContent.get();
                }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                updateRegistration(16, VmMatterTypeContent);
                if (VmMatterTypeContent != null) {
                    // read Vm.matterTypeContent.get()
                    VmMatterTypeContentGet = VmMatterTypeContent.get();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                updateRegistration(17, VmProcessInfo);
                if (VmProcessInfo != null) {
                    // read Vm.processInfo.get()
                    VmProcessInfoGet = VmProcessInfo.get();
                }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                updateRegistration(18, VmServiceStartOrEndTimeContent);
                if (VmServiceStartOrEndTimeContent != null) {
                    // read Vm.serviceStartOrEndTimeContent.get()
                    VmServiceStartOrEndTimeContentGet = VmServiceStartOrEndTimeContent.get();
                }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                updateRegistration(19, VmCreateOrFinishTimeContent);
                if (VmCreateOrFinishTimeContent != null) {
                    // read Vm.createOrFinishTimeContent.get()
                    VmCreateOrFinishTimeContentGet = VmCreateOrFinishTimeContent.get();
                }
            }
            // Slot 20 is the one boolean. If the field is null, the value stays false and false is
            // passed to setIsVisible.
            if ((dirtyFlags & 0x3100000L) != 0) {
                updateRegistration(20, VmIsShowTitle);
                if (VmIsShowTitle != null) {
                    // read Vm.isShowTitle.get()
                    VmIsShowTitleGet = VmIsShowTitle.get();
                }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                updateRegistration(21, VmConflictNum);
                if (VmConflictNum != null) {
                    // read Vm.conflictNum.get()
                    VmConflictNumGet = VmConflictNum.get();
                }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                updateRegistration(22, VmProcessInfoContent);
                if (VmProcessInfoContent != null) {
                    // read Vm.processInfoContent.get()
                    VmProcessInfoContentGet = VmProcessInfoContent.get();
                }
            }
            // This is the last slot. All 24 registrations have been refreshed when a full pass
            // runs through bit 24 or 25.
            if ((dirtyFlags & 0x3800000L) != 0) {
                updateRegistration(23, VmMatterManagerContent);
                if (VmMatterManagerContent != null) {
                    // read Vm.matterManagerContent.get()
                    VmMatterManagerContentGet = VmMatterManagerContent.get();
                }
            }
        }
        // Each push is guarded by the same mask as its read, so a child setter runs only when its
        // source value was just re-read. Unchanged values are not pushed.
        if ((dirtyFlags & 0x3100000L) != 0) {

            // A traced isShowTitle change: it sets only 0x100000, so this block matches while
            // every other mask misses, and only slot 1's visibility is updated in this pass.
            this.mboundView01.setIsVisible(VmIsShowTitleGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            // Slot 1 shows conflictNum on the left. It has no right or bottom text.
            this.mboundView01.setLeftContent(VmConflictNumGet);
        }
        // Slot 10 pairs createOrFinishTime on the left with createOrFinishTimeContent on the
        // right. Slots 4 to 12 all follow this left and right pattern, with the field and its
        // Content partner.
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.mboundView010.setLeftContent(VmCreateOrFinishTimeGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            this.mboundView010.setRightContent(VmCreateOrFinishTimeContentGet);
        }
        // Slot 11 takes the serviceStartOrEndTime pair.
        if ((dirtyFlags & 0x3000080L) != 0) {

            this.mboundView011.setLeftContent(VmServiceStartOrEndTimeGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            this.mboundView011.setRightContent(VmServiceStartOrEndTimeContentGet);
        }
        // Slot 12 takes the matterManager pair.
        if ((dirtyFlags & 0x3000400L) != 0) {

            this.mboundView012.setLeftContent(VmMatterManagerGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            this.mboundView012.setRightContent(VmMatterManagerContentGet);
        }
        // Slot 2 uses bottom and left text, not right: the Content value goes to the bottom.
        if ((dirtyFlags & 0x3008000L) != 0) {

            this.mboundView02.setBottomContent(VmConflictDetailContentGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            this.mboundView02.setLeftContent(VmConflictDetailGet);
        }
        // Slot 3 also uses bottom and left, with matterNameContent at the bottom and matterName on
        // the left.
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.mboundView03.setBottomContent(VmMatterNameContentGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            this.mboundView03.setLeftContent(VmMatterNameGet);
        }
        // Slot 4 takes matterNo and matterNoContent.
        if ((dirtyFlags & 0x3000800L) != 0) {

            this.mboundView04.setLeftContent(VmMatterNoGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            this.mboundView04.setRightContent(VmMatterNoContentGet);
        }
        // Slot 5 takes the matterType pair.
        if ((dirtyFlags & 0x3000008L) != 0) {

            this.mboundView05.setLeftContent(VmMatterTypeGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            this.mboundView05.setRightContent(VmMatterTypeContentGet);
        }
        // Slot 6 takes the processInfo pair.
        if ((dirtyFlags & 0x3020000L) != 0) {

            this.mboundView06.setLeftContent(VmProcessInfoGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            this.mboundView06.setRightContent(VmProcessInfoContentGet);
        }
        // Slot 7 takes the matterStatus pair.
        if ((dirtyFlags & 0x3000004L) != 0) {

            this.mboundView07.setLeftContent(VmMatterStatusGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            this.mboundView07.setRightContent(VmMatterStatusContentGet);
        }
        // Slot 8 takes the matterOwner pair.
        if ((dirtyFlags & 0x3000010L) != 0) {

            this.mboundView08.setLeftContent(VmMatterOwnerGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            this.mboundView08.setRightContent(VmMatterOwnerContentGet);
        }
        // Slot 9 takes originAttorney on the left and originAttorneyContent on the right.
        if ((dirtyFlags & 0x3000001L) != 0) {

            this.mboundView09.setLeftContent(VmOriginAttorneyGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.mboundView09.setRightContent(VmOriginAttorneyContentGet);
        }
        // The values set above only mark each child dirty. executeBindingsOn runs any pending
        // bindings on each child now, so the new text and visibility reach the views in this same
        // pass. A child with nothing pending does no work.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
        executeBindingsOn(mboundView09);
        executeBindingsOn(mboundView010);
        executeBindingsOn(mboundView011);
        // Slot 12 is flushed last. Each child has its own dirty state, so the order among children
        // does not change what is shown.
        executeBindingsOn(mboundView012);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.originAttorney
        flag 1 (0x2L): vm.matterNameContent
        flag 2 (0x4L): vm.matterStatus
        flag 3 (0x8L): vm.matterType
        flag 4 (0x10L): vm.matterOwner
        flag 5 (0x20L): vm.matterNoContent
        flag 6 (0x40L): vm.conflictDetail
        flag 7 (0x80L): vm.serviceStartOrEndTime
        flag 8 (0x100L): vm.matterName
        flag 9 (0x200L): vm.matterOwnerContent
        flag 10 (0x400L): vm.matterManager
        flag 11 (0x800L): vm.matterNo
        flag 12 (0x1000L): vm.originAttorneyContent
        flag 13 (0x2000L): vm.matterStatusContent
        flag 14 (0x4000L): vm.createOrFinishTime
        flag 15 (0x8000L): vm.conflictDetailContent
        flag 16 (0x10000L): vm.matterTypeContent
        flag 17 (0x20000L): vm.processInfo
        flag 18 (0x40000L): vm.serviceStartOrEndTimeContent
        flag 19 (0x80000L): vm.createOrFinishTimeContent
        flag 20 (0x100000L): vm.isShowTitle
        flag 21 (0x200000L): vm.conflictNum
        flag 22 (0x400000L): vm.processInfoContent
        flag 23 (0x800000L): vm.matterManagerContent
        flag 24 (0x1000000L): vm
        flag 25 (0x2000000L): null
    flag mapping end*/
}
