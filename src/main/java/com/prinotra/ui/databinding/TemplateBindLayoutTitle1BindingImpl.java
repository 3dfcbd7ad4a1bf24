/*
 * Keeps a title bar's views in step with an IAlphaTitleVM. Twelve observable values from the view
 * model set the text, drawables, enabled state and visibility of four CheckedTextViews, and three
 * cached click listeners pass taps back to the view model. Every change lands as a bit in
 * mDirtyFlags and asks for a rebind: setVm sets the vm bit, invalidateAll sets the full-refresh
 * bit, and each onChange handler sets the bit of its own observable. executeBindings then takes a
 * snapshot of those bits and clears them. It re-reads and re-registers only the observables whose
 * bit, or the vm or full-refresh bit, is set, and only then writes the values it read onto the
 * views. All reads and writes of the flags happen under synchronized(this).
 */
package com.prinotra.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.ui.BR;
import com.prinotra.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Holds the cached listener objects and the root RelativeLayout. The bound CheckedTextViews are
 * fields of the superclass and are filled in through its constructor.
 */
public class TemplateBindLayoutTitle1BindingImpl extends TemplateBindLayoutTitle1Binding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id instead of by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only entry puts frameLayout at slot 5 of the bindings array, which is how
        // bindings[5] gets filled in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl1 mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time a pass sees a non-null vm and is then reused.
     * Later passes only swap in the current vm through setValue.
     */
    private OnClickListenerImpl mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener;

    public TemplateBindLayoutTitle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a six-slot array. Slot 0 is the
        // root RelativeLayout, slots 1 to 4 are the CheckedTextViews, and slot 5 is the
        // frameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateBindLayoutTitle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can watch. It has to match ids 0 to
        // 11, which executeBindings uses in updateRegistration and onFieldChange dispatches on, so
        // adding an observable means raising it. The casts follow the slot layout that mapBindings
        // produced.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root and on each expression-bound view once mapBindings has used
        // it to locate them.
        this.mboundView0.setTag(null);
        this.titleAction.setTag(null);
        this.titleAction2.setTag(null);
        this.titleBack.setTag(null);
        this.titleContent.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones field initializer with only flag 13 (0x2000). Every mask tested in
        // executeBindings contains 0x2000, so the first pass still reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so earlier per-field bits are dropped. Nothing
                // is lost, because flag 13 on its own makes every block in executeBindings run.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a binding pass through the base class instead of binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the vm bit or the full-refresh bit, means executeBindings
            // still has work to do. The value is zero only after a pass has taken and cleared the
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false so the caller
        // knows the value was not taken, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.vm == variableId) {
            setVm((com.prinotra.ui.binding.IAlphaTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.ui.binding.IAlphaTitleVM Vm) {
        // The field is written outside the lock. executeBindings copies mVm into a local once per
        // pass, so a vm set during a pass is picked up by the rebind this method requests.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 12 (0x1000) is part of every block mask. A new vm, or null, therefore makes
            // executeBindings re-read all twelve observables and rebuild the three listeners.
            mDirtyFlags |= 0x1000L;
        }
        // Tells callbacks watching this binding's bindable vm property that it changed, before the
        // refreshed views are applied.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. The switch has to follow
        // the same numbering as the flag mapping at the bottom of the class, where slot n owns bit
        // 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetAlphaShowPageTitleBackIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmGetAlphaPageTitleActionName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmGetAlphaPageTitleActionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmGetAlphaPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmGetAlphaPageTitleBackText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmGetAlphaPageTitleActionIcon2((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeVmIsAlphaPageTitleAction2Enabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsAlphaShowPageTitleBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmGetAlphaPageTitleActionIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmIsAlphaShowPageTitleAction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmIsAlphaPageTitleActionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmIsAlphaShowPageTitleAction2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 11 do not belong to this binding and cause no rebind.
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableInt, ObservableField or ObservableBoolean sends
     * when its value is set. It ORs in bit 0x1 under the lock and returns true, which tells the
     * base class a rebind is needed. Any other fieldId returns false and leaves the flags as they
     * are.
     */
    private boolean onChangeVmGetAlphaShowPageTitleBackIcon(androidx.databinding.ObservableInt VmGetAlphaShowPageTitleBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. The handlers below follow the same pattern, with slot n setting bit 1
     * << n, up to 0x800 for slot 11.
     */
    private boolean onChangeVmGetAlphaPageTitleActionName2(androidx.databinding.ObservableField<java.lang.String> VmGetAlphaPageTitleActionName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaPageTitleActionName(androidx.databinding.ObservableField<java.lang.String> VmGetAlphaPageTitleActionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaPageTitle(androidx.databinding.ObservableField<java.lang.String> VmGetAlphaPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaPageTitleBackText(androidx.databinding.ObservableField<java.lang.String> VmGetAlphaPageTitleBackText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaPageTitleActionIcon2(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmGetAlphaPageTitleActionIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAlphaPageTitleAction2Enabled(androidx.databinding.ObservableBoolean VmIsAlphaPageTitleAction2Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAlphaShowPageTitleBack(androidx.databinding.ObservableBoolean VmIsAlphaShowPageTitleBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetAlphaPageTitleActionIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmGetAlphaPageTitleActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAlphaShowPageTitleAction(androidx.databinding.ObservableBoolean VmIsAlphaShowPageTitleAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAlphaPageTitleActionEnabled(androidx.databinding.ObservableBoolean VmIsAlphaPageTitleActionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAlphaShowPageTitleAction2(androidx.databinding.ObservableBoolean VmIsAlphaShowPageTitleAction2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears the field in one locked step. A change that
        // arrives while the views are being updated sets a fresh bit and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when vm or one of its observables is null:
        // null text and drawables, false for enabled, 0 for the back icon and GONE for each
        // visibility.
        int vmGetAlphaShowPageTitleBackIconInt0 = 0;
        java.lang.String vmGetAlphaPageTitleActionName2Get = null;
        java.lang.String vmGetAlphaPageTitleActionNameGet = null;
        java.lang.String vmGetAlphaPageTitleGet = null;
        androidx.databinding.ObservableInt vmGetAlphaShowPageTitleBackIcon = null;
        // mVm is read once for the whole pass, so all values and listeners come from the same view
        // model.
        com.prinotra.ui.binding.IAlphaTitleVM vm = mVm;
        java.lang.String vmGetAlphaPageTitleBackTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetAlphaPageTitleActionName2 = null;
        android.view.View.OnClickListener vmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmIsAlphaPageTitleAction2Enabled = null;
        android.graphics.drawable.Drawable vmGetAlphaPageTitleActionIconAndroidGraphicsDrawableDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmGetAlphaPageTitleActionIcon2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetAlphaPageTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmGetAlphaPageTitleActionIcon = null;
        androidx.databinding.ObservableBoolean vmIsAlphaPageTitleActionEnabled = null;
        int vmIsAlphaShowPageTitleAction2GetInt0 = 0;
        androidx.databinding.ObservableBoolean vmIsAlphaShowPageTitleBack = null;
        boolean vmIsAlphaPageTitleAction2EnabledGet = false;
        androidx.databinding.ObservableBoolean vmIsAlphaShowPageTitleAction2 = null;
        androidx.databinding.ObservableBoolean vmIsAlphaShowPageTitleAction = null;
        boolean vmIsAlphaPageTitleActionEnabledGet = false;
        android.view.View.OnClickListener vmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener = null;
        int vmIsAlphaShowPageTitleBackGetInt1 = 0;
        android.view.View.OnClickListener vmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetAlphaPageTitleActionName = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetAlphaPageTitleBackText = null;
        boolean vmIsAlphaShowPageTitleAction2GetBoolean1 = false;
        boolean vmIsAlphaShowPageTitleBackGetBoolean1 = false;
        android.graphics.drawable.Drawable vmGetAlphaPageTitleActionIcon2Get = null;
        int vmIsAlphaShowPageTitleActionGetInt1 = 0;
        boolean vmIsAlphaShowPageTitleActionGetBoolean1 = false;

        // 0x3fff covers flags 0 to 13, which are all the bits that can require reading from vm.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read block tests its own bit plus 0x3000 (vm replaced or invalidateAll).
            // Example: if only the title observable fires, the snapshot is 0x8. Then 0x8 & 0x3001
            // is 0 and this block is skipped, while 0x8 & 0x3008 is 0x8, so only the title is read
            // and only titleContent is updated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.getAlphaShowPageTitleBackIcon()
                        vmGetAlphaShowPageTitleBackIcon = vm.getAlphaShowPageTitleBackIcon();
                    }
                    // Points slot 0 at whatever observable vm returns now and drops the listener
                    // on the previous one. With a null vm the slot is unregistered, so a discarded
                    // view model no longer triggers rebinds.
                    updateRegistration(0, vmGetAlphaShowPageTitleBackIcon);


                    if (vmGetAlphaShowPageTitleBackIcon != null) {
                        // read vm.getAlphaShowPageTitleBackIcon().get()
                        vmGetAlphaShowPageTitleBackIconInt0 = vmGetAlphaShowPageTitleBackIcon.get();
                    }
            }
            // The listeners depend only on the vm reference, so they are rebuilt only when flag 12
            // or 13 is set. When vm is null the locals stay null, and the three views lose their
            // click listeners in the apply phase.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm::onAlphaPageTitleBackClick
                        vmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener = (((mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener == null) ? (mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onAlphaPageTitleActionClick2
                        vmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener = (((mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener == null) ? (mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onAlphaPageTitleActionClick
                        vmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener = (((mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener == null) ? (mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener).setValue(vm));
                    }

            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.getAlphaPageTitleActionName2()
                        vmGetAlphaPageTitleActionName2 = vm.getAlphaPageTitleActionName2();
                    }
                    updateRegistration(1, vmGetAlphaPageTitleActionName2);


                    if (vmGetAlphaPageTitleActionName2 != null) {
                        // read vm.getAlphaPageTitleActionName2().get()
                        vmGetAlphaPageTitleActionName2Get = vmGetAlphaPageTitleActionName2.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.getAlphaPageTitleActionName()
                        vmGetAlphaPageTitleActionName = vm.getAlphaPageTitleActionName();
                    }
                    updateRegistration(2, vmGetAlphaPageTitleActionName);


                    if (vmGetAlphaPageTitleActionName != null) {
                        // read vm.getAlphaPageTitleActionName().get()
                        vmGetAlphaPageTitleActionNameGet = vmGetAlphaPageTitleActionName.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.getAlphaPageTitle()
                        vmGetAlphaPageTitle = vm.getAlphaPageTitle();
                    }
                    updateRegistration(3, vmGetAlphaPageTitle);


                    if (vmGetAlphaPageTitle != null) {
                        // read vm.getAlphaPageTitle().get()
                        vmGetAlphaPageTitleGet = vmGetAlphaPageTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.getAlphaPageTitleBackText()
                        vmGetAlphaPageTitleBackText = vm.getAlphaPageTitleBackText();
                    }
                    updateRegistration(4, vmGetAlphaPageTitleBackText);


                    if (vmGetAlphaPageTitleBackText != null) {
                        // read vm.getAlphaPageTitleBackText().get()
                        vmGetAlphaPageTitleBackTextGet = vmGetAlphaPageTitleBackText.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.getAlphaPageTitleActionIcon2()
                        vmGetAlphaPageTitleActionIcon2 = vm.getAlphaPageTitleActionIcon2();
                    }
                    updateRegistration(5, vmGetAlphaPageTitleActionIcon2);


                    if (vmGetAlphaPageTitleActionIcon2 != null) {
                        // read vm.getAlphaPageTitleActionIcon2().get()
                        vmGetAlphaPageTitleActionIcon2Get = vmGetAlphaPageTitleActionIcon2.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.isAlphaPageTitleAction2Enabled()
                        vmIsAlphaPageTitleAction2Enabled = vm.isAlphaPageTitleAction2Enabled();
                    }
                    updateRegistration(6, vmIsAlphaPageTitleAction2Enabled);


                    if (vmIsAlphaPageTitleAction2Enabled != null) {
                        // read vm.isAlphaPageTitleAction2Enabled().get()
                        vmIsAlphaPageTitleAction2EnabledGet = vmIsAlphaPageTitleAction2Enabled.get();
                    }
            }
            // Visibility comes from the boolean: true gives View.VISIBLE, while false or a missing
            // observable gives View.GONE. The back button therefore stays hidden until the view
            // model reports true.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.isAlphaShowPageTitleBack()
                        vmIsAlphaShowPageTitleBack = vm.isAlphaShowPageTitleBack();
                    }
                    updateRegistration(7, vmIsAlphaShowPageTitleBack);


                    if (vmIsAlphaShowPageTitleBack != null) {
                        // read vm.isAlphaShowPageTitleBack().get()
                        vmIsAlphaShowPageTitleBackGetBoolean1 = vmIsAlphaShowPageTitleBack.get();
                    }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(vmIsAlphaShowPageTitleBackGetBoolean1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read vm.isAlphaShowPageTitleBack().get() ? View.VISIBLE : View.GONE
                    vmIsAlphaShowPageTitleBackGetInt1 = (vmIsAlphaShowPageTitleBackGetBoolean1) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.getAlphaPageTitleActionIcon()
                        vmGetAlphaPageTitleActionIcon = vm.getAlphaPageTitleActionIcon();
                    }
                    updateRegistration(8, vmGetAlphaPageTitleActionIcon);


                    if (vmGetAlphaPageTitleActionIcon != null) {
                        // read vm.getAlphaPageTitleActionIcon().get()
                        vmGetAlphaPageTitleActionIconAndroidGraphicsDrawableDrawable = vmGetAlphaPageTitleActionIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.isAlphaShowPageTitleAction()
                        vmIsAlphaShowPageTitleAction = vm.isAlphaShowPageTitleAction();
                    }
                    updateRegistration(9, vmIsAlphaShowPageTitleAction);


                    if (vmIsAlphaShowPageTitleAction != null) {
                        // read vm.isAlphaShowPageTitleAction().get()
                        vmIsAlphaShowPageTitleActionGetBoolean1 = vmIsAlphaShowPageTitleAction.get();
                    }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(vmIsAlphaShowPageTitleActionGetBoolean1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.isAlphaShowPageTitleAction().get() ? View.VISIBLE : View.GONE
                    vmIsAlphaShowPageTitleActionGetInt1 = (vmIsAlphaShowPageTitleActionGetBoolean1) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.isAlphaPageTitleActionEnabled()
                        vmIsAlphaPageTitleActionEnabled = vm.isAlphaPageTitleActionEnabled();
                    }
                    updateRegistration(10, vmIsAlphaPageTitleActionEnabled);


                    if (vmIsAlphaPageTitleActionEnabled != null) {
                        // read vm.isAlphaPageTitleActionEnabled().get()
                        vmIsAlphaPageTitleActionEnabledGet = vmIsAlphaPageTitleActionEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.isAlphaShowPageTitleAction2()
                        vmIsAlphaShowPageTitleAction2 = vm.isAlphaShowPageTitleAction2();
                    }
                    updateRegistration(11, vmIsAlphaShowPageTitleAction2);


                    if (vmIsAlphaShowPageTitleAction2 != null) {
                        // read vm.isAlphaShowPageTitleAction2().get()
                        vmIsAlphaShowPageTitleAction2GetBoolean1 = vmIsAlphaShowPageTitleAction2.get();
                    }
                if((dirtyFlags & 0x3800L) != 0) {
                    if(vmIsAlphaShowPageTitleAction2GetBoolean1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.isAlphaShowPageTitleAction2().get() ? View.VISIBLE : View.GONE
                    vmIsAlphaShowPageTitleAction2GetInt0 = (vmIsAlphaShowPageTitleAction2GetBoolean1) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3100L) != 0) {

            // Apply phase: each view property below is written only when its own bit, or 0x3000,
            // is in the snapshot. The masks match the read blocks, so a view gets either a value
            // read in this pass or its default because vm or the observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.titleAction, vmGetAlphaPageTitleActionIconAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // When the observable is missing the default false is applied, so the action is
            // disabled rather than left in its earlier state.
            this.titleAction.setEnabled(vmIsAlphaPageTitleActionEnabledGet);
        }
        // Uses the listeners built in the 0x3000 read block. Passing null removes any listener set
        // on an earlier pass.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.titleAction.setOnClickListener(vmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener);
            this.titleAction2.setOnClickListener(vmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener);
            this.titleBack.setOnClickListener(vmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAction, vmGetAlphaPageTitleActionNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Takes the VISIBLE or GONE value computed from the observable, with GONE as the
            // default.
            this.titleAction.setVisibility(vmIsAlphaShowPageTitleActionGetInt1);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.titleAction2, vmGetAlphaPageTitleActionIcon2Get);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.titleAction2.setEnabled(vmIsAlphaPageTitleAction2EnabledGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAction2, vmGetAlphaPageTitleActionName2Get);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.titleAction2.setVisibility(vmIsAlphaShowPageTitleAction2GetInt0);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The back icon goes through the app's own TextViewBindAdapter as an int, which is 0
            // when vm or its ObservableInt is missing.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableLeft(this.titleBack, vmGetAlphaShowPageTitleBackIconInt0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBack, vmGetAlphaPageTitleBackTextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.titleBack.setVisibility(vmIsAlphaShowPageTitleBackGetInt1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // titleContent receives only text; this class gives it no visibility, enabled state or
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleContent, vmGetAlphaPageTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that onClick forwards to. It is replaced on every pass that rebuilds the
         * listeners.
         */
        private com.prinotra.ui.binding.IAlphaTitleVM value;
        /**
         * Returns null instead of this when value is null. executeBindings then gives the view a
         * null listener rather than one that would call into a missing vm.
         */
        public OnClickListenerImpl setValue(com.prinotra.ui.binding.IAlphaTitleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click to the vm's back handler, then reports it to the Sensors Data
            // auto-track helper. If the vm handler throws, the tracking call is not reached.
            this.value.onAlphaPageTitleBackClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards to onAlphaPageTitleActionClick2 and is
     * set on titleAction2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.ui.binding.IAlphaTitleVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.ui.binding.IAlphaTitleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAlphaPageTitleActionClick2(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Forwards to onAlphaPageTitleActionClick and is set on titleAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.ui.binding.IAlphaTitleVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.ui.binding.IAlphaTitleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAlphaPageTitleActionClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAlphaShowPageTitleBackIcon()
        flag 1 (0x2L): vm.getAlphaPageTitleActionName2()
        flag 2 (0x4L): vm.getAlphaPageTitleActionName()
        flag 3 (0x8L): vm.getAlphaPageTitle()
        flag 4 (0x10L): vm.getAlphaPageTitleBackText()
        flag 5 (0x20L): vm.getAlphaPageTitleActionIcon2()
        flag 6 (0x40L): vm.isAlphaPageTitleAction2Enabled()
        flag 7 (0x80L): vm.isAlphaShowPageTitleBack()
        flag 8 (0x100L): vm.getAlphaPageTitleActionIcon()
        flag 9 (0x200L): vm.isAlphaShowPageTitleAction()
        flag 10 (0x400L): vm.isAlphaPageTitleActionEnabled()
        flag 11 (0x800L): vm.isAlphaShowPageTitleAction2()
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): invalidateAll()
        flag 14 (0x4000L): vm.isAlphaShowPageTitleAction().get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.isAlphaShowPageTitleAction().get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.isAlphaShowPageTitleAction2().get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.isAlphaShowPageTitleAction2().get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.isAlphaShowPageTitleBack().get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.isAlphaShowPageTitleBack().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
