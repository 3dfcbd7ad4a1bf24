/*
 * Binds five checkboxes in a card layout two-way to five ObservableBoolean holders. Each setter
 * registers its holder in a listener slot, sets a dirty bit and requests a rebind. executeBindings
 * later copies the current holder values into the checkboxes. Changes from the UI go back through
 * one InverseBindingListener per checkbox, which writes the checked state into the matching holder
 * if one is set. A single long, mDirtyFlags, guarded by synchronized(this), is shared by the
 * setters, the change callbacks and executeBindings. Bits 0x1 to 0x10 each mark one holder, and
 * 0x20 marks a full rebind that also installs the listeners.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * Keeps references to the root card and the checkboxes at binding indexes 0 to 5. The two text
 * views at indexes 6 and 7 are passed to the superclass constructor.
 */
public class FragmentPaymentTypeBindingImpl extends FragmentPaymentTypeBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids have no binding expressions, so they are mapped to fixed slots after the bound
        // views: cancel_tv to 6 and complete_tv to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_tv, 6);
        sViewsWithIds.put(R.id.complete_tv, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first checkbox changes from the UI. It reads isChecked and pushes the
        // value into whatever holder mPaymentCheckOnce refers to at that moment.
        @Override
        public void onChange() {
            // Inverse of paymentCheckOnce.get()
            //         is paymentCheckOnce.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // paymentCheckOnce
            androidx.databinding.ObservableBoolean vmPaymentCheckOnce = mPaymentCheckOnce;
            // paymentCheckOnce != null
            boolean vmPaymentCheckOnceJavaLangObjectNull = false;



            // With a null holder the user's tick lives only on the view. The next full rebind
            // resets the box to false.
            vmPaymentCheckOnceJavaLangObjectNull = (vmPaymentCheckOnce) != (null);
            if (vmPaymentCheckOnceJavaLangObjectNull) {




                // ObservableBoolean.set notifies only when the value changes. That notification
                // reaches onFieldChange slot 0, and the following setChecked leaves the box alone
                // because it already matches, so the round trip does not loop.
                vmPaymentCheckOnce.set(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the first listener, for the second checkbox and the Phased holder.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paymentCheckPhased.get()
            //         is paymentCheckPhased.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // paymentCheckPhased
            androidx.databinding.ObservableBoolean vmPaymentCheckPhased = mPaymentCheckPhased;
            // paymentCheckPhased != null
            boolean vmPaymentCheckPhasedJavaLangObjectNull = false;



            vmPaymentCheckPhasedJavaLangObjectNull = (vmPaymentCheckPhased) != (null);
            if (vmPaymentCheckPhasedJavaLangObjectNull) {




                vmPaymentCheckPhased.set(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for the third checkbox and the Risk holder.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paymentCheckRisk.get()
            //         is paymentCheckRisk.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // paymentCheckRisk
            androidx.databinding.ObservableBoolean vmPaymentCheckRisk = mPaymentCheckRisk;
            // paymentCheckRisk != null
            boolean vmPaymentCheckRiskJavaLangObjectNull = false;



            vmPaymentCheckRiskJavaLangObjectNull = (vmPaymentCheckRisk) != (null);
            if (vmPaymentCheckRiskJavaLangObjectNull) {




                vmPaymentCheckRisk.set(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for the fourth checkbox and the Timing holder.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paymentCheckTiming.get()
            //         is paymentCheckTiming.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // paymentCheckTiming
            androidx.databinding.ObservableBoolean vmPaymentCheckTiming = mPaymentCheckTiming;
            // paymentCheckTiming != null
            boolean vmPaymentCheckTimingJavaLangObjectNull = false;



            vmPaymentCheckTimingJavaLangObjectNull = (vmPaymentCheckTiming) != (null);
            if (vmPaymentCheckTimingJavaLangObjectNull) {




                vmPaymentCheckTiming.set(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, for the fifth checkbox and the Free holder.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paymentCheckFree.get()
            //         is paymentCheckFree.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // paymentCheckFree
            androidx.databinding.ObservableBoolean vmPaymentCheckFree = mPaymentCheckFree;
            // paymentCheckFree != null
            boolean vmPaymentCheckFreeJavaLangObjectNull = false;



            vmPaymentCheckFreeJavaLangObjectNull = (vmPaymentCheckFree) != (null);
            if (vmPaymentCheckFreeJavaLangObjectNull) {




                vmPaymentCheckFree.set(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array: the tagged views at 0 to 5
     * and the id-mapped text views at 6 and 7.
     */
    public FragmentPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one listener slot per observable holder. It must match the slot ids 0 to
        // 4 used by updateRegistration in the setters.
        super(bindingComponent, root, 5
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );

        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];

        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];

        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];

        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];

        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];

        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];

        this.mboundView5.setTag(null);

        // Only the root keeps a tag, the binding itself, so the binding can be found again from
        // the root view.
        setRootTag(root);
        // This sets only the full-rebind bit, so the first pass writes all five boxes and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Any pending single bits collapse into
                // 0x20, and every mask in executeBindings already includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind stays pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for any other id. Each
     * setter notifies the same id that routes to it here. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setPaymentCheckOnce((androidx.databinding.ObservableBoolean) variable);
        }
        else if (88 == variableId) {
            setPaymentCheckPhased((androidx.databinding.ObservableBoolean) variable);
        }
        else if (90 == variableId) {
            setPaymentCheckTiming((androidx.databinding.ObservableBoolean) variable);
        }
        else if (86 == variableId) {
            setPaymentCheckFree((androidx.databinding.ObservableBoolean) variable);
        }
        else if (89 == variableId) {
            setPaymentCheckRisk((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 change listener from the previous holder to the new one,
     * or drops it for null. Later set() calls on this holder then land in onFieldChange case 0.
     */
    @Override
    public void setPaymentCheckOnce(@Nullable androidx.databinding.ObservableBoolean PaymentCheckOnce) {
        updateRegistration(0, PaymentCheckOnce);
        this.mPaymentCheckOnce = PaymentCheckOnce;
        synchronized(this) {
            // Bit 0x1 limits the next executeBindings to rereading this holder and rewriting the
            // first checkbox.
            mDirtyFlags |= 0x1L;
        }
        // The binding's own observers are told first. Views are not touched here; requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    /**
     * Same steps with slot 1 and bit 0x2; this holder drives the second checkbox.
     */
    @Override
    public void setPaymentCheckPhased(@Nullable androidx.databinding.ObservableBoolean PaymentCheckPhased) {
        updateRegistration(1, PaymentCheckPhased);
        this.mPaymentCheckPhased = PaymentCheckPhased;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Slot 2 and bit 0x4, but this holder drives the fourth checkbox, not the third.
     */
    @Override
    public void setPaymentCheckTiming(@Nullable androidx.databinding.ObservableBoolean PaymentCheckTiming) {
        updateRegistration(2, PaymentCheckTiming);
        this.mPaymentCheckTiming = PaymentCheckTiming;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Slot 3 and bit 0x8; this holder drives the fifth checkbox.
     */
    @Override
    public void setPaymentCheckFree(@Nullable androidx.databinding.ObservableBoolean PaymentCheckFree) {
        updateRegistration(3, PaymentCheckFree);
        this.mPaymentCheckFree = PaymentCheckFree;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Slot 4 and bit 0x10; this holder drives the third checkbox.
     */
    @Override
    public void setPaymentCheckRisk(@Nullable androidx.databinding.ObservableBoolean PaymentCheckRisk) {
        updateRegistration(4, PaymentCheckRisk);
        this.mPaymentCheckRisk = PaymentCheckRisk;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so these cases must stay in step with
     * the setters. Returning true requests a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentCheckOnce((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePaymentCheckPhased((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePaymentCheckTiming((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePaymentCheckFree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePaymentCheckRisk((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableBoolean.set reports) marks the bit. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangePaymentCheckOnce(androidx.databinding.ObservableBoolean PaymentCheckOnce, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentCheckPhased(androidx.databinding.ObservableBoolean PaymentCheckPhased, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentCheckTiming(androidx.databinding.ObservableBoolean PaymentCheckTiming, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentCheckFree(androidx.databinding.ObservableBoolean PaymentCheckFree, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentCheckRisk(androidx.databinding.ObservableBoolean PaymentCheckRisk, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. Changes that arrive while views are being
        // updated then set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holders are read once so that each check and get below uses the same objects even if
        // a setter runs meanwhile.
        androidx.databinding.ObservableBoolean paymentCheckOnce = mPaymentCheckOnce;
        androidx.databinding.ObservableBoolean paymentCheckPhased = mPaymentCheckPhased;
        androidx.databinding.ObservableBoolean paymentCheckTiming = mPaymentCheckTiming;
        androidx.databinding.ObservableBoolean paymentCheckFree = mPaymentCheckFree;
        androidx.databinding.ObservableBoolean paymentCheckRisk = mPaymentCheckRisk;

        // A null holder leaves its value at false, so the matching checkbox is unchecked rather
        // than left as it was.
        boolean paymentCheckOnceGet = false;
        boolean paymentCheckPhasedGet = false;
        boolean paymentCheckFreeGet = false;
        boolean paymentCheckTimingGet = false;
        boolean paymentCheckRiskGet = false;

        // Each mask pairs a holder's bit with 0x20. For example, after setPaymentCheckRisk alone
        // dirtyFlags is 0x10, so only the 0x30 blocks run and only the third checkbox is
        // rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
                if (paymentCheckOnce != null) {
                    paymentCheckOnceGet = paymentCheckOnce.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (paymentCheckPhased != null) {
                    paymentCheckPhasedGet = paymentCheckPhased.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (paymentCheckFree != null) {
                    paymentCheckFreeGet = paymentCheckFree.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if (paymentCheckTiming != null) {
                    paymentCheckTimingGet = paymentCheckTiming.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (paymentCheckRisk != null) {
                    paymentCheckRiskGet = paymentCheckRisk.get();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, paymentCheckOnceGet);
        }
        // Listeners are attached only on a full rebind, since they read the holder fields at
        // change time and need nothing when a holder is swapped. The null OnCheckedChangeListener
        // means only the inverse listener is wired.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, paymentCheckPhasedGet);
        }
        // The third checkbox follows the Risk holder (bit 0x10), because view order and slot order
        // differ.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, paymentCheckRiskGet);
        }
        // The fourth checkbox follows the Timing holder (bit 0x4).
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, paymentCheckTimingGet);
        }
        // The fifth checkbox follows the Free holder (bit 0x8).
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, paymentCheckFreeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentCheckOnce
        flag 1 (0x2L): paymentCheckPhased
        flag 2 (0x4L): paymentCheckTiming
        flag 3 (0x8L): paymentCheckFree
        flag 4 (0x10L): paymentCheckRisk
        flag 5 (0x20L): null
    flag mapping end*/
}
