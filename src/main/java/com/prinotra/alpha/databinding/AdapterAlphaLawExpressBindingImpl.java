/*
 * Binds one law-express list item model to a card holding three text views: a title with its own
 * text color, a posting date and a document number. setVm stores the model and sets one dirty bit.
 * Each of the model's four observable fields, once registered in executeBindings, sets its own bit
 * through onFieldChange. executeBindings copies the accumulated bits under the lock, clears them,
 * and refreshes only the views whose masks overlap the bits that were set.
 */
package com.prinotra.alpha.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterAlphaLawExpressBindingImpl extends AdapterAlphaLawExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings finds views only through their layout tags; no view is looked up
     * by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterAlphaLawExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the 4 tagged views and returns them in an array indexed 0 to
        // 3, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAlphaLawExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots, matching cases 0 to 3 in onFieldChange and
        // the registration ids used in executeBindings.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once it has been located, so the tag is not taken for app
        // data later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x20 and schedules the first pass. Because 0x20
        // lies inside every mask (0x31, 0x32, 0x34, 0x38), that pass reads and registers all four
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x20 alone already reaches
                // every branch of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setVm or a field
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is taken, and it is cast to LawExpressItemVM, so passing another type under
        // that id throws ClassCastException. Other ids return false, leaving the caller free to
        // try another binding.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.bigdata.viewmodel.LawExpressItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.LawExpressItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is inside every mask, so a new model makes the next pass re-read and
            // re-register all four fields, moving the listeners off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true asks the
        // base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmPostingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDocumentNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a BR._all notification, which ObservableField and ObservableInt send on set, marks
        // bit 0x1; any other fieldId is ignored.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleTextColor(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPostingDate(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentNumber(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // while binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        int vmTitleTextColorGet = 0;
        java.lang.String vmDocumentNumberGet = null;
        java.lang.String vmPostingDateGet = null;
        com.prinotra.alpha.module.bigdata.viewmodel.LawExpressItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableInt vmTitleTextColor = null;
        boolean vmPostingDateNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmDocumentNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmPostingDate = null;
        boolean vmDocumentNumberNotEmpty = false;

        // 0x3f covers all six bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20, 0x10 and 0x1 together. For example, a title change sets only 0x1; 0x1
            // & 0x32 is 0, so the text color is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read Vm.title
                    vmTitle = vm.title;
                }
                // Runs even when vmTitle is null, so a missing field clears the slot 0 listener.
                updateRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read Vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read Vm.titleTextColor
                    vmTitleTextColor = vm.titleTextColor;
                }
                // If vm or the field is null, the color stays 0 and setTextColor(0) is applied
                // below.
                updateRegistration(1, vmTitleTextColor);

                if (vmTitleTextColor != null) {
                    // read Vm.titleTextColor.get()
                    vmTitleTextColorGet = vmTitleTextColor.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read Vm.postingDate
                    vmPostingDate = vm.postingDate;
                }
                updateRegistration(2, vmPostingDate);

                if (vmPostingDate != null) {
                    // read Vm.postingDate.get()
                    vmPostingDateGet = vmPostingDate.get();
                }
                // TextUtils.isEmpty is true for null and for "", so a missing or blank date gives
                // false.
                vmPostingDateNotEmpty = !TextUtils.isEmpty(vmPostingDateGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read Vm.documentNumber
                    vmDocumentNumber = vm.documentNumber;
                }
                updateRegistration(3, vmDocumentNumber);

                if (vmDocumentNumber != null) {
                    // read Vm.documentNumber.get()
                    vmDocumentNumberGet = vmDocumentNumber.get();
                }
                vmDocumentNumberNotEmpty = !TextUtils.isEmpty(vmDocumentNumberGet);
            }
        }
        // The views are written outside the lock, from the locals filled above, using the same
        // masks as the reads so that each view changes only when its own data or the model did.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView1.setTextColor(vmTitleTextColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPostingDateGet);
            // The visibility helper receives the non-empty flag. For example, postingDate ""
            // yields false while "x" yields true.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmPostingDateNotEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDocumentNumberGet);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, vmDocumentNumberNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.title
        flag 1 (0x2L): Vm.titleTextColor
        flag 2 (0x4L): Vm.postingDate
        flag 3 (0x8L): Vm.documentNumber
        flag 4 (0x10L): Vm
        flag 5 (0x20L): null
    flag mapping end*/
}
