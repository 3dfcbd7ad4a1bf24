/*
 * Binds one row of a navigation project selection list: a title TextView whose text and color, and
 * an ImageView whose image, follow three observable fields of a NaviProjectSelectItemVM. Setting
 * the vm or changing any watched observable sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then rereads and
 * pushes only the values whose bits are set. Each observable is registered as local field 0, 1 or
 * 2, which is how onFieldChange knows which bit to set.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.module.main.viewmodel.NaviProjectSelectItemVM;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;

public class AdapterItemNaviProjectSelectBindingImpl extends AdapterItemNaviProjectSelectBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views by
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root, title text and check image, filled from slots 0, 1 and 2 of the array that mapBindings
     * returns.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public AdapterItemNaviProjectSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots to collect, one for each of the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemNaviProjectSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 here counts the observable fields this binding can watch, matching local ids 0 to 2
        // used by updateRegistration.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first bind happens only once all view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the field's all-ones starting value; bit
                // 0x10 alone matches every mask in executeBindings, so every value is reread and
                // pushed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after a bind started, means another pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the generated id of the "vm" variable
        if (124 == variableId) {
            setVm((NaviProjectSelectItemVM) variable);
        }
        else {
            // Unknown ids leave state alone and report false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NaviProjectSelectItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three per-value masks, so a new vm rereads title, color and image;
            // with a null vm they become null text, color 0 and image value 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmCheckImg((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> Vm, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the title dirty; other ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTextColor(ObservableInt Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCheckImg(ObservableInt Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NaviProjectSelectItemVM vm = mVm;
        String vmTitleGet = null;
        ObservableField<String> vmTitle = null;
        int vmTextColorGet = 0;
        ObservableInt vmTextColor = null;
        int vmCheckImgGet = 0;
        ObservableInt vmCheckImg = null;

        // 0x1f is the union of all five flags; for example a title change alone gives 0x1, which
        // passes 0x19 but not 0x1a or 0x1c, so only the text is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Moves the listener for slot 0 to the current title observable, dropping the
                    // old one when the vm changed, or unregistering when there is none.
                    updateRegistration(0, vmTitle);
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.textColor;
                    }
                    updateRegistration(1, vmTextColor);
                    if (vmTextColor != null) {
                        // read vm.textColor.get()
                        vmTextColorGet = vmTextColor.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.checkImg
                        vmCheckImg = vm.checkImg;
                    }
                    updateRegistration(2, vmCheckImg);
                    if (vmCheckImg != null) {
                        // read vm.checkImg.get()
                        vmCheckImgGet = vmCheckImg.get();
                    }
                }
        }
        // Uses the same masks as the read phase, so a view is set only with a value read in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setTextColor(vmTextColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindAdapter.setImageDrawable(this.mboundView2, vmCheckImgGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.textColor
        flag 2 (0x4L): vm.checkImg
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
