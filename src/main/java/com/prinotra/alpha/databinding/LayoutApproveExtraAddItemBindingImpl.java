/*
 * Implements the binding for layout_approve_extra_add_item. Views are gathered by mapBindings into
 * a 6-slot array, changed values are tracked as bits in mDirtyFlags, and executeBindings updates
 * only the views whose bits are set. The title, visibility, required and adapter setters store
 * their value, set a bit, notify listeners and request a rebind. The two ObservableBoolean values
 * sit in registration slots 0 and 1, so changes made later inside them also set their bits through
 * onFieldChange. The included divider binding is invalidated, rebound and given the lifecycle
 * owner together with this one, and access to the mask is synchronized on this.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.prinotra.ui.databinding.TemplateBindDividerBinding;

public class LayoutApproveExtraAddItemBindingImpl extends LayoutApproveExtraAddItemBinding {
    /**
     * mapBindings uses these tables to place views in the array. The divider included under the
     * root at index 0 goes to index 4, and tvAdd, found by id, goes to index 5. Indices 1 to 3
     * hold title, tvRequired and recycleView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"template_bind_divider"}, new int[]{4}, new int[]{R.layout.template_bind_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TemplateBindDividerBinding mboundView01;
    // 0x1 visibility, 0x2 required, 0x4 titleName, 0x10 adapter, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public LayoutApproveExtraAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 matches the count given to IncludedLayouts, and the private
        // constructor below reads the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutApproveExtraAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots, which updateRegistration uses as 0 for
        // visibility and 1 for required.
        super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[3], (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TemplateBindDividerBinding) bindings[4];
        // Marking the divider as contained links its lifecycle to this binding.
        setContainedBinding(this.mboundView01);
        this.recycleView.setTag(null);
        this.title.setTag(null);
        this.tvRequired.setTag(null);
        setRootTag(root);
        // Because of this call, the first pass of executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 on its own makes every update block run, since each mask in executeBindings
            // includes it; for example 0x30 & 0x20 is nonzero.
            mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the divider alone is enough to report pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The setter is chosen by numeric id. Unknown ids return false, and a value of the wrong
        // type fails with ClassCastException.
        if (116 == variableId) {
            setTitleName((String) variable);
        } else if (123 == variableId) {
            setVisibility((ObservableBoolean) variable);
        } else if (2 == variableId) {
            setAddButtonName((String) variable);
        } else if (96 == variableId) {
            setRequired((ObservableBoolean) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleName(@Nullable String titleName) {
        this.mTitleName = titleName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The notification uses the same id that setVariable routes to the title setter.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    public void setVisibility(@Nullable ObservableBoolean visibility) {
        // The listener in slot 0 is moved to the new observable before the field is overwritten.
        updateRegistration(0, visibility);
        this.mVisibility = visibility;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public void setAddButtonName(@Nullable String addButtonName) {
        // The value is stored only for getAddButtonName; no bit is set, no rebind follows, and
        // executeBindings does not read it.
        this.mAddButtonName = addButtonName;
    }

    public void setRequired(@Nullable ObservableBoolean required) {
        updateRegistration(1, required);
        this.mRequired = required;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down to the divider too.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. Returning true asks the base class for
        // a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRequired((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeVisibility(ObservableBoolean Visibility, int fieldId) {
        // Changes reported with a nonzero fieldId return false and set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRequired(ObservableBoolean Required, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and zeroed in one locked step, so a setter running during the
            // updates below sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        androidx.databinding.ObservableBoolean required = mRequired;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        int visibilityViewVISIBLEViewGONE = 0;
        boolean requiredGet = false;
        boolean visibilityGet = false;

        // A block runs when its own bit or 0x20 is present. With only the title bit set the mask
        // is 0x04: 0x04 & 0x24 is nonzero, so only the title text is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            // read visibility.get()
            visibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(visibility != null ? visibility.get() : null);
            if ((dirtyFlags & 0x21L) != 0) {
                if (visibilityGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read visibility.get() ? View.VISIBLE : View.GONE
            visibilityViewVISIBLEViewGONE = ((visibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // If required is null, requiredGet stays false.
            if (required != null) {
                // read required.get()
                requiredGet = required.get();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The recycler gets a fresh linear layout manager, the current adapter and no item
            // decoration whenever bit 0x10 or 0x20 is set.
            RecyclerViewBindAdapter.recyclerViewBind(this.recycleView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), adapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // titleName is handed to setText even when it is null.
            TextViewBindingAdapter.setText(this.title, titleName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.tvRequired, requiredGet);
        }
        // The divider's bindings execute last, after this binding's own views are set.
        executeBindingsOn(mboundView01);
    }
}
