/*
 * Binds a title-bar layout to an IAlphaTitleVM. The back view, the title text and two action views
 * take their text, icons, enabled state, visibility and click handlers from observables that the
 * view model exposes. setVm, invalidateAll and onFieldChange each only OR a bit into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the observables whose own bit or the shared 0x3000 bits are set, re-registers
 * listeners on them and writes the results to the views. Bits 0x1 to 0x800 belong to local fields
 * 0 to 11, 0x1000 to the view model and 0x2000 to a full invalidation.
 */
package com.prinotra.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter;
import com.prinotra.ui.BR;
import com.prinotra.ui.R;
import com.prinotra.ui.binding.IAlphaTitleVM;

/**
 * Beyond the dirty mask and three cached click listeners, this class holds no state; mVm and the
 * view references are declared in the superclass.
 */
public class TemplateBindLayoutTitleBindingImpl extends TemplateBindLayoutTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The frame layout is found by its id and stored at slot 5 of the bindings array;
        // mapBindings fills the other slots from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TemplateBindLayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots mapBindings fills, from index 0 to index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateBindLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding tracks, matching local field ids 0 to
        // 11 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            );
        // Clearing the tags after mapping removes the binding markers from the views; setRootTag
        // then ties the root view to this binding.
        this.titleAction.setTag(null);
        this.titleAction2.setTag(null);
        this.titleBack.setTag(null);
        this.titleContent.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone is enough: every group mask in
                // executeBindings includes it, so all values are recomputed and all views
                // rewritten.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending view-model change or invalidation is reported even
            // when no observable changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled here. Any other id returns false and leaves the binding
        // unchanged. A value that is not an IAlphaTitleVM fails the cast with a
        // ClassCastException.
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
        // Setting the same or a null model still marks 0x1000, so every observable is re-read and
        // re-registered. With null, executeBindings unregisters them all and falls back to the
        // defaults.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding's vm property are told first, then a rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case casts to the type registered at that slot. An unknown id returns false, so no
        // rebind is requested.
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
        return false;
    }
    private boolean onChangeVmGetAlphaShowPageTitleBackIcon(androidx.databinding.ObservableInt VmGetAlphaShowPageTitleBackIcon, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the field dirty; any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0. Each handler owns the bit 1 shifted left by its slot number, so slot
     * 1 gets 0x2 and slot 11 gets 0x800.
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
        // The bits are copied and cleared inside the lock. A change that lands while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every group below works on the same view model even if setVm runs
        // meanwhile.
        IAlphaTitleVM vm = mVm;
        int vmGetAlphaShowPageTitleBackIconGet = 0;
        Drawable vmGetAlphaPageTitleActionIcon2Get = null;
        java.lang.String vmGetAlphaPageTitleActionName2Get = null;
        java.lang.String vmGetAlphaPageTitleGet = null;
        // When the model or its observable is null, a visibility becomes GONE, because the missing
        // boolean counts as false. Text and drawables become null, ints become 0 and enabled
        // becomes false.
        int vmIsAlphaShowPageTitleActionVisibleGone = 0;
        boolean vmIsAlphaPageTitleAction2EnabledGet = false;
        int vmIsAlphaShowPageTitleBackVisibleGone = 0;
        View.OnClickListener vmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener = null;
        View.OnClickListener vmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener = null;
        boolean vmIsAlphaPageTitleActionEnabledGet = false;
        java.lang.String vmGetAlphaPageTitleActionNameGet = null;
        View.OnClickListener vmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener = null;
        Drawable vmGetAlphaPageTitleActionIconGet = null;
        int vmIsAlphaShowPageTitleAction2VisibleGone = 0;
        java.lang.String vmGetAlphaPageTitleBackTextGet = null;

        // 0x3fff covers the fourteen bits that can be set on mDirtyFlags: twelve fields, the view
        // model and full invalidation.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each group mask is its own bit plus 0x3000, so the group runs when its observable
            // changed, the model was replaced or everything was invalidated. Example: a back-icon
            // change sets 0x1; 0x1 & 0x3001 is non-zero, while 0x1 & 0x3002 is zero, so the second
            // action's text is left alone.
            if ((dirtyFlags & 0x3001L) != 0) {
                    ObservableInt vmGetAlphaShowPageTitleBackIcon = null;
                    if (vm != null) {
                        // read vm.getAlphaShowPageTitleBackIcon()
                        vmGetAlphaShowPageTitleBackIcon = vm.getAlphaShowPageTitleBackIcon();
                    }
                    // Registering even a null observable matters: it drops the listener from
                    // whatever observable held slot 0 before, so an old model's fields stop
                    // triggering rebinds.
                    updateRegistration(0, vmGetAlphaShowPageTitleBackIcon);

                    if (vmGetAlphaShowPageTitleBackIcon != null) {
                        // read vm.getAlphaShowPageTitleBackIcon().get()
                        vmGetAlphaShowPageTitleBackIconGet = vmGetAlphaShowPageTitleBackIcon.get();
                    }
            }
            // The click listeners depend only on the view model itself, so only the 0x3000 bits
            // select this group. With a null model the three locals stay null, and the views'
            // click listeners are cleared below.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (vm != null) {
                        // read vm
                        vmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener = (((mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener == null) ? (mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener).setValue(vm));
                        vmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener = (((mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener == null) ? (mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener).setValue(vm));
                        vmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener = (((mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener == null) ? (mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    ObservableField<java.lang.String> vmGetAlphaPageTitleActionName2 = null;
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
                    ObservableField<java.lang.String> vmGetAlphaPageTitleActionName = null;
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
                    ObservableField<java.lang.String> vmGetAlphaPageTitle = null;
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
                    ObservableField<java.lang.String> vmGetAlphaPageTitleBackText = null;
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
                    ObservableField<Drawable> vmGetAlphaPageTitleActionIcon2 = null;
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
                    ObservableBoolean vmIsAlphaPageTitleAction2Enabled = null;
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
            if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableBoolean vmIsAlphaShowPageTitleBack = null;
                    boolean vmIsAlphaShowPageTitleBackGet = false;
                    if (vm != null) {
                        // read vm.isAlphaShowPageTitleBack()
                        vmIsAlphaShowPageTitleBack = vm.isAlphaShowPageTitleBack();
                    }
                    updateRegistration(7, vmIsAlphaShowPageTitleBack);

                    if (vmIsAlphaShowPageTitleBack != null) {
                        // read vm.isAlphaShowPageTitleBack().get()
                        vmIsAlphaShowPageTitleBackGet = vmIsAlphaShowPageTitleBack.get();
                    }
                    if (vmIsAlphaShowPageTitleBackGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    // Example: a get() of true gives View.VISIBLE. False, or a missing observable,
                    // gives View.GONE, so the back view takes no layout space.
                    vmIsAlphaShowPageTitleBackVisibleGone = vmIsAlphaShowPageTitleBackGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    ObservableField<Drawable> vmGetAlphaPageTitleActionIcon = null;
                    if (vm != null) {
                        // read vm.getAlphaPageTitleActionIcon()
                        vmGetAlphaPageTitleActionIcon = vm.getAlphaPageTitleActionIcon();
                    }
                    updateRegistration(8, vmGetAlphaPageTitleActionIcon);

                    if (vmGetAlphaPageTitleActionIcon != null) {
                        // read vm.getAlphaPageTitleActionIcon().get()
                        vmGetAlphaPageTitleActionIconGet = vmGetAlphaPageTitleActionIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    ObservableBoolean vmIsAlphaShowPageTitleAction = null;
                    boolean vmIsAlphaShowPageTitleActionGet = false;
                    if (vm != null) {
                        // read vm.isAlphaShowPageTitleAction()
                        vmIsAlphaShowPageTitleAction = vm.isAlphaShowPageTitleAction();
                    }
                    updateRegistration(9, vmIsAlphaShowPageTitleAction);

                    if (vmIsAlphaShowPageTitleAction != null) {
                        // read vm.isAlphaShowPageTitleAction().get()
                        vmIsAlphaShowPageTitleActionGet = vmIsAlphaShowPageTitleAction.get();
                    }
                    if (vmIsAlphaShowPageTitleActionGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    vmIsAlphaShowPageTitleActionVisibleGone = vmIsAlphaShowPageTitleActionGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableBoolean vmIsAlphaPageTitleActionEnabled = null;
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
                    ObservableBoolean vmIsAlphaShowPageTitleAction2 = null;
                    boolean vmIsAlphaShowPageTitleAction2Get = false;
                    if (vm != null) {
                        // read vm.isAlphaShowPageTitleAction2()
                        vmIsAlphaShowPageTitleAction2 = vm.isAlphaShowPageTitleAction2();
                    }
                    updateRegistration(11, vmIsAlphaShowPageTitleAction2);

                    if (vmIsAlphaShowPageTitleAction2 != null) {
                        // read vm.isAlphaShowPageTitleAction2().get()
                        vmIsAlphaShowPageTitleAction2Get = vmIsAlphaShowPageTitleAction2.get();
                    }
                    if (vmIsAlphaShowPageTitleAction2Get) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    vmIsAlphaShowPageTitleAction2VisibleGone = vmIsAlphaShowPageTitleAction2Get ? View.VISIBLE : View.GONE;
            }
        }
        // All reads finish before any write. Each view property is written under the same mask
        // that computed its value, so a property whose inputs did not change is not touched.
        if ((dirtyFlags & 0x3100L) != 0) {
            // The action icon goes to the right compound-drawable position of the first action
            // view.
            TextViewBindingAdapter.setDrawableRight(this.titleAction, vmGetAlphaPageTitleActionIconGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.titleAction.setEnabled(vmIsAlphaPageTitleActionEnabledGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The three listeners are written together because they share the 0x3000 mask; passing
            // null removes any earlier listener.
            this.titleAction.setOnClickListener(vmOnAlphaPageTitleActionClickAndroidViewViewOnClickListener);
            this.titleAction2.setOnClickListener(vmOnAlphaPageTitleActionClick2AndroidViewViewOnClickListener);
            this.titleBack.setOnClickListener(vmOnAlphaPageTitleBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.titleAction, vmGetAlphaPageTitleActionNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.titleAction.setVisibility(vmIsAlphaShowPageTitleActionVisibleGone);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.titleAction2, vmGetAlphaPageTitleActionIcon2Get);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.titleAction2.setEnabled(vmIsAlphaPageTitleAction2EnabledGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.titleAction2, vmGetAlphaPageTitleActionName2Get);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.titleAction2.setVisibility(vmIsAlphaShowPageTitleAction2VisibleGone);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The back icon arrives as an int from an ObservableInt and goes to the project's own
            // adapter, unlike the action icons, which are Drawable objects.
            TextViewBindAdapter.setDrawableLeft(this.titleBack, vmGetAlphaShowPageTitleBackIconGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.titleBack, vmGetAlphaPageTitleBackTextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.titleBack.setVisibility(vmIsAlphaShowPageTitleBackVisibleGone);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The title view has only its text bound, with no visibility, enabled state or click
            // handler.
            TextViewBindingAdapter.setText(this.titleContent, vmGetAlphaPageTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to; it is replaced on every rebind that runs the
         * 0x3000 group with a non-null model.
         */
        private com.prinotra.ui.binding.IAlphaTitleVM value;
        public OnClickListenerImpl setValue(com.prinotra.ui.binding.IAlphaTitleVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null straight to
            // setOnClickListener, which clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model first, then reports the click to the analytics auto-track
            // helper. The helper is reached only if the view-model call returns normally.
            value.onAlphaPageTitleBackClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same forwarding pattern as OnClickListenerImpl; this one is installed on titleAction2 and
     * calls the second action's click method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.ui.binding.IAlphaTitleVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.ui.binding.IAlphaTitleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAlphaPageTitleActionClick2(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same forwarding pattern again; this one is installed on titleAction and calls the first
     * action's click method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.ui.binding.IAlphaTitleVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.ui.binding.IAlphaTitleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAlphaPageTitleActionClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
