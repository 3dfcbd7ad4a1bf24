/*
 * Implements the approval-flow item binding by recording what changed as bits in one long and
 * pushing only the affected values into the views. Setters and observable callbacks OR in bits and
 * request a rebind. executeBindings later snapshots and clears the bits under the lock, re-reads
 * the view model observables whose bits are set, re-registers listeners on them, and updates each
 * view under its own mask. Bits 0x1 to 0x80 stand for the eight observable fields (local slots 0
 * to 7), 0x100, 0x200 and 0x400 for the three variables, and 0x800 for a full refresh. Clicks on
 * the name text and one frame reach the view model through a shared listener object.
 */
package com.prinotra.alpha.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowVM;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdapterItemApproveFlowBindingImpl extends AdapterItemApproveFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only one view is located by its id rather than by a binding tag: approve_arrow_left goes
        // into slot 12 of the 13-slot array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.approve_arrow_left, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created lazily in executeBindings and reused across rebinds, so a new view model only swaps
     * the listener's target, not the listener instance.
     */
    @Nullable
    private AdapterItemApproveFlowBindingImpl.OnClickListenerImpl mVmOnFlowClickAndroidViewViewOnClickListener;
    /**
     * Layout containers with no public field; slots 1, 3 and 6 receive visibility or click
     * bindings, and slot 0 is the root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView6;

    public AdapterItemApproveFlowBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private AdapterItemApproveFlowBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Passes 8 as the observable slot count, matching the eight cases of onFieldChange; slot
        // 12 is the id-located left arrow.
        super(bindingComponent, root, 8, (ImageView) bindings[12],
                (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[4],
                (TextView) bindings[9], (ImageView) bindings[5]);
        // Each view found through a binding tag has that tag cleared once it has been mapped;
        // approveArrowLeft, found by id, is left alone.
        this.approveArrowLeft2.setTag(null);
        this.approveArrowRight.setTag(null);
        this.approveArrowRight2.setTag(null);
        this.approveStatuTv.setTag(null);
        this.approveTimeTv.setTag(null);
        this.approveUserIconIv.setTag(null);
        this.approveUserNameTv.setTag(null);
        this.approveUserStateIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the view
        // later.
        setRootTag(root);
        // Forces the first executeBindings to treat everything as dirty, since no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x800 is part of every mask executeBindings tests, so
            // this one bit alone reaches every branch.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, whether from a variable or an observable field, counts as pending; the
        // check uses the same lock as the setters.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter: 124 for vm, 36 for the left line and 37 for
        // the right. Any other id returns false, so the caller knows this layout has no such
        // variable; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((AdapterApproveFlowVM) variable);
        } else if (36 == variableId) {
            setIsShowLeftLine((Boolean) variable);
        } else if (37 == variableId) {
            setIsShowRightLine((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AdapterApproveFlowVM Vm) {
        // The model is stored before the bit is set, so an already queued rebind reads the new
        // model. Bit 0x100 appears in all eight observable masks, so every field of the new model
        // is re-read and re-registered.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setIsShowLeftLine(@Nullable Boolean IsShowLeftLine) {
        // Only bit 0x200 is set, so the next pass touches just the left arrow and the left line
        // container; null is stored as is and is later unboxed to false.
        this.mIsShowLeftLine = IsShowLeftLine;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setIsShowRightLine(@Nullable Boolean IsShowRightLine) {
        // Bit 0x400 limits the next pass to the right arrows and the right line container.
        this.mIsShowRightLine = IsShowRightLine;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that executeBindings
     * gave to updateRegistration, which decides the cast here. Returning true tells the base class
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmUserIconDefault((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmIsShowFlowTime((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmFlowTimeFormat((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmUserIcon((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmFlowStatuIcon((ObservableInt) object, fieldId);
            case 5:
                return onChangeVmUserSelectDrawable((ObservableInt) object, fieldId);
            case 6:
                return onChangeVmUserName((ObservableField<Spanned>) object, fieldId);
            case 7:
                return onChangeVmFlowStatuDesc((ObservableField<Spanned>) object, fieldId);
        }
        // Slots outside 0 to 7 report no change.
        return false;
    }

    /**
     * fieldId 0 is the id an observable sends when its whole value changes, so only that id sets
     * bit 0x1. For example, a new default icon resource passes mask 0x901, and only
     * approveUserIconIv's drawable is reset.
     */
    private boolean onChangeVmUserIconDefault(ObservableInt VmUserIconDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds both text views' visibility through mask 0x902.
     */
    private boolean onChangeVmIsShowFlowTime(ObservableBoolean VmIsShowFlowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only the time text through mask 0x904.
     */
    private boolean onChangeVmFlowTimeFormat(ObservableField<String> VmFlowTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only loadUserImage on the user icon through mask 0x908.
     */
    private boolean onChangeVmUserIcon(ObservableField<String> VmUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only the status icon drawable through mask 0x910.
     */
    private boolean onChangeVmFlowStatuIcon(ObservableInt VmFlowStatuIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes only the end drawable of the name text through mask 0x920.
     */
    private boolean onChangeVmUserSelectDrawable(ObservableInt VmUserSelectDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only the name text through mask 0x940.
     */
    private boolean onChangeVmUserName(ObservableField<Spanned> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes only the status text through mask 0x980.
     */
    private boolean onChangeVmFlowStatuDesc(ObservableField<Spanned> VmFlowStatuDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and is handled in the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are used when vm or a field is null: texts become null, resource ids 0 and
        // booleans false.
        String vmFlowTimeFormatGet = null;
        AdapterApproveFlowVM vm = mVm;
        OnClickListenerImpl vmOnFlowClickAndroidViewViewOnClickListener = null;
        ObservableField<Spanned> vmUserName = null;
        int vmUserSelectDrawableGet = 0;
        boolean vmIsShowFlowTimeGet = false;
        ObservableInt vmFlowStatuIcon = null;
        Spanned vmUserNameGet = null;
        boolean isShowLeftLineBoolean = false;
        ObservableField<Spanned> vmFlowStatuDesc = null;
        ObservableField<String> vmFlowTimeFormat = null;
        Boolean isShowRightLine = mIsShowRightLine;
        int vmUserIconDefaultGet = 0;
        ObservableInt vmUserIconDefault = null;
        int vmFlowStatuIconGet = 0;
        Spanned vmFlowStatuDescGet = null;
        ObservableBoolean vmIsShowFlowTime = null;
        ObservableField<String> vmUserIcon = null;
        ObservableInt vmUserSelectDrawable = null;
        String vmUserIconGet = null;
        boolean isShowRightLineBoolean = false;
        Boolean isShowLeftLine = mIsShowLeftLine;
        int vmIsShowFlowTimeViewGONEViewVISIBLE = 0;
        int vmIsShowFlowTimeViewVISIBLEViewGONE = 0;
        int isShowLeftLineViewINVISIBLEViewVISIBLE = 0;
        int isShowRightLineViewINVISIBLEViewVISIBLE = 0;

        // 0x9ff covers the eight field bits, the vm bit and the full-refresh bit; the two line
        // Booleans are read outside this block because they do not come from vm.
        if ((dirtyFlags & 0x9ffL) != 0) {

            if ((dirtyFlags & 0x901L) != 0) {
                if (vm != null) {
                    // read vm.userIconDefault
                    vmUserIconDefault = vm.userIconDefault;
                }
                // Registering even when the field is null drops the listener on the previous
                // model's field, so a replaced vm stops triggering this item; the same holds for
                // each updateRegistration below.
                updateRegistration(0, vmUserIconDefault);

                if (vmUserIconDefault != null) {
                    // read vm.userIconDefault.get()
                    vmUserIconDefaultGet = vmUserIconDefault.get();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (vm != null) {
                    // read vm.isShowFlowTime
                    vmIsShowFlowTime = vm.isShowFlowTime;
                }
                updateRegistration(1, vmIsShowFlowTime);

                if (vmIsShowFlowTime != null) {
                    // read vm.isShowFlowTime.get()
                    vmIsShowFlowTimeGet = vmIsShowFlowTime.get();
                }
                if ((dirtyFlags & 0x902L) != 0) {
                    if (vmIsShowFlowTimeGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read vm.isShowFlowTime.get() ? View.GONE : View.VISIBLE
                vmIsShowFlowTimeViewGONEViewVISIBLE = ((vmIsShowFlowTimeGet) ? (View.GONE) : (View.VISIBLE));
                // read vm.isShowFlowTime.get() ? View.VISIBLE : View.GONE
                vmIsShowFlowTimeViewVISIBLEViewGONE = ((vmIsShowFlowTimeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x904L) != 0) {
                if (vm != null) {
                    // read vm.flowTimeFormat
                    vmFlowTimeFormat = vm.flowTimeFormat;
                }
                updateRegistration(2, vmFlowTimeFormat);

                if (vmFlowTimeFormat != null) {
                    // read vm.flowTimeFormat.get()
                    vmFlowTimeFormatGet = vmFlowTimeFormat.get();
                }
            }
            // No listener is built when vm is null, so the local stays null and the click targets
            // are cleared further down.
            if ((dirtyFlags & 0x900L) != 0 && vm != null) {
                // reuse the cached listener, creating it on first use
                if (mVmOnFlowClickAndroidViewViewOnClickListener == null) {
                    mVmOnFlowClickAndroidViewViewOnClickListener = new AdapterItemApproveFlowBindingImpl.OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model.
                vmOnFlowClickAndroidViewViewOnClickListener = mVmOnFlowClickAndroidViewViewOnClickListener.setValue(vm);
            }
            if ((dirtyFlags & 0x908L) != 0) {
                if (vm != null) {
                    // read vm.userIcon
                    vmUserIcon = vm.userIcon;
                }
                updateRegistration(3, vmUserIcon);

                if (vmUserIcon != null) {
                    // read vm.userIcon.get()
                    vmUserIconGet = vmUserIcon.get();
                }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                if (vm != null) {
                    // read vm.flowStatuIcon
                    vmFlowStatuIcon = vm.flowStatuIcon;
                }
                updateRegistration(4, vmFlowStatuIcon);

                if (vmFlowStatuIcon != null) {
                    // read vm.flowStatuIcon.get()
                    vmFlowStatuIconGet = vmFlowStatuIcon.get();
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                if (vm != null) {
                    // read vm.userSelectDrawable
                    vmUserSelectDrawable = vm.userSelectDrawable;
                }
                updateRegistration(5, vmUserSelectDrawable);

                if (vmUserSelectDrawable != null) {
                    // read vm.userSelectDrawable.get()
                    vmUserSelectDrawableGet = vmUserSelectDrawable.get();
                }
            }
            if ((dirtyFlags & 0x940L) != 0) {
                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.userName;
                }
                updateRegistration(6, vmUserName);

                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.get();
                }
            }
            if ((dirtyFlags & 0x980L) != 0) {
                if (vm != null) {
                    // read vm.flowStatuDesc
                    vmFlowStatuDesc = vm.flowStatuDesc;
                }
                updateRegistration(7, vmFlowStatuDesc);

                if (vmFlowStatuDesc != null) {
                    // read vm.flowStatuDesc.get()
                    vmFlowStatuDescGet = vmFlowStatuDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the line.
            isShowLeftLineBoolean = ViewDataBinding.safeUnbox(isShowLeftLine);
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= isShowLeftLineBoolean ? 0x8000L : 0x4000L;
            }
            // read isShowLeftLine ? View.VISIBLE : View.INVISIBLE
            isShowLeftLineViewINVISIBLEViewVISIBLE = isShowLeftLineBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            isShowRightLineBoolean = ViewDataBinding.safeUnbox(isShowRightLine);
            if ((dirtyFlags & 0xc00L) != 0) {
                dirtyFlags |= isShowRightLineBoolean ? 0x20000L : 0x10000L;
            }
            // read isShowRightLine ? View.VISIBLE : View.INVISIBLE
            isShowRightLineViewINVISIBLEViewVISIBLE = isShowRightLineBoolean ? View.VISIBLE : View.INVISIBLE;
        }

        // The left-line views change only on bit 0x200 or a full refresh, never on a vm change.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.approveArrowLeft2.setVisibility(isShowLeftLineViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(isShowLeftLineViewINVISIBLEViewVISIBLE);
        }
        // The two right arrows and the right container share one visibility value, so they always
        // appear or disappear together.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.approveArrowRight.setVisibility(isShowRightLineViewINVISIBLEViewVISIBLE);
            this.approveArrowRight2.setVisibility(isShowRightLineViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(isShowRightLineViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            TextViewBindingAdapter.setText(this.approveStatuTv, vmFlowStatuDescGet);
        }
        // Both texts are updated from one bit, so exactly one of them is visible after each pass.
        if ((dirtyFlags & 0x902L) != 0) {
            this.approveStatuTv.setVisibility(vmIsShowFlowTimeViewGONEViewVISIBLE);
            this.approveTimeTv.setVisibility(vmIsShowFlowTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(this.approveTimeTv, vmFlowTimeFormatGet);
        }
        // The default icon drawable is applied before loadUserImage on the same view, so when both
        // bits are dirty, as after a new vm, the image loader runs after the default drawable has
        // been set.
        if ((dirtyFlags & 0x901L) != 0) {
            ImageViewBindAdapter.setImageDrawable(this.approveUserIconIv, vmUserIconDefaultGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            AlphaBindingAdapterConfig.loadUserImage(this.approveUserIconIv, vmUserIconGet);
        }
        // The same listener goes on both the name text and the frame; a null listener clears
        // clicks on both.
        if ((dirtyFlags & 0x900L) != 0) {
            this.approveUserNameTv.setOnClickListener(vmOnFlowClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnFlowClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            TextViewBindAdapter.setDrawableEnd(this.approveUserNameTv, vmUserSelectDrawableGet);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            TextViewBindingAdapter.setText(this.approveUserNameTv, vmUserNameGet);
        }
        // Uses the same drawable adapter as the default user icon, with 0 when vm or its field is
        // null.
        if ((dirtyFlags & 0x910L) != 0) {
            ImageViewBindAdapter.setImageDrawable(this.approveUserStateIv, vmFlowStatuIconGet);
        }
    }

    /**
     * Keeps the current model so that a single instance can serve every rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowVM value;

        public OnClickListenerImpl setValue(com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveFlowVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listeners instead of
            // installing one that has no model to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The model's handler runs first, then SensorsDataAutoTrackHelper records the click
            // for the same view.
            value.onFlowClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
