/*
 * Keeps a member row's header image, title text and check image in step with the three observable
 * fields of a NaviMemberSelectItemVM. A new model or a field change only sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears the bits under the lock,
 * re-reads and re-registers just the flagged fields, and writes each value into its view through a
 * binding adapter guarded by the same mask. invalidateAll, called at the end of construction, sets
 * the bit every mask shares, so the first pass fills all three views.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemNaviMemberSelectBindingImpl extends AdapterItemNaviMemberSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every bound view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits 0-2: observable fields of Vm, bit 3: Vm, bit 4: full invalidation
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout; it has no bound attribute and is kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;


    public AdapterItemNaviMemberSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views; the private constructor casts them by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemNaviMemberSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: title, memberHeader and checkImg.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches the binding to the root, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so all fields are read and all views written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 124 is the only variable id accepted here; others return false and leave the binding
            // unchanged.
            if (124 == variableId) {
                setVm((com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 is in every field mask, so a new model, or null, rebinds all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N set by updateRegistration maps to bit 1<<N; a checkImg change arrives as slot 2
        // and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMemberHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCheckImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberHeader(androidx.databinding.ObservableField<java.lang.String> VmMemberHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckImg(androidx.databinding.ObservableInt VmCheckImg, int fieldId) {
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
        long dirtyFlags = 0;
        // Clearing inside the lock means a change that lands during the view writes sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectItemVM Vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmMemberHeader = null;
        int vmCheckImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMemberHeader1 = null;
        androidx.databinding.ObservableInt vmCheckImg = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and the title bit 0x1; a memberHeader change (0x2) skips this
            // block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        vmTitle1 = Vm.title;
                    }



                    // Re-registering slot 0 on the current observable, or on null, stops updates
                    // from an observable held by a replaced model.
                    updateRegistration(0, vmTitle1);


                    if (vmTitle1 != null) {
                        // read Vm.title.get()
                        vmTitle = vmTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Vm != null) {
                        // read Vm.memberHeader
                        vmMemberHeader1 = Vm.memberHeader;
                    }



                    updateRegistration(1, vmMemberHeader1);


                    if (vmMemberHeader1 != null) {
                        // read Vm.memberHeader.get()
                        vmMemberHeader = vmMemberHeader1.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and the checkImg bit 0x4; with no model or observable, 0 is passed
            // on as the image value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read Vm.checkImg
                        vmCheckImg = Vm.checkImg;
                    }



                    updateRegistration(2, vmCheckImg);


                    if (vmCheckImg != null) {
                        // read Vm.checkImg.get()
                        vmCheckImgGet = vmCheckImg.get();
                    }
            }
        }
        // Writes are guarded by the same masks as the reads, so e.g. flags 0x2 reload only the
        // header image.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mboundView1, vmMemberHeader);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView3, vmCheckImgGet);
        }
    }
}
