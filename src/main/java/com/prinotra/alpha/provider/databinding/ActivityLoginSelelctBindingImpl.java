/*
 * Concrete binding for activity_login_selelct: it finds the views by id, passes them up to the
 * base class and tracks whether a rebind is pending. The layout has no expressions, so
 * executeBindings only clears the dirty flags and setting vm never touches a view. mDirtyFlags
 * starts with every bit set and the constructor's invalidateAll replaces that with 0x2, so a first
 * rebind is always pending after construction.
 */
package com.prinotra.alpha.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.provider.BR;
import com.prinotra.alpha.provider.R;

public class ActivityLoginSelelctBindingImpl extends ActivityLoginSelelctBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // layout, so the ids use 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_main, 1);
        sViewsWithIds.put(R.id.login_alpha_logo, 2);
        sViewsWithIds.put(R.id.loginWeixinBtn, 3);
        sViewsWithIds.put(R.id.actionLoginWithPwd, 4);
        sViewsWithIds.put(R.id.tv_free_trial, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.privacyText, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginSelelctBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven id-mapped views; sIncludes is null as the
        // layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSelelctBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: actionLoginWithPwd
        // is slot 4 because its id was put at 4 above; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root RelativeLayout has no public field in the base class, so it is kept privately
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
