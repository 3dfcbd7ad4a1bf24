/*
 * Binds the three text views allSearchTaskRb1, allSearchTaskRb2 and allSearchTaskRb3 of a
 * search-detail layout to the observable strings rb1Text, rb2Text and rb3Text of an
 * AllSearchDetailTaskViewModel, and also holds the layout's refresh, state, list, filter and group
 * views. Each source of change sets one bit in mDirtyFlags: the three observables set their bits
 * through onFieldChange, a new view model sets one through setVm, and invalidateAll sets one that
 * stands for everything. executeBindings then takes and clears those bits and rewrites only the
 * text views whose mask they hit, so a change to one observable touches just its own view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentAllSearchDetailTaskBindingImpl extends FragmentAllSearchDetailTaskBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 4 to 9 of the bindings array, so views without a binding
        // expression can still be handed to the base constructor; slots 0 to 3 are the root and
        // the three text views, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sd_rg, 4);
        sViewsWithIds.put(R.id.sd_filter_img, 5);
        sViewsWithIds.put(R.id.top_group, 6);
        sViewsWithIds.put(R.id.sd_task_srl, 7);
        sViewsWithIds.put(R.id.sd_task_alphaStateLayout, 8);
        sViewsWithIds.put(R.id.sd_task_rv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllSearchDetailTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index 0 through 9 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllSearchDetailTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (AlphaStateLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[7]
            , (Group) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other uses.
        this.allSearchTaskRb1.setTag(null);
        this.allSearchTaskRb2.setTag(null);
        this.allSearchTaskRb3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the texts are set even before
        // any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but every mask in executeBindings includes 0x10, so this
                // alone makes all three texts be read and set again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an observable, a new view model or invalidateAll, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is handled; any other id leaves the binding unchanged and returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailTaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 is part of all three masks, so a new or null view model rereads every
            // observable and moves each listener to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cases must stay in step with the ids passed to updateRegistration: 0 for
                // rb2Text, 1 for rb1Text, 2 for rb3Text.
                return onChangeVmRb2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRb1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRb3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRb2Text(androidx.databinding.ObservableField<java.lang.String> VmRb2Text, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb1Text(androidx.databinding.ObservableField<java.lang.String> VmRb1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRb3Text(androidx.databinding.ObservableField<java.lang.String> VmRb3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRb2TextGet = null;
        java.lang.String vmRb1TextGet = null;
        com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailTaskViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmRb3Text = null;
        java.lang.String vmRb3TextGet = null;

        // 0x1f covers every flag, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is rb2Text, the view model or invalidateAll. For example, when only rb1Text
            // changes the flags are 0x2, which misses 0x19 and 0x1c but hits 0x1a, so only
            // allSearchTaskRb1 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.rb2Text
                        vmRb3Text = vm.getRb2Text();
                    }
                    // Registering on local field 0 moves the change listener to the current
                    // rb2Text, or drops it when there is none, so later changes come back through
                    // onChangeVmRb2Text.
                    updateRegistration(0, vmRb3Text);


                    // With no view model or no observable the text stays null, and the view is
                    // given null text below.
                    if (vmRb3Text != null) {
                        // read vm.rb2Text.get()
                        vmRb2TextGet = vmRb3Text.get();
                    }
            }
            // The local vmRb3Text is reused for each observable in turn; each block reassigns it
            // from the view model, and when vm is null it is null in every block.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.rb1Text
                        vmRb3Text = vm.getRb1Text();
                    }
                    updateRegistration(1, vmRb3Text);


                    if (vmRb3Text != null) {
                        // read vm.rb1Text.get()
                        vmRb1TextGet = vmRb3Text.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.rb3Text
                        vmRb3Text = vm.getRb3Text();
                    }
                    updateRegistration(2, vmRb3Text);


                    if (vmRb3Text != null) {
                        // read vm.rb3Text.get()
                        vmRb3TextGet = vmRb3Text.get();
                    }
            }
        }
        // The setText calls use the same masks as the reads above, so a view is written exactly
        // when its value was read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allSearchTaskRb1, vmRb1TextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allSearchTaskRb2, vmRb2TextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allSearchTaskRb3, vmRb3TextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rb2Text
        flag 1 (0x2L): vm.rb1Text
        flag 2 (0x4L): vm.rb3Text
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
