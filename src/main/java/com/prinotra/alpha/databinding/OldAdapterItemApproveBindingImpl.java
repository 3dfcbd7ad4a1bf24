/*
 * Keeps the approval list-item views in step with an ApproveAdapterItemVM and a selectable
 * adapter, recording what changed in one long bit set so that only affected views are redrawn.
 * Setting either variable, or a change in any of the view model's ten observable fields, ORs a bit
 * into mDirtyFlags; the setters also ask for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, reads the current values, re-points listeners at the
 * observables it read, and writes text, images, checked state and visibility. Bit 0x1000 stands
 * for a full refresh and is part of every mask, so after construction or invalidateAll each bound
 * view is written once.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.utils.StringUtils;

public class OldAdapterItemApproveBindingImpl extends OldAdapterItemApproveBinding {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by binding tag, together with the slot
     * each takes in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The reject and agree icons take slots 10 and 11 of the 12-slot array. They get no bound
        // value, so their tags are not cleared in the constructor.
        sViewsWithIds.put(R.id.approve_reject_iv, 10);
        sViewsWithIds.put(R.id.approve_agree_iv, 11);
    }

    /**
     * The root LinearLayout from slot 0; it is only found and untagged, and no value is written to
     * it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 6: its visibility follows vm.showUserInfo.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Slot 9: its visibility follows vm.showActionButton.
     */
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array. Bound views are placed
     * by their binding tags, and the two id-only views by sViewsWithIds.
     */
    public OldAdapterItemApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OldAdapterItemApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, one per view-model field handled in onFieldChange
        // (ids 0 to 9). The array order differs from the parameter order; for example, the agree
        // icon comes from slot 11 and the reject icon from slot 10.
        super(bindingComponent, root, 10
                , (ImageView) bindings[11]
                , (android.widget.CheckedTextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags mapBindings used to find the bound views, so no binding data is left on
        // them.
        this.approveCtv.setTag(null);
        this.approveNameTv.setTag(null);
        this.approveStatuIv.setTag(null);
        this.approveTimeTv.setTag(null);
        this.approveTypeTv.setTag(null);
        this.approveUserIconIv.setTag(null);
        this.approveUserNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so the views are
        // filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: any pending bits are replaced by 0x1000, and because every
            // mask in executeBindings includes that bit, no pending update is lost.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, including the full-refresh bit, is waiting for
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is routed to setVm and 22 to setISelectAdapter. Any other id returns false and the
        // value is ignored. A non-null value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterItemVM) variable);
        } else if (22 == variableId) {
            setISelectAdapter((com.prinotra.architecture.adapter.IICourtSelectableAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterItemVM Vm) {
        // Sets bit 0x400, which is in every view-model mask, so the next pass re-reads all ten
        // observables from the new model and moves the listeners onto them.
        // notifyPropertyChanged(124) tells observers of this binding that vm changed.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    public void setISelectAdapter(@Nullable com.prinotra.architecture.adapter.IICourtSelectableAdapter ISelectAdapter) {
        // Sets bit 0x800. Only the selection mask 0x1800 contains it, so a new adapter updates the
        // check box visibility and nothing else.
        this.mISelectAdapter = ISelectAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, from 0 for
        // approveOutlook to 9 for approveUserIcon. Returning true means the change needs a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmApproveOutlook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmShowUserInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmApproveStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeVmApproveTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmApproveTimeFormat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmShowActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmApproveItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmShowApproveState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmApproveUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeVmApproveUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmApproveOutlook(androidx.databinding.ObservableField<java.lang.String> VmApproveOutlook, int fieldId) {
        // Reacts only to field id 0, the id an observable reports for a change to its whole value.
        // Any other id returns false and leaves the flags untouched. The same rule holds for the
        // nine handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowUserInfo(androidx.databinding.ObservableBoolean VmShowUserInfo, int fieldId) {
        // Sets bit 0x2, which mask 0x1402 uses to recompute the user-info row's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmApproveStateIcon(androidx.databinding.ObservableInt VmApproveStateIcon, int fieldId) {
        // Sets bit 0x4, which mask 0x1404 uses to reload the status icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmApproveTypeName(androidx.databinding.ObservableField<java.lang.String> VmApproveTypeName, int fieldId) {
        // Sets bit 0x8, which only mask 0x1408 contains, so only the type text is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmApproveTimeFormat(androidx.databinding.ObservableField<java.lang.String> VmApproveTimeFormat, int fieldId) {
        // Example: vm.approveTimeFormat changes, so onFieldChange(4, ..., 0) sets 0x10. On the
        // next pass, 0x10 & 0x17ff is nonzero, but only the 0x1410 block matches, so approveTimeTv
        // alone gets new text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowActionButton(androidx.databinding.ObservableBoolean VmShowActionButton, int fieldId) {
        // Sets bit 0x20, which mask 0x1420 uses for the action row's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmApproveItemSelected(androidx.databinding.ObservableBoolean VmApproveItemSelected, int fieldId) {
        // Sets bit 0x40, which mask 0x1440 uses for the check box's checked state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowApproveState(androidx.databinding.ObservableBoolean VmShowApproveState, int fieldId) {
        // Sets bit 0x80, which mask 0x1480 uses for the status icon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmApproveUserName(androidx.databinding.ObservableField<java.lang.String> VmApproveUserName, int fieldId) {
        // Sets bit 0x100, which mask 0x1500 uses for the user name text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmApproveUserIcon(androidx.databinding.ObservableField<java.lang.String> VmApproveUserIcon, int fieldId) {
        // Sets bit 0x200, which mask 0x1600 uses to reload the user image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals, so the whole pass works with one vm and one adapter
        // even if a setter assigns a new one meanwhile.
        com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterItemVM vm = mVm;
        com.prinotra.architecture.adapter.IICourtSelectableAdapter iSelectAdapter = mISelectAdapter;
        // When vm or one of its fields is null, text views get null, the icon gets 0 and the check
        // box gets false. The visibility defaults are never written, because each is overwritten
        // inside the block whose mask also guards its write.
        java.lang.String vmApproveOutlookGet = null;
        int vmApproveOutlookVisibility = 0;
        int vmShowUserInfoVisibility = 0;
        int vmApproveStateIconGet = 0;
        java.lang.String vmApproveTypeNameGet = null;
        java.lang.String vmApproveTimeFormatGet = null;
        int vmShowActionButtonVisibility = 0;
        boolean vmApproveItemSelectedGet = false;
        int vmShowApproveStateVisibility = 0;
        java.lang.String vmApproveUserNameGet = null;
        java.lang.String vmApproveUserIconGet = null;
        int iSelectAdapterIsSelectableVisibility = 0;

        // 0x17ff covers bits 0 to 10 plus 0x1000: any view-model field, the vm itself, or a full
        // refresh. When only the adapter changed (0x800), all of this is skipped.
        if ((dirtyFlags & 0x17ffL) != 0) {

            // 0x1401 is bit 0x1 (approveOutlook) plus 0x400 (new vm) plus 0x1000 (full refresh).
            // Any of these re-reads the outlook text.
            if ((dirtyFlags & 0x1401L) != 0) {
                ObservableField<java.lang.String> vmApproveOutlook = null;
                if (vm != null) {
                    // read vm.approveOutlook
                    vmApproveOutlook = vm.approveOutlook;
                }
                // Re-points slot 0's listener at the current observable, which drops the one from
                // a replaced vm. A null observable leaves the slot unregistered.
                updateRegistration(0, vmApproveOutlook);

                if (vmApproveOutlook != null) {
                    // read vm.approveOutlook.get()
                    vmApproveOutlookGet = vmApproveOutlook.get();
                }
                // Example: if StringUtils.isEmpty reports the outlook as empty, approveNameTv
                // becomes GONE; otherwise it is VISIBLE and shows the text.
                boolean vmApproveOutlookEmpty = StringUtils.isEmpty(vmApproveOutlookGet);
                if ((dirtyFlags & 0x1401L) != 0) {
                    dirtyFlags |= vmApproveOutlookEmpty ? 0x10000L : 0x8000L;
                }
                // read StringUtils.isEmpty(vm.approveOutlook.get()) ? View.GONE : View.VISIBLE
                vmApproveOutlookVisibility = vmApproveOutlookEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // A missing vm or field counts as false, so the user-info row mboundView6 is hidden.
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableBoolean vmShowUserInfo = null;
                boolean vmShowUserInfoGet = false;
                if (vm != null) {
                    // read vm.showUserInfo
                    vmShowUserInfo = vm.showUserInfo;
                }
                updateRegistration(1, vmShowUserInfo);

                if (vmShowUserInfo != null) {
                    // read vm.showUserInfo.get()
                    vmShowUserInfoGet = vmShowUserInfo.get();
                }
                if ((dirtyFlags & 0x1402L) != 0) {
                    dirtyFlags |= vmShowUserInfoGet ? 0x4000L : 0x2000L;
                }
                // read vm.showUserInfo.get() ? View.VISIBLE : View.GONE
                vmShowUserInfoVisibility = vmShowUserInfoGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The state icon is read as an int, 0 when vm or the field is null, and is later
            // passed to ImageViewBindAdapter.setImageDrawable.
            if ((dirtyFlags & 0x1404L) != 0) {
                ObservableInt vmApproveStateIcon = null;
                if (vm != null) {
                    // read vm.approveStateIcon
                    vmApproveStateIcon = vm.approveStateIcon;
                }
                updateRegistration(2, vmApproveStateIcon);

                if (vmApproveStateIcon != null) {
                    // read vm.approveStateIcon.get()
                    vmApproveStateIconGet = vmApproveStateIcon.get();
                }
            }
            // The type name is copied as read, null included, and later set as approveTypeTv's
            // text.
            if ((dirtyFlags & 0x1408L) != 0) {
                ObservableField<java.lang.String> vmApproveTypeName = null;
                if (vm != null) {
                    // read vm.approveTypeName
                    vmApproveTypeName = vm.approveTypeName;
                }
                updateRegistration(3, vmApproveTypeName);

                if (vmApproveTypeName != null) {
                    // read vm.approveTypeName.get()
                    vmApproveTypeNameGet = vmApproveTypeName.get();
                }
            }
            // The formatted time is copied as read and later set on approveTimeTv.
            if ((dirtyFlags & 0x1410L) != 0) {
                ObservableField<java.lang.String> vmApproveTimeFormat = null;
                if (vm != null) {
                    // read vm.approveTimeFormat
                    vmApproveTimeFormat = vm.approveTimeFormat;
                }
                updateRegistration(4, vmApproveTimeFormat);

                if (vmApproveTimeFormat != null) {
                    // read vm.approveTimeFormat.get()
                    vmApproveTimeFormatGet = vmApproveTimeFormat.get();
                }
            }
            // A false or missing showActionButton hides the action row mboundView9.
            if ((dirtyFlags & 0x1420L) != 0) {
                ObservableBoolean vmShowActionButton = null;
                boolean vmShowActionButtonGet = false;
                if (vm != null) {
                    // read vm.showActionButton
                    vmShowActionButton = vm.showActionButton;
                }
                updateRegistration(5, vmShowActionButton);

                if (vmShowActionButton != null) {
                    // read vm.showActionButton.get()
                    vmShowActionButtonGet = vmShowActionButton.get();
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                    dirtyFlags |= vmShowActionButtonGet ? 0x40000L : 0x20000L;
                }
                // read vm.showActionButton.get() ? View.VISIBLE : View.GONE
                vmShowActionButtonVisibility = vmShowActionButtonGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The selection flag defaults to false when vm or the field is null, which leaves the
            // check box unchecked.
            if ((dirtyFlags & 0x1440L) != 0) {
                ObservableBoolean vmApproveItemSelected = null;
                if (vm != null) {
                    // read vm.approveItemSelected
                    vmApproveItemSelected = vm.approveItemSelected;
                }
                updateRegistration(6, vmApproveItemSelected);

                if (vmApproveItemSelected != null) {
                    // read vm.approveItemSelected.get()
                    vmApproveItemSelectedGet = vmApproveItemSelected.get();
                }
            }
            // This visibility is kept separate from the icon value in 0x1404, so the status icon
            // can be shown or hidden without being reloaded.
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableBoolean vmShowApproveState = null;
                boolean vmShowApproveStateGet = false;
                if (vm != null) {
                    // read vm.showApproveState
                    vmShowApproveState = vm.showApproveState;
                }
                updateRegistration(7, vmShowApproveState);

                if (vmShowApproveState != null) {
                    // read vm.showApproveState.get()
                    vmShowApproveStateGet = vmShowApproveState.get();
                }
                if ((dirtyFlags & 0x1480L) != 0) {
                    dirtyFlags |= vmShowApproveStateGet ? 0x400000L : 0x200000L;
                }
                // read vm.showApproveState.get() ? View.VISIBLE : View.GONE
                vmShowApproveStateVisibility = vmShowApproveStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The user name string is copied as read and later set on approveUserNameTv.
            if ((dirtyFlags & 0x1500L) != 0) {
                ObservableField<java.lang.String> vmApproveUserName = null;
                if (vm != null) {
                    // read vm.approveUserName
                    vmApproveUserName = vm.approveUserName;
                }
                updateRegistration(8, vmApproveUserName);

                if (vmApproveUserName != null) {
                    // read vm.approveUserName.get()
                    vmApproveUserNameGet = vmApproveUserName.get();
                }
            }
            // The user icon string is copied as read and later handed to
            // AlphaBindingAdapterConfig.loadUserImage.
            if ((dirtyFlags & 0x1600L) != 0) {
                ObservableField<java.lang.String> vmApproveUserIcon = null;
                if (vm != null) {
                    // read vm.approveUserIcon
                    vmApproveUserIcon = vm.approveUserIcon;
                }
                updateRegistration(9, vmApproveUserIcon);

                if (vmApproveUserIcon != null) {
                    // read vm.approveUserIcon.get()
                    vmApproveUserIconGet = vmApproveUserIcon.get();
                }
            }
        }
        // 0x1800 is the adapter bit plus the full-refresh bit. A null adapter counts as not
        // selectable, which hides the check box.
        if ((dirtyFlags & 0x1800L) != 0) {
            boolean iSelectAdapterIsSelectable = false;
            if (iSelectAdapter != null) {
                // read iSelectAdapter.isSelectable()
                iSelectAdapterIsSelectable = iSelectAdapter.isSelectable();
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                dirtyFlags |= iSelectAdapterIsSelectable ? 0x100000L : 0x80000L;
            }
            // read iSelectAdapter.isSelectable() ? View.VISIBLE : View.GONE
            iSelectAdapterIsSelectableVisibility = iSelectAdapterIsSelectable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The check box's checked state and its visibility use separate masks, so a selection
        // change and an adapter change can each update the box without the other.
        if ((dirtyFlags & 0x1440L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.approveCtv, vmApproveItemSelectedGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.approveCtv.setVisibility(iSelectAdapterIsSelectableVisibility);
        }
        // Text and visibility of approveNameTv share mask 0x1401 because both come from the same
        // outlook value.
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveNameTv, vmApproveOutlookGet);
            this.approveNameTv.setVisibility(vmApproveOutlookVisibility);
        }
        // The status icon image and its visibility come from two different fields, so they are
        // guarded by separate masks, 0x1404 and 0x1480.
        if ((dirtyFlags & 0x1404L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.approveStatuIv, vmApproveStateIconGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.approveStatuIv.setVisibility(vmShowApproveStateVisibility);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveTimeTv, vmApproveTimeFormatGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveTypeTv, vmApproveTypeNameGet);
        }
        // The icon string goes to loadUserImage only when bit 0x200, the vm bit, or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x1600L) != 0) {
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.approveUserIconIv, vmApproveUserIconGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveUserNameTv, vmApproveUserNameGet);
        }
        // mboundView6 and mboundView9 are the two LinearLayout rows whose only bound property is
        // visibility.
        if ((dirtyFlags & 0x1402L) != 0) {
            this.mboundView6.setVisibility(vmShowUserInfoVisibility);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.mboundView9.setVisibility(vmShowActionButtonVisibility);
        }
    }

    /**
     * The all-ones start value is replaced by 0x1000 when the constructor calls invalidateAll.
     * Every later read or change of this field here happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.approveOutlook
        flag 1 (0x2L): vm.showUserInfo
        flag 2 (0x4L): vm.approveStateIcon
        flag 3 (0x8L): vm.approveTypeName
        flag 4 (0x10L): vm.approveTimeFormat
        flag 5 (0x20L): vm.showActionButton
        flag 6 (0x40L): vm.approveItemSelected
        flag 7 (0x80L): vm.showApproveState
        flag 8 (0x100L): vm.approveUserName
        flag 9 (0x200L): vm.approveUserIcon
        flag 10 (0x400L): vm
        flag 11 (0x800L): iSelectAdapter
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.showUserInfo.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.showUserInfo.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): StringUtils.isEmpty(vm.approveOutlook.get()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): StringUtils.isEmpty(vm.approveOutlook.get()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): vm.showActionButton.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.showActionButton.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): iSelectAdapter.isSelectable() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): iSelectAdapter.isSelectable() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.showApproveState.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.showApproveState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
