/*
 * Keeps the 25 views of a project-detail approval layout in step with an
 * ApproveDetailsForProjectBuildVM held in the inherited mVm field. Changes arrive in two ways:
 * setVm replaces the whole model, and the eleven observable values the class watches report
 * through onFieldChange. Both only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them, then re-reads only the model parts whose
 * bits are set and re-registers observers on them. It turns each empty/non-empty test into
 * View.GONE or View.VISIBLE and pushes text, visibility, list adapters and click listeners into
 * the views, with mDirtyFlags read and written only inside synchronized(this).
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM;

/**
 * The root scroll view lives in the inherited bottomNestedScrollView field and the model in the
 * inherited mVm field. This class owns the other 24 views and the dirty-bit bookkeeping that
 * decides which of them a binding pass touches.
 */
public class OldApproveFragmentApproveDetailsProjectBuildBindingImpl extends OldApproveFragmentApproveDetailsProjectBuildBinding  {

    /**
     * Passed to mapBindings in the constructor. Null means there are no included layouts to map
     * into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Passed to mapBindings alongside sIncludes. Null means no extra views are looked up by id, so
     * every captured view is one of the 25 bindings slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row wrapping the mboundView11 list. It becomes GONE when vm.approveCustomerIsEmpty holds
     * true and VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * List fed by vm.approveCustomerAdapter through RecyclerViewBindAdapter with
     * LayoutManagers.linear(). It is rebound only when the vm itself changes or everything is
     * invalidated.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    /**
     * Row wrapping the mboundView13 list. Its visibility follows vm.relevantPartyIsEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * List fed by vm.relevantPartyAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    /**
     * Row wrapping the mboundView15 list. Its visibility follows vm.otherPartyIsEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * List fed by vm.otherPartyAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView15;
    /**
     * Row wrapping the mboundView17 list. Its visibility follows vm.subordinateDepartmentIsEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * List fed by vm.subordinateDepartmentAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView17;
    /**
     * Row for the service content text in mboundView19. It is hidden when StringUtils.isEmpty
     * reports that text as empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the vm.projectTypeName text. The row mboundView1 around it is hidden when that same
     * text tests empty, so a blank label never shows with an empty value.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Row for the project description text in mboundView21. It is hidden when that text tests
     * empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Row for the project members list mboundView23. It is hidden when vm.projectMembersIsEmpty
     * holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * List fed by vm.projectMembersAdapter. Unlike the party lists, it is laid out with
     * LayoutManagers.linear(0, false).
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView23;
    /**
     * Image whose click listener is vm.projectMembersClickListener.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    /**
     * Row for the project start time text in mboundView4. It is hidden when that text tests empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row for the project finish time text in mboundView6. It is hidden when that text tests
     * empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row for the attorneys list mboundView8. It is hidden when vm.attorneysIsEmpty holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * List fed by vm.attorneysAdapter and laid out with LayoutManagers.linear(0, false).
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    /**
     * Image whose click listener is vm.attorneysClickListener.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    public OldApproveFragmentApproveDetailsProjectBuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 25 views. Each index matches the
        // numeric suffix of an mboundView field, and index 0 is the root scroll view handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveDetailsProjectBuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of local observable slots. Slots 0 through 10 are used by
        // updateRegistration in executeBindings and by the cases in onFieldChange, so adding a
        // watched value means raising this count in step.
        super(bindingComponent, root, 11
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            );
        // Each view's tag is cleared once the view has been captured into its field, and the root
        // tag is cleared here before setRootTag runs.
        this.bottomNestedScrollView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.recyclerview.widget.RecyclerView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass finds all views in
        // place. If no vm has been set by then, that pass shows every row as VISIBLE and sets null
        // text.
        invalidateAll();
    }

    /**
     * Forces the next pass to re-read every model value and rebind every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x1000 alone is enough. Every test
                // in executeBindings includes 0x1800, so for example 0x1000 & 0x1801 = 0x1000,
                // which is nonzero, and the other-party block runs.
                mDirtyFlags = 0x1000L;
        }
        // Schedules a pass that ends in executeBindings rather than binding at once.
        requestRebind();
    }

    /**
     * Reports whether a call to setVm, invalidateAll or an observed change has left bits that no
     * pass has consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including bits set by a single observed field.
            // executeBindings resets the value to 0 at the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124: id of the "vm" variable
        if (124 == variableId) {
            // A null variable passes the cast and clears the model. An object of another type
            // makes the cast throw ClassCastException.
            setVm((com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM) variable);
        }
        else {
            // Any id other than 124 is left alone, and false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ApproveDetailsForProjectBuildVM Vm) {
        // The field is assigned before the bit is raised, so any pass that sees bit 0x800 reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 appears in every mask tested in executeBindings. A new vm therefore
            // re-reads all eleven observables, the adapters and the listeners, and moves each
            // registration to the new model's objects.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that the property with id 124 changed.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must keep the
        // same number and cast type as the registration of that slot. Returning true asks the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtherPartyIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSubordinateDepartmentIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAttorneysIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmProjectTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRelevantPartyIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmProjectStartTimeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmServiceContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmApproveCustomerIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmProjectDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmProjectMembersIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmProjectFinishTimeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 through 10 are never registered by this class, so they are ignored.
        return false;
    }
    private boolean onChangeVmOtherPartyIsEmpty(androidx.databinding.ObservableBoolean VmOtherPartyIsEmpty, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean and ObservableField send
        // on set, marks the slot dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which makes the next pass recompute the visibility of row mboundView16.
     */
    private boolean onChangeVmSubordinateDepartmentIsEmpty(androidx.databinding.ObservableBoolean VmSubordinateDepartmentIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the visibility of row mboundView7.
     */
    private boolean onChangeVmAttorneysIsEmpty(androidx.databinding.ObservableBoolean VmAttorneysIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which makes the next pass reset both the text of mboundView2 and the
     * visibility of row mboundView1.
     */
    private boolean onChangeVmProjectTypeName(androidx.databinding.ObservableField<java.lang.String> VmProjectTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives the visibility of row mboundView12.
     */
    private boolean onChangeVmRelevantPartyIsEmpty(androidx.databinding.ObservableBoolean VmRelevantPartyIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which covers the start time text and its row, mboundView4 and mboundView3.
     */
    private boolean onChangeVmProjectStartTimeFormat(androidx.databinding.ObservableField<java.lang.String> VmProjectStartTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which covers the service content text and its row, mboundView19 and
     * mboundView18.
     */
    private boolean onChangeVmServiceContent(androidx.databinding.ObservableField<java.lang.String> VmServiceContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which drives the visibility of row mboundView10.
     */
    private boolean onChangeVmApproveCustomerIsEmpty(androidx.databinding.ObservableBoolean VmApproveCustomerIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which covers the description text and its row, mboundView21 and
     * mboundView20.
     */
    private boolean onChangeVmProjectDesc(androidx.databinding.ObservableField<java.lang.String> VmProjectDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which drives the visibility of row mboundView22.
     */
    private boolean onChangeVmProjectMembersIsEmpty(androidx.databinding.ObservableBoolean VmProjectMembersIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which covers the finish time text and its row, mboundView6 and mboundView5.
     */
    private boolean onChangeVmProjectFinishTimeFormat(androidx.databinding.ObservableField<java.lang.String> VmProjectFinishTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits, so changes that arrive during the pass land in the
        // cleared field and trigger a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setVm during the pass cannot mix values from two models. That
        // setVm still raises 0x800 for the next pass.
        com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM vm = mVm;
        // These defaults are what the views receive when vm or one of its observables is null. A
        // false flag gives VISIBLE, and a missing text gives null.
        androidx.databinding.ObservableBoolean vmOtherPartyIsEmpty = null;
        boolean vmOtherPartyIsEmptyGet = false;
        int vmOtherPartyIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmSubordinateDepartmentIsEmpty = null;
        boolean vmSubordinateDepartmentIsEmptyGet = false;
        int vmSubordinateDepartmentIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmAttorneysIsEmpty = null;
        boolean vmAttorneysIsEmptyGet = false;
        int vmAttorneysIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmProjectTypeName = null;
        java.lang.String vmProjectTypeNameGet = null;
        boolean vmProjectTypeNameIsEmpty = false;
        int vmProjectTypeNameIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmRelevantPartyIsEmpty = null;
        boolean vmRelevantPartyIsEmptyGet = false;
        int vmRelevantPartyIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmProjectStartTimeFormat = null;
        java.lang.String vmProjectStartTimeFormatGet = null;
        boolean vmProjectStartTimeFormatIsEmpty = false;
        int vmProjectStartTimeFormatIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmServiceContent = null;
        java.lang.String vmServiceContentGet = null;
        boolean vmServiceContentIsEmpty = false;
        int vmServiceContentIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmApproveCustomerIsEmpty = null;
        boolean vmApproveCustomerIsEmptyGet = false;
        int vmApproveCustomerIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmProjectDesc = null;
        java.lang.String vmProjectDescGet = null;
        boolean vmProjectDescIsEmpty = false;
        int vmProjectDescIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmProjectMembersIsEmpty = null;
        boolean vmProjectMembersIsEmptyGet = false;
        int vmProjectMembersIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmProjectFinishTimeFormat = null;
        java.lang.String vmProjectFinishTimeFormatGet = null;
        boolean vmProjectFinishTimeFormatIsEmpty = false;
        int vmProjectFinishTimeFormatIsEmptyViewGONEViewVISIBLE = 0;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter vmRelevantPartyAdapter = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter vmApproveCustomerAdapter = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter vmProjectMembersAdapter = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter vmSubordinateDepartmentAdapter = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter vmOtherPartyAdapter = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter vmAttorneysAdapter = null;
        android.view.View.OnClickListener vmAttorneysClickListener = null;
        android.view.View.OnClickListener vmProjectMembersClickListener = null;

        // 0x1fff covers bits 0 through 12, the only bits any caller sets. If none is set, every
        // local keeps its default, and every apply test below also fails, because each of their
        // masks lies inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: if only otherPartyIsEmpty changed, the flags are 0x1, and 0x1 & 0x1801 is
            // nonzero, so only this block and the mboundView14 update run among the visibility
            // blocks.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.otherPartyIsEmpty
                        vmOtherPartyIsEmpty = vm.otherPartyIsEmpty;
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when vm is
                    // null. This must happen on each pass that re-reads the field, or a replaced
                    // model's changes would never reach onFieldChange.
                    updateRegistration(0, vmOtherPartyIsEmpty);


                    // A true value yields View.GONE and hides row mboundView14. False or a missing
                    // observable yields View.VISIBLE.
                    if (vmOtherPartyIsEmpty != null) {
                        // read vm.otherPartyIsEmpty.get()
                        vmOtherPartyIsEmptyGet = vmOtherPartyIsEmpty.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(vmOtherPartyIsEmptyGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read vm.otherPartyIsEmpty.get() ? View.GONE : View.VISIBLE
                    vmOtherPartyIsEmptyViewGONEViewVISIBLE = ((vmOtherPartyIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for slot 1. Its result hides or shows row mboundView16.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.subordinateDepartmentIsEmpty
                        vmSubordinateDepartmentIsEmpty = vm.subordinateDepartmentIsEmpty;
                    }
                    updateRegistration(1, vmSubordinateDepartmentIsEmpty);


                    if (vmSubordinateDepartmentIsEmpty != null) {
                        // read vm.subordinateDepartmentIsEmpty.get()
                        vmSubordinateDepartmentIsEmptyGet = vmSubordinateDepartmentIsEmpty.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(vmSubordinateDepartmentIsEmptyGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.subordinateDepartmentIsEmpty.get() ? View.GONE : View.VISIBLE
                    vmSubordinateDepartmentIsEmptyViewGONEViewVISIBLE = ((vmSubordinateDepartmentIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Adapters and click listeners are plain fields, not observables, so they are re-read
            // only when vm is replaced or everything is invalidated. Assigning a new adapter to
            // the same vm object reaches the views only after setVm or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (vm != null) {
                        // read vm.relevantPartyAdapter
                        vmRelevantPartyAdapter = vm.relevantPartyAdapter;
                        // read vm.approveCustomerAdapter
                        vmApproveCustomerAdapter = vm.approveCustomerAdapter;
                        // read vm.projectMembersAdapter
                        vmProjectMembersAdapter = vm.projectMembersAdapter;
                        // read vm.attorneysClickListener
                        vmAttorneysClickListener = vm.attorneysClickListener;
                        // read vm.projectMembersClickListener
                        vmProjectMembersClickListener = vm.projectMembersClickListener;
                        // read vm.subordinateDepartmentAdapter
                        vmSubordinateDepartmentAdapter = vm.subordinateDepartmentAdapter;
                        // read vm.otherPartyAdapter
                        vmOtherPartyAdapter = vm.otherPartyAdapter;
                        // read vm.attorneysAdapter
                        vmAttorneysAdapter = vm.attorneysAdapter;
                    }
            }
            // Same pattern for slot 2. Its result hides or shows row mboundView7 around the
            // attorneys list.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.attorneysIsEmpty
                        vmAttorneysIsEmpty = vm.attorneysIsEmpty;
                    }
                    updateRegistration(2, vmAttorneysIsEmpty);


                    if (vmAttorneysIsEmpty != null) {
                        // read vm.attorneysIsEmpty.get()
                        vmAttorneysIsEmptyGet = vmAttorneysIsEmpty.get();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(vmAttorneysIsEmptyGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read vm.attorneysIsEmpty.get() ? View.GONE : View.VISIBLE
                    vmAttorneysIsEmptyViewGONEViewVISIBLE = ((vmAttorneysIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Text slot 3: the raw string feeds mboundView2, and the StringUtils.isEmpty result on
            // that same string decides whether row mboundView1 is GONE or VISIBLE.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.projectTypeName
                        vmProjectTypeName = vm.projectTypeName;
                    }
                    // Registers before reading, so a set on this field after the read still marks
                    // bit 0x8.
                    updateRegistration(3, vmProjectTypeName);


                    if (vmProjectTypeName != null) {
                        // read vm.projectTypeName.get()
                        vmProjectTypeNameGet = vmProjectTypeName.get();
                    }
                    // read StringUtils.isEmpty(vm.projectTypeName.get())
                    vmProjectTypeNameIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProjectTypeNameGet);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(vmProjectTypeNameIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read StringUtils.isEmpty(vm.projectTypeName.get()) ? View.GONE : View.VISIBLE
                    vmProjectTypeNameIsEmptyViewGONEViewVISIBLE = ((vmProjectTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for slot 4. Its result hides or shows row mboundView12.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.relevantPartyIsEmpty
                        vmRelevantPartyIsEmpty = vm.relevantPartyIsEmpty;
                    }
                    updateRegistration(4, vmRelevantPartyIsEmpty);


                    if (vmRelevantPartyIsEmpty != null) {
                        // read vm.relevantPartyIsEmpty.get()
                        vmRelevantPartyIsEmptyGet = vmRelevantPartyIsEmpty.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(vmRelevantPartyIsEmptyGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read vm.relevantPartyIsEmpty.get() ? View.GONE : View.VISIBLE
                    vmRelevantPartyIsEmptyViewGONEViewVISIBLE = ((vmRelevantPartyIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Text slot 5: the start time string is both displayed in mboundView4 and tested for
            // emptiness to hide row mboundView3.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.projectStartTimeFormat
                        vmProjectStartTimeFormat = vm.projectStartTimeFormat;
                    }
                    updateRegistration(5, vmProjectStartTimeFormat);


                    if (vmProjectStartTimeFormat != null) {
                        // read vm.projectStartTimeFormat.get()
                        vmProjectStartTimeFormatGet = vmProjectStartTimeFormat.get();
                    }
                    // read StringUtils.isEmpty(vm.projectStartTimeFormat.get())
                    vmProjectStartTimeFormatIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProjectStartTimeFormatGet);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(vmProjectStartTimeFormatIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read StringUtils.isEmpty(vm.projectStartTimeFormat.get()) ? View.GONE : View.VISIBLE
                    vmProjectStartTimeFormatIsEmptyViewGONEViewVISIBLE = ((vmProjectStartTimeFormatIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Text slot 6: the service content string fills mboundView19 and decides the
            // visibility of row mboundView18.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.serviceContent
                        vmServiceContent = vm.serviceContent;
                    }
                    updateRegistration(6, vmServiceContent);


                    if (vmServiceContent != null) {
                        // read vm.serviceContent.get()
                        vmServiceContentGet = vmServiceContent.get();
                    }
                    // read StringUtils.isEmpty(vm.serviceContent.get())
                    vmServiceContentIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmServiceContentGet);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(vmServiceContentIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read StringUtils.isEmpty(vm.serviceContent.get()) ? View.GONE : View.VISIBLE
                    vmServiceContentIsEmptyViewGONEViewVISIBLE = ((vmServiceContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for slot 7. Its result hides or shows row mboundView10 around the
            // approve-customer list.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.approveCustomerIsEmpty
                        vmApproveCustomerIsEmpty = vm.approveCustomerIsEmpty;
                    }
                    updateRegistration(7, vmApproveCustomerIsEmpty);


                    if (vmApproveCustomerIsEmpty != null) {
                        // read vm.approveCustomerIsEmpty.get()
                        vmApproveCustomerIsEmptyGet = vmApproveCustomerIsEmpty.get();
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(vmApproveCustomerIsEmptyGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read vm.approveCustomerIsEmpty.get() ? View.GONE : View.VISIBLE
                    vmApproveCustomerIsEmptyViewGONEViewVISIBLE = ((vmApproveCustomerIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Text slot 8: the description string fills mboundView21 and decides the visibility of
            // row mboundView20.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.projectDesc
                        vmProjectDesc = vm.projectDesc;
                    }
                    updateRegistration(8, vmProjectDesc);


                    if (vmProjectDesc != null) {
                        // read vm.projectDesc.get()
                        vmProjectDescGet = vmProjectDesc.get();
                    }
                    // read StringUtils.isEmpty(vm.projectDesc.get())
                    vmProjectDescIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProjectDescGet);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(vmProjectDescIsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read StringUtils.isEmpty(vm.projectDesc.get()) ? View.GONE : View.VISIBLE
                    vmProjectDescIsEmptyViewGONEViewVISIBLE = ((vmProjectDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for slot 9. Its result hides or shows row mboundView22 around the
            // members list.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.projectMembersIsEmpty
                        vmProjectMembersIsEmpty = vm.projectMembersIsEmpty;
                    }
                    updateRegistration(9, vmProjectMembersIsEmpty);


                    if (vmProjectMembersIsEmpty != null) {
                        // read vm.projectMembersIsEmpty.get()
                        vmProjectMembersIsEmptyGet = vmProjectMembersIsEmpty.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(vmProjectMembersIsEmptyGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read vm.projectMembersIsEmpty.get() ? View.GONE : View.VISIBLE
                    vmProjectMembersIsEmptyViewGONEViewVISIBLE = ((vmProjectMembersIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Text slot 10 uses mask 0x1c00, which is bit 0x400 plus the vm and invalidate-all
            // bits. The finish time string fills mboundView6 and decides the visibility of row
            // mboundView5.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.projectFinishTimeFormat
                        vmProjectFinishTimeFormat = vm.projectFinishTimeFormat;
                    }
                    updateRegistration(10, vmProjectFinishTimeFormat);


                    if (vmProjectFinishTimeFormat != null) {
                        // read vm.projectFinishTimeFormat.get()
                        vmProjectFinishTimeFormatGet = vmProjectFinishTimeFormat.get();
                    }
                    // read StringUtils.isEmpty(vm.projectFinishTimeFormat.get())
                    vmProjectFinishTimeFormatIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProjectFinishTimeFormatGet);
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(vmProjectFinishTimeFormatIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read StringUtils.isEmpty(vm.projectFinishTimeFormat.get()) ? View.GONE : View.VISIBLE
                    vmProjectFinishTimeFormatIsEmptyViewGONEViewVISIBLE = ((vmProjectFinishTimeFormatIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // From here the views are written. Each test reuses the mask of the block that computed
        // its values, so a view is touched only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView1.setVisibility(vmProjectTypeNameIsEmptyViewGONEViewVISIBLE);
            // Goes through the binding adapter rather than calling setText directly, and may
            // receive null when vm or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmProjectTypeNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView10.setVisibility(vmApproveCustomerIsEmptyViewGONEViewVISIBLE);
        }
        // All six lists, together with the two click targets, refresh together whenever the model
        // is replaced. Each list gets a fresh layout manager from LayoutManagers on every such
        // pass.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView11, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmApproveCustomerAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView13, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmRelevantPartyAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView15, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmOtherPartyAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView17, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmSubordinateDepartmentAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            // The members list and the attorneys list below use linear(0, false), while the four
            // party lists use the no-argument linear().
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView23, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(0, false), vmProjectMembersAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            // A null listener is passed through as is when vm is null.
            this.mboundView24.setOnClickListener(vmProjectMembersClickListener);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView8, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(0, false), vmAttorneysAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            this.mboundView9.setOnClickListener(vmAttorneysClickListener);
        }
        // Applies the relevant-party result computed under the same 0x1810 mask.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView12.setVisibility(vmRelevantPartyIsEmptyViewGONEViewVISIBLE);
        }
        // Applies the other-party result computed under mask 0x1801.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView14.setVisibility(vmOtherPartyIsEmptyViewGONEViewVISIBLE);
        }
        // Applies the subordinate-department result computed under mask 0x1802.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView16.setVisibility(vmSubordinateDepartmentIsEmptyViewGONEViewVISIBLE);
        }
        // Visibility and text come from the same string read, so the row and its text cannot
        // disagree within one pass.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView18.setVisibility(vmServiceContentIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmServiceContentGet);
        }
        // Description row and text are updated together from one read of vm.projectDesc.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView20.setVisibility(vmProjectDescIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmProjectDescGet);
        }
        // Applies the project-members result computed under mask 0x1a00.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView22.setVisibility(vmProjectMembersIsEmptyViewGONEViewVISIBLE);
        }
        // Start time row and text are updated together from one read of vm.projectStartTimeFormat.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView3.setVisibility(vmProjectStartTimeFormatIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProjectStartTimeFormatGet);
        }
        // Finish time row and text are updated together from one read of
        // vm.projectFinishTimeFormat.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView5.setVisibility(vmProjectFinishTimeFormatIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmProjectFinishTimeFormatGet);
        }
        // Applies the attorneys result computed under mask 0x1804, the last of the eleven
        // observable slots to be written.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView7.setVisibility(vmAttorneysIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.otherPartyIsEmpty
        flag 1 (0x2L): vm.subordinateDepartmentIsEmpty
        flag 2 (0x4L): vm.attorneysIsEmpty
        flag 3 (0x8L): vm.projectTypeName
        flag 4 (0x10L): vm.relevantPartyIsEmpty
        flag 5 (0x20L): vm.projectStartTimeFormat
        flag 6 (0x40L): vm.serviceContent
        flag 7 (0x80L): vm.approveCustomerIsEmpty
        flag 8 (0x100L): vm.projectDesc
        flag 9 (0x200L): vm.projectMembersIsEmpty
        flag 10 (0x400L): vm.projectFinishTimeFormat
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.subordinateDepartmentIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): vm.subordinateDepartmentIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): vm.projectMembersIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): vm.projectMembersIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): vm.attorneysIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): vm.attorneysIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): StringUtils.isEmpty(vm.projectStartTimeFormat.get()) ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): StringUtils.isEmpty(vm.projectStartTimeFormat.get()) ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): StringUtils.isEmpty(vm.serviceContent.get()) ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): StringUtils.isEmpty(vm.serviceContent.get()) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): StringUtils.isEmpty(vm.projectTypeName.get()) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): StringUtils.isEmpty(vm.projectTypeName.get()) ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): vm.relevantPartyIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): vm.relevantPartyIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): StringUtils.isEmpty(vm.projectFinishTimeFormat.get()) ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): StringUtils.isEmpty(vm.projectFinishTimeFormat.get()) ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): StringUtils.isEmpty(vm.projectDesc.get()) ? View.GONE : View.VISIBLE
        flag 30 (0x40000000L): StringUtils.isEmpty(vm.projectDesc.get()) ? View.GONE : View.VISIBLE
        flag 31 (0x80000000L): vm.approveCustomerIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 32 (0x100000000L): vm.approveCustomerIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 33 (0x200000000L): vm.otherPartyIsEmpty.get() ? View.GONE : View.VISIBLE
        flag 34 (0x400000000L): vm.otherPartyIsEmpty.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
