/*
 * Keeps an invoice approval detail screen in step with an ApproveDetailsForInvoiceVM view model
 * through Android data binding. Each of twelve observable fields on the view model owns one bit of
 * mDirtyFlags. The view model itself owns 0x1000, and a full refresh owns 0x2000. setVm,
 * invalidateAll and the per-field change handlers only set bits under the instance lock.
 * executeBindings later takes and clears those bits, reads only the dirty fields, and writes text
 * and GONE/VISIBLE states to the matching views. One text view hides only when all five profession
 * invoice fields are empty, and the major layout shows only while isProfessionInvoice is true.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Indices 0 and 11 of the 25 mapped views are held by the superclass as bottomNestedScrollView and
 * major. The other 23 are held here as mboundView fields, each named after its index, final and
 * assigned once in the private constructor.
 */
public class OldApproveFragmentApproveDetailsInvoiceBindingImpl extends OldApproveFragmentApproveDetailsInvoiceBinding  {

    /**
     * Both are null when passed to mapBindings, so the lookup has no included layouts or extra id
     * table to consult, and all 25 views come back in the bindings array by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each LinearLayout field is a row whose visibility follows one view model field. The TextView
     * with the next index shows that field's text; mboundView1 and mboundView2, for example, both
     * follow invoiceTypeName in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Unlike the other text views, mboundView12 never gets text here. Only its visibility is set,
     * from the combined emptiness of bank number, bank account, unit address, phone and zip code.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Receives invoiceRemarks through TextViewBindingAdapter.setText, which compiles only because
     * PatternTextView is a TextView subclass.
     */
    @NonNull
    private final com.prinotra.alpha.view.patterntextview.PatternTextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Asks mapBindings for 25 views (indices 0 to 24) under root and hands the array to the
     * private constructor. Every index must hold a non-null view of the type its cast expects, or
     * the casts and setTag calls there throw.
     */
    public OldApproveFragmentApproveDetailsInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private OldApproveFragmentApproveDetailsInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up matches the observable slots 0 to 11 used by updateRegistration and
        // onFieldChange. bindings[0] becomes bottomNestedScrollView and bindings[11] becomes
        // major.
        super(bindingComponent, root, 12
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Resets the tag of every bound view to null once the view is held, starting with the two
        // inherited ones, which the super call has already assigned.
        this.bottomNestedScrollView.setTag(null);
        this.major.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[24];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links root to this binding. invalidateAll then leaves only the 0x2000 bit
        // set, so the first executeBindings recomputes every view. Until setVm is called, mVm is
        // null, every string reads as null and isProfessionInvoice reads as false, which hides
        // major.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. 0x2000 is inside every block mask in
        // executeBindings, each of which is 0x3000 plus field bits, so this single bit makes one
        // pass refresh all views.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value of mDirtyFlags.
        // executeBindings zeroes mDirtyFlags as it starts, so bits set during a pass still show
        // here afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 124 is accepted, the same id setVm notifies, and any other id returns
        // false with nothing changed. With id 124, a non-null object of another type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForInvoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForInvoiceVM Vm) {
        // The model is stored before 0x1000 is set, so a pass started from that bit reads the new
        // value. Because 0x1000 is in every block mask, every registration and view is redone
        // against the new model. A null model is accepted and blanks the reads.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners of this binding's own variable id 124 that the model changed, then
        // schedules the rebind.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each slot from 0 to 11
        // goes to the handler for the observable registered there, and any other slot returns
        // false. The casts rely on executeBindings registering exactly these types in these slots.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProfessionInvoicebankNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProfessionInvoiceUnitaddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProfessionInvoicebankAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTaxIdentificationNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTotalMoneyFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmInvoiceRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmInvoiceTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsProfessionInvoice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmProfessionInvoiceZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmProfessionInvoicePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group sets its bit only for fieldId 0 and returns true. Any other field
     * id returns false and sets nothing. The bit is 1 shifted left by the slot number (slot 0
     * gives 0x1), which keeps onFieldChange, updateRegistration and the masks in executeBindings
     * aligned.
     */
    private boolean onChangeVmCompanyName(androidx.databinding.ObservableField<java.lang.String> VmCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches both the bank number row, whose mask is 0x3002, and the combined mask 0x3c1a
     * that drives mboundView12. The unit address, account, zip code and phone bits below are also
     * in 0x3c1a.
     */
    private boolean onChangeVmProfessionInvoicebankNum(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoicebankNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectName(androidx.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoiceUnitaddress(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoiceUnitaddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoicebankAccount(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoicebankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaxIdentificationNumber(androidx.databinding.ObservableField<java.lang.String> VmTaxIdentificationNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalMoneyFormat(androidx.databinding.ObservableField<java.lang.String> VmTotalMoneyFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceRemarks(androidx.databinding.ObservableField<java.lang.String> VmInvoiceRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvoiceTypeName(androidx.databinding.ObservableField<java.lang.String> VmInvoiceTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the ObservableBoolean in slot 9. Its bit 0x200 only gates the major
     * visibility.
     */
    private boolean onChangeVmIsProfessionInvoice(androidx.databinding.ObservableBoolean VmIsProfessionInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoiceZipCode(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoiceZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfessionInvoicePhone(androidx.databinding.ObservableField<java.lang.String> VmProfessionInvoicePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies mDirtyFlags and zeroes it under the lock, then works only on the local copy, so
        // bits added later in this method never reach mDirtyFlags. The pass has three stages:
        // per-field reads for each dirty field, a chain deciding whether the five profession
        // invoice fields are all empty, and the view writes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one model even if setVm runs meanwhile. A null
        // model leaves every observable and every string null.
        com.prinotra.alpha.module.approveold.viewmodel.approvedetail.ApproveDetailsForInvoiceVM vm = mVm;
        java.lang.String vmCompanyNameGet = null;
        java.lang.String vmProfessionInvoicebankNumGet = null;
        java.lang.String vmProjectNameGet = null;
        java.lang.String vmProfessionInvoiceUnitaddressGet = null;
        java.lang.String vmProfessionInvoicebankAccountGet = null;
        java.lang.String vmTaxIdentificationNumberGet = null;
        java.lang.String vmTotalMoneyFormatGet = null;
        java.lang.String vmInvoiceRemarksGet = null;
        java.lang.String vmInvoiceTypeNameGet = null;
        java.lang.String vmProfessionInvoiceZipCodeGet = null;
        java.lang.String vmProfessionInvoicePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCompanyName = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoicebankNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectName = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoiceUnitaddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoicebankAccount = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaxIdentificationNumber = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalMoneyFormat = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceRemarks = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceTypeName = null;
        androidx.databinding.ObservableBoolean vmIsProfessionInvoice = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoiceZipCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmProfessionInvoicePhone = null;
        // These five emptiness flags live outside the blocks because the chain reads them after
        // the per-field stage. The chain reads each flag only after a link that guarantees it was
        // set, either by the field's own block or by a lazy read, so the false defaults are never
        // used there.
        boolean vmProfessionInvoicebankNumIsEmpty = false;
        boolean vmProfessionInvoiceUnitaddressIsEmpty = false;
        boolean vmProfessionInvoicebankAccountIsEmpty = false;
        boolean vmProfessionInvoiceZipCodeIsEmpty = false;
        boolean vmProfessionInvoicePhoneIsEmpty = false;
        // Each link is an AND of the previous link with one more field's emptiness, in the order
        // bank number, account, unit address, phone, zip code.
        boolean bankNumAndAccountEmpty = false;
        boolean bankNumToUnitaddressEmpty = false;
        boolean bankNumToPhoneEmpty = false;
        boolean bankNumToZipCodeEmpty = false;
        // These defaults are 0, the value of View.VISIBLE, but each is applied only under the same
        // mask that computes it, so a default never reaches a view.
        int vmCompanyNameIsEmptyViewGONEViewVISIBLE = 0;
        int vmProfessionInvoicebankNumIsEmptyViewGONEViewVISIBLE = 0;
        int vmProjectNameIsEmptyViewGONEViewVISIBLE = 0;
        int vmProfessionInvoiceUnitaddressIsEmptyViewGONEViewVISIBLE = 0;
        int vmProfessionInvoicebankAccountIsEmptyViewGONEViewVISIBLE = 0;
        int vmTaxIdentificationNumberIsEmptyViewGONEViewVISIBLE = 0;
        int vmTotalMoneyFormatIsEmptyViewGONEViewVISIBLE = 0;
        int vmInvoiceRemarksIsEmptyViewGONEViewVISIBLE = 0;
        int vmInvoiceTypeNameIsEmptyViewGONEViewVISIBLE = 0;
        int vmIsProfessionInvoiceViewVISIBLEViewGONE = 0;
        int vmProfessionInvoiceZipCodeIsEmptyViewGONEViewVISIBLE = 0;
        int vmProfessionInvoicePhoneIsEmptyViewGONEViewVISIBLE = 0;
        int bankNumToZipCodeEmptyViewGONEViewVISIBLE = 0;

        // 0x3fff covers the twelve field bits plus the model and full-refresh bits.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                if (vm != null) {
                    // read vm.companyName
                    vmCompanyName = vm.companyName;
                }
                // Registers slot 0 on the current companyName observable each time this block
                // runs, so after a model swap, changes from the new observable arrive at
                // onChangeVmCompanyName.
                updateRegistration(0, vmCompanyName);

                if (vmCompanyName != null) {
                    // read vm.companyName.get()
                    vmCompanyNameGet = vmCompanyName.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.companyName.get())
                boolean vmCompanyNameIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmCompanyNameGet);
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (vmCompanyNameIsEmpty) {
                        // Bits above 0x2000 only record, in the local copy, which branch was
                        // taken. This pair is not tested later; the value that matters is the
                        // GONE/VISIBLE result below.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }

                vmCompanyNameIsEmptyViewGONEViewVISIBLE = (vmCompanyNameIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Entered for a change to any of the five chain fields (0x3c1a is 0x3000 plus 0x2,
            // 0x8, 0x10, 0x400 and 0x800), because the bank number starts the chain for
            // mboundView12. A phone change alone (0x800) still rereads the bank number here.
            if ((dirtyFlags & 0x3c1aL) != 0) {
                if (vm != null) {
                    // read vm.professionInvoicebankNum
                    vmProfessionInvoicebankNum = vm.professionInvoicebankNum;
                }
                updateRegistration(1, vmProfessionInvoicebankNum);

                if (vmProfessionInvoicebankNum != null) {
                    // read vm.professionInvoicebankNum.get()
                    vmProfessionInvoicebankNumGet = vmProfessionInvoicebankNum.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.professionInvoicebankNum.get())
                vmProfessionInvoicebankNumIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoicebankNumGet);
                // 0x3002 narrows to a change of the bank number itself or of the model. Only then
                // is its own visibility computed, so a phone change does not rewrite mboundView13.
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (vmProfessionInvoicebankNumIsEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // An empty bank number sets 0x20000000000, which later triggers the lazy bank
                // account read. A non-empty bank number sets 0x10000000000 instead and ends the
                // chain early.
                if ((dirtyFlags & 0x3c1aL) != 0) {
                    if (vmProfessionInvoicebankNumIsEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                if ((dirtyFlags & 0x3002L) != 0) {
                    vmProfessionInvoicebankNumIsEmptyViewGONEViewVISIBLE = (vmProfessionInvoicebankNumIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // The project name feeds only mboundView9 and mboundView10 and takes no part in the
            // bank chain.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (vm != null) {
                    // read vm.projectName
                    vmProjectName = vm.projectName;
                }
                updateRegistration(2, vmProjectName);

                if (vmProjectName != null) {
                    // read vm.projectName.get()
                    vmProjectNameGet = vmProjectName.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.projectName.get())
                boolean vmProjectNameIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProjectNameGet);
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (vmProjectNameIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                vmProjectNameIsEmptyViewGONEViewVISIBLE = (vmProjectNameIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Besides its own row, the unit address is the third chain link. The same emptiness
            // result may also be computed by the lazy read gated by 0x20000.
            if ((dirtyFlags & 0x3008L) != 0) {
                if (vm != null) {
                    // read vm.professionInvoiceUnitaddress
                    vmProfessionInvoiceUnitaddress = vm.professionInvoiceUnitaddress;
                }
                updateRegistration(3, vmProfessionInvoiceUnitaddress);

                if (vmProfessionInvoiceUnitaddress != null) {
                    // read vm.professionInvoiceUnitaddress.get()
                    vmProfessionInvoiceUnitaddressGet = vmProfessionInvoiceUnitaddress.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.professionInvoiceUnitaddress.get())
                vmProfessionInvoiceUnitaddressIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoiceUnitaddressGet);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (vmProfessionInvoiceUnitaddressIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                vmProfessionInvoiceUnitaddressIsEmptyViewGONEViewVISIBLE = (vmProfessionInvoiceUnitaddressIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Runs only when bankAccount or the model is dirty. When only another chain field
            // changed, the chain gets the account through the lazy read instead.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (vm != null) {
                    // read vm.professionInvoicebankAccount
                    vmProfessionInvoicebankAccount = vm.professionInvoicebankAccount;
                }
                updateRegistration(4, vmProfessionInvoicebankAccount);

                if (vmProfessionInvoicebankAccount != null) {
                    // read vm.professionInvoicebankAccount.get()
                    vmProfessionInvoicebankAccountGet = vmProfessionInvoicebankAccount.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.professionInvoicebankAccount.get())
                vmProfessionInvoicebankAccountIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoicebankAccountGet);
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (vmProfessionInvoicebankAccountIsEmpty) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }

                vmProfessionInvoicebankAccountIsEmptyViewGONEViewVISIBLE = (vmProfessionInvoicebankAccountIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (vm != null) {
                    // read vm.taxIdentificationNumber
                    vmTaxIdentificationNumber = vm.taxIdentificationNumber;
                }
                // Slot 5; the tax number uses only its own bit 0x20 and does not join the bank
                // chain.
                updateRegistration(5, vmTaxIdentificationNumber);

                if (vmTaxIdentificationNumber != null) {
                    // read vm.taxIdentificationNumber.get()
                    vmTaxIdentificationNumberGet = vmTaxIdentificationNumber.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.taxIdentificationNumber.get())
                boolean vmTaxIdentificationNumberIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmTaxIdentificationNumberGet);
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (vmTaxIdentificationNumberIsEmpty) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }

                vmTaxIdentificationNumberIsEmptyViewGONEViewVISIBLE = (vmTaxIdentificationNumberIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Drives mboundView3 and mboundView4. The 0x8000/0x4000 pair only records the branch
            // taken.
            if ((dirtyFlags & 0x3040L) != 0) {
                if (vm != null) {
                    // read vm.totalMoneyFormat
                    vmTotalMoneyFormat = vm.totalMoneyFormat;
                }
                updateRegistration(6, vmTotalMoneyFormat);

                if (vmTotalMoneyFormat != null) {
                    // read vm.totalMoneyFormat.get()
                    vmTotalMoneyFormatGet = vmTotalMoneyFormat.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.totalMoneyFormat.get())
                boolean vmTotalMoneyFormatIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmTotalMoneyFormatGet);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (vmTotalMoneyFormatIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                vmTotalMoneyFormatIsEmptyViewGONEViewVISIBLE = (vmTotalMoneyFormatIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Remarks feed mboundView23 and the PatternTextView mboundView24.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (vm != null) {
                    // read vm.invoiceRemarks
                    vmInvoiceRemarks = vm.invoiceRemarks;
                }
                updateRegistration(7, vmInvoiceRemarks);

                if (vmInvoiceRemarks != null) {
                    // read vm.invoiceRemarks.get()
                    vmInvoiceRemarksGet = vmInvoiceRemarks.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.invoiceRemarks.get())
                boolean vmInvoiceRemarksIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmInvoiceRemarksGet);
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (vmInvoiceRemarksIsEmpty) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }

                vmInvoiceRemarksIsEmptyViewGONEViewVISIBLE = (vmInvoiceRemarksIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The invoice type name drives mboundView1 and mboundView2.
            if ((dirtyFlags & 0x3100L) != 0) {
                if (vm != null) {
                    // read vm.invoiceTypeName
                    vmInvoiceTypeName = vm.invoiceTypeName;
                }
                updateRegistration(8, vmInvoiceTypeName);

                if (vmInvoiceTypeName != null) {
                    // read vm.invoiceTypeName.get()
                    vmInvoiceTypeNameGet = vmInvoiceTypeName.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.invoiceTypeName.get())
                boolean vmInvoiceTypeNameIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmInvoiceTypeNameGet);
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (vmInvoiceTypeNameIsEmpty) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                vmInvoiceTypeNameIsEmptyViewGONEViewVISIBLE = (vmInvoiceTypeNameIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The only ObservableBoolean. With no model or observable it stays false, and unlike
            // the string fields a true value means VISIBLE.
            if ((dirtyFlags & 0x3200L) != 0) {
                if (vm != null) {
                    // read vm.isProfessionInvoice
                    vmIsProfessionInvoice = vm.isProfessionInvoice;
                }
                updateRegistration(9, vmIsProfessionInvoice);

                boolean vmIsProfessionInvoiceGet = false;
                if (vmIsProfessionInvoice != null) {
                    // read vm.isProfessionInvoice.get()
                    vmIsProfessionInvoiceGet = vmIsProfessionInvoice.get();
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (vmIsProfessionInvoiceGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // read vm.isProfessionInvoice.get() ? View.VISIBLE : View.GONE
                vmIsProfessionInvoiceViewVISIBLEViewGONE = (vmIsProfessionInvoiceGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Runs for zip code changes. When the zip code was not dirty but the chain reaches it,
            // the read gated by 0x2000000000 supplies its emptiness instead.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (vm != null) {
                    // read vm.professionInvoiceZipCode
                    vmProfessionInvoiceZipCode = vm.professionInvoiceZipCode;
                }
                updateRegistration(10, vmProfessionInvoiceZipCode);

                if (vmProfessionInvoiceZipCode != null) {
                    // read vm.professionInvoiceZipCode.get()
                    vmProfessionInvoiceZipCodeGet = vmProfessionInvoiceZipCode.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.professionInvoiceZipCode.get())
                vmProfessionInvoiceZipCodeIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoiceZipCodeGet);
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (vmProfessionInvoiceZipCodeIsEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                vmProfessionInvoiceZipCodeIsEmptyViewGONEViewVISIBLE = (vmProfessionInvoiceZipCodeIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Same pattern for the phone. When the phone was not dirty, the read gated by
            // 0x80000000000 fills it in for the chain.
            if ((dirtyFlags & 0x3800L) != 0) {
                if (vm != null) {
                    // read vm.professionInvoicePhone
                    vmProfessionInvoicePhone = vm.professionInvoicePhone;
                }
                updateRegistration(11, vmProfessionInvoicePhone);

                if (vmProfessionInvoicePhone != null) {
                    // read vm.professionInvoicePhone.get()
                    vmProfessionInvoicePhoneGet = vmProfessionInvoicePhone.get();
                }

                // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.professionInvoicePhone.get())
                vmProfessionInvoicePhoneIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoicePhoneGet);
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (vmProfessionInvoicePhoneIsEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                vmProfessionInvoicePhoneIsEmptyViewGONEViewVISIBLE = (vmProfessionInvoicePhoneIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // The bank layout condition reads the remaining fields lazily, only while all earlier ones are empty
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // Reached only when the bank number was empty. If the account's own block already ran,
            // this repeats the same read. If it did not, say because only the phone changed, this
            // supplies vmProfessionInvoicebankAccountIsEmpty for the next link and calls
            // updateRegistration for slot 4 again.
            if (vm != null) {
                // read vm.professionInvoicebankAccount
                vmProfessionInvoicebankAccount = vm.professionInvoicebankAccount;
            }
            updateRegistration(4, vmProfessionInvoicebankAccount);

            if (vmProfessionInvoicebankAccount != null) {
                // read vm.professionInvoicebankAccount.get()
                vmProfessionInvoicebankAccountGet = vmProfessionInvoicebankAccount.get();
            }

            vmProfessionInvoicebankAccountIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoicebankAccountGet);
            // Branch bits are recorded only when the account itself is dirty; through the chain,
            // only the emptiness value is needed.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (vmProfessionInvoicebankAccountIsEmpty) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x3c1aL) != 0) {
            // The ternary acts as an AND that stops early. An empty bank number with a non-empty
            // account gives false and sets 0x10000, so the unit address is not read for the chain.
            bankNumAndAccountEmpty = (vmProfessionInvoicebankNumIsEmpty) ? vmProfessionInvoicebankAccountIsEmpty : false;
            if ((dirtyFlags & 0x3c1aL) != 0) {
                if (bankNumAndAccountEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // Lazy read of the unit address, made only while bank number and account are both empty.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (vm != null) {
                // read vm.professionInvoiceUnitaddress
                vmProfessionInvoiceUnitaddress = vm.professionInvoiceUnitaddress;
            }
            updateRegistration(3, vmProfessionInvoiceUnitaddress);

            if (vmProfessionInvoiceUnitaddress != null) {
                // read vm.professionInvoiceUnitaddress.get()
                vmProfessionInvoiceUnitaddressGet = vmProfessionInvoiceUnitaddress.get();
            }

            vmProfessionInvoiceUnitaddressIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoiceUnitaddressGet);
            if ((dirtyFlags & 0x3008L) != 0) {
                if (vmProfessionInvoiceUnitaddressIsEmpty) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }

        if ((dirtyFlags & 0x3c1aL) != 0) {
            // Extends the AND to the unit address. A true result sets 0x80000000000, which gates
            // the phone read below.
            bankNumToUnitaddressEmpty = (bankNumAndAccountEmpty) ? vmProfessionInvoiceUnitaddressIsEmpty : false;
            if ((dirtyFlags & 0x3c1aL) != 0) {
                if (bankNumToUnitaddressEmpty) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (vm != null) {
                // read vm.professionInvoicePhone
                vmProfessionInvoicePhone = vm.professionInvoicePhone;
            }
            updateRegistration(11, vmProfessionInvoicePhone);

            if (vmProfessionInvoicePhone != null) {
                // read vm.professionInvoicePhone.get()
                vmProfessionInvoicePhoneGet = vmProfessionInvoicePhone.get();
            }

            // Supplies the phone's emptiness when its own block did not run, so the next link
            // never reads the false default.
            vmProfessionInvoicePhoneIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoicePhoneGet);
            if ((dirtyFlags & 0x3800L) != 0) {
                if (vmProfessionInvoicePhoneIsEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        if ((dirtyFlags & 0x3c1aL) != 0) {
            // Extends the AND to the phone. A true result sets 0x2000000000, which gates the zip
            // code read.
            bankNumToPhoneEmpty = (bankNumToUnitaddressEmpty) ? vmProfessionInvoicePhoneIsEmpty : false;
            if ((dirtyFlags & 0x3c1aL) != 0) {
                if (bankNumToPhoneEmpty) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (vm != null) {
                // read vm.professionInvoiceZipCode
                vmProfessionInvoiceZipCode = vm.professionInvoiceZipCode;
            }
            updateRegistration(10, vmProfessionInvoiceZipCode);

            if (vmProfessionInvoiceZipCode != null) {
                // read vm.professionInvoiceZipCode.get()
                vmProfessionInvoiceZipCodeGet = vmProfessionInvoiceZipCode.get();
            }

            // Last lazy read, reached only when bank number, account, unit address and phone were
            // all judged empty.
            vmProfessionInvoiceZipCodeIsEmpty = com.prinotra.alpha.utils.StringUtils.isEmpty(vmProfessionInvoiceZipCodeGet);
            if ((dirtyFlags & 0x3400L) != 0) {
                if (vmProfessionInvoiceZipCodeIsEmpty) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }

        if ((dirtyFlags & 0x3c1aL) != 0) {
            // The final link is true only when StringUtils.isEmpty reported all five fields empty.
            // Four empty results with a non-empty zip code give false and mboundView12 becomes
            // VISIBLE; five empty results give GONE.
            bankNumToZipCodeEmpty = (bankNumToPhoneEmpty) ? vmProfessionInvoiceZipCodeIsEmpty : false;
            if ((dirtyFlags & 0x3c1aL) != 0) {
                if (bankNumToZipCodeEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }

            bankNumToZipCodeEmptyViewGONEViewVISIBLE = (bankNumToZipCodeEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // View writes follow. Each uses exactly the mask under which its value was computed above,
        // so only views tied to changed data are written.
        if ((dirtyFlags & 0x3200L) != 0) {
            // major is shown only while isProfessionInvoice is true, and hidden with no model.
            this.major.setVisibility(vmIsProfessionInvoiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView1.setVisibility(vmInvoiceTypeNameIsEmptyViewGONEViewVISIBLE);
            // Text is written even when the row is set GONE, so a hidden row still holds the
            // current value, including null with no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmInvoiceTypeNameGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmProjectNameGet);
            this.mboundView9.setVisibility(vmProjectNameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3c1aL) != 0) {
            // Written for a change in any of the five chain fields, since any one of them can flip
            // the combined result.
            this.mboundView12.setVisibility(bankNumToZipCodeEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.mboundView13.setVisibility(vmProfessionInvoicebankNumIsEmptyViewGONEViewVISIBLE);
            // The bank number row and text are written only for bank number or model changes, not
            // for changes elsewhere in the chain.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmProfessionInvoicebankNumGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.mboundView15.setVisibility(vmProfessionInvoicebankAccountIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmProfessionInvoicebankAccountGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView17.setVisibility(vmProfessionInvoiceUnitaddressIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmProfessionInvoiceUnitaddressGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.mboundView19.setVisibility(vmProfessionInvoicePhoneIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmProfessionInvoicePhoneGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView21.setVisibility(vmProfessionInvoiceZipCodeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmProfessionInvoiceZipCodeGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView23.setVisibility(vmInvoiceRemarksIsEmptyViewGONEViewVISIBLE);
            // mboundView24 is a PatternTextView written through the standard TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmInvoiceRemarksGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.mboundView3.setVisibility(vmTotalMoneyFormatIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTotalMoneyFormatGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView5.setVisibility(vmCompanyNameIsEmptyViewGONEViewVISIBLE);
            // The company name fills its own row only. Like the other single-field rows, it is
            // hidden when StringUtils.isEmpty reports its text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCompanyNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView7.setVisibility(vmTaxIdentificationNumberIsEmptyViewGONEViewVISIBLE);
            // The tax number is last in write order, but the writes do not depend on each other,
            // so this order has no effect on the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTaxIdentificationNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.companyName
        flag 1 (0x2L): vm.professionInvoicebankNum
        flag 2 (0x4L): vm.projectName
        flag 3 (0x8L): vm.professionInvoiceUnitaddress
        flag 4 (0x10L): vm.professionInvoicebankAccount
        flag 5 (0x20L): vm.taxIdentificationNumber
        flag 6 (0x40L): vm.totalMoneyFormat
        flag 7 (0x80L): vm.invoiceRemarks
        flag 8 (0x100L): vm.invoiceTypeName
        flag 9 (0x200L): vm.isProfessionInvoice
        flag 10 (0x400L): vm.professionInvoiceZipCode
        flag 11 (0x800L): vm.professionInvoicePhone
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
