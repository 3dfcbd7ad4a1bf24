/*
 * Implements the attachments binding by mapping the inflated layout into seven slots: the root,
 * four views and two included divider bindings. A bit mask records which inputs changed, and
 * executeBindings applies only the view updates those bits select. Each setter stores its value,
 * sets its bit, notifies listeners and requests a rebind. The two ObservableBoolean inputs are
 * also registered, so their later set calls mark the same bits through onFieldChange.
 * invalidateAll, pending checks, the lifecycle owner and binding execution are passed on to both
 * included divider bindings.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class LayoutApproveExtraAttachmentsBindingImpl extends LayoutApproveExtraAttachmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: index 0 the root; 1 to 4 the title, required marker, recycler view
        // and add text; 5 and 6 the two template_bind_divider includes under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_divider", "template_bind_divider"},
            new int[] {5, 6},
            new int[] {R.layout.template_bind_divider,
                R.layout.template_bind_divider});
        // No views are looked up by id; every bound view is reached through its slot.
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout; its visibility follows the visibility flag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindDividerBinding mboundView01;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindDividerBinding mboundView02;

    /**
     * mapBindings walks the root and fills the seven-slot array that the private constructor
     * unpacks.
     */
    public LayoutApproveExtraAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutApproveExtraAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds visibility and slot 1 holds required,
        // matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, leaving those tags free once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindDividerBinding) bindings[5];
        // Registers the included binding as contained, so the base class treats it as a child of
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.prinotra.ui.databinding.TemplateBindDividerBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.recycleView.setTag(null);
        this.title.setTag(null);
        this.tvAdd.setTag(null);
        this.tvRequired.setTag(null);
        // Links the root to this binding so that lookups on the root return it.
        setRootTag(root);
        // Schedules a first full pass, so the views show current values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial mask. Bits: 0x1
                // visibility, 0x2 required, 0x4 titleName, 0x10 adapter, and 0x20 a full refresh
                // that every update group in executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding or either included divider binding still has
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller knows the variable is not part of this
        // layout; a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (116 == variableId) {
                setTitleName((java.lang.String) variable);
            }
            else if (123 == variableId) {
                setVisibility((androidx.databinding.ObservableBoolean) variable);
            }
            else if (2 == variableId) {
                setAddButtonName((java.lang.String) variable);
            }
            else if (96 == variableId) {
                setRequired((androidx.databinding.ObservableBoolean) variable);
            }
            else if (1 == variableId) {
                setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Example: setTitleName("Files") sets bit 0x4. The next pass finds 0x4 in mask 0x24 and writes
     * "Files" to title and the fixed prefix plus "Files" to tvAdd; the other groups are skipped.
     */
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setVisibility(@Nullable androidx.databinding.ObservableBoolean Visibility) {
        // Moves observable slot 0 to the new ObservableBoolean, so only changes on the current
        // object mark the view dirty; null just empties the slot.
        updateRegistration(0, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setAddButtonName(@Nullable String AddButtonName) {
        this.mAddButtonName = AddButtonName;
    }
    public void setRequired(@Nullable androidx.databinding.ObservableBoolean Required) {
        updateRegistration(1, Required);
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Passes the owner to both included divider bindings so they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 routes to visibility, 1 to required,
     * and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRequired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        // ObservableBoolean.set reports fieldId 0, a whole-value change; other ids are not counted
        // as changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequired(androidx.databinding.ObservableBoolean Required, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every update in this pass uses the same
        // snapshot.
        java.lang.String titleName = mTitleName;
        androidx.databinding.ObservableBoolean visibility = mVisibility;
        androidx.databinding.ObservableBoolean required = mRequired;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int visibilityInt0 = 0;
        java.lang.String tvAddAndroidStringB = null;
        boolean requiredGet = false;

        // 0x24 means titleName changed or a full refresh; a null titleName gives the prefix
        // followed by "null", because of string concatenation.
        if ((dirtyFlags & 0x24L) != 0) {
                tvAddAndroidStringB = "上传" + titleName;
        }
        // A null visibility observable reads as false, so the root becomes GONE; if visibility is
        // set true, bit 0x1 turns the root VISIBLE on the next pass.
        if ((dirtyFlags & 0x21L) != 0) {
                boolean visibilityGet = false;
                if (visibility != null) {
                    // read visibility.get()
                    visibilityGet = visibility.get();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(visibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read visibility.get() ? View.VISIBLE : View.GONE
                visibilityInt0 = ((visibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // A null required observable reads as false, and that value goes to
                // AlphaViewBindAdapter.setVisibility for tvRequired.
                if (required != null) {
                    // read required.get()
                    requiredGet = required.get();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setVisibility(visibilityInt0);
        }
        // 0x30 means the adapter changed or a full refresh; the recycler view gets the adapter,
        // the result of LayoutManagers.linear() and a null item decoration.
        if ((dirtyFlags & 0x30L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recycleView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), adapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, tvAddAndroidStringB);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvRequired, requiredGet);
        }
        // The included divider bindings apply their own pending updates after this layout's views
        // are set.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
