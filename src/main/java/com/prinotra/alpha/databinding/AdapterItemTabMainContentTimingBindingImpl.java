/*
 * Binds one timing card in the main tab's content list to a NaviContentItemTimingViewModel and to
 * the NaviTimingEntity that model exposes. setVm and the entity's property-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those
 * bits, rereads just the entity properties whose bits are set, and pushes them into texts,
 * visibility flags and the timing state view. Clicks go through six cached wrapper listeners that
 * call the view model and then report the click to SensorsDataAutoTrackHelper. Every method that
 * reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdapterItemTabMainContentTimingBindingImpl extends AdapterItemTabMainContentTimingBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; their slots 14–17 follow the tagged slots
     * 0–13, which is why mapBindings is asked for 18 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_item_title_iv, 14);
        sViewsWithIds.put(R.id.content_rl, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
        sViewsWithIds.put(R.id.tv_timing_load, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Like cardView above, these private views come from fixed slots of the mapBindings array and
     * are assigned once in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout timeOutLayout;
    @NonNull
    private final android.widget.TextView timeOutHintTv;
    @NonNull
    private final android.widget.TextView konwTv;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.ImageView moreIv;
    @NonNull
    private final android.widget.TextView timeDespTv;
    @NonNull
    private final android.widget.RelativeLayout defaultTimingLayout;
    @NonNull
    private final android.widget.RelativeLayout timingLayout;
    @NonNull
    private final com.prinotra.alpha.view.timingview.TimingStateView timingStateView;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnInputDespClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first binding pass that has a non-null vm and
     * is reused afterwards, with only its target view model swapped.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnTimingClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnMoreClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmOnHeaderClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mVmOnTimingKonwClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mVmOnContentClickAndroidViewViewOnClickListener;

    /**
     * Fills an 18-slot array with the tagged views and the four id-mapped views, then hands it to
     * the private constructor.
     */
    public AdapterItemTabMainContentTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterItemTabMainContentTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only vm.naviTimingEntity is observed, as local field 0; the
        // seven views passed up include divider, timingAtv and tvTimeAtv, which this class uses
        // directly.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.prinotra.alpha.view.fittextview.AutofitTextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.prinotra.alpha.view.fittextview.AutofitTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Each tagged view has its binding tag cleared once it has been mapped; the id-only views
        // in slots 14–17 get no setTag call.
        this.divider.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.timeOutLayout = (android.widget.LinearLayout) bindings[11];
        this.timeOutLayout.setTag(null);
        this.timeOutHintTv = (android.widget.TextView) bindings[12];
        this.timeOutHintTv.setTag(null);
        this.konwTv = (android.widget.TextView) bindings[13];
        this.konwTv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.moreIv = (android.widget.ImageView) bindings[3];
        this.moreIv.setTag(null);
        this.timeDespTv = (android.widget.TextView) bindings[4];
        this.timeDespTv.setTag(null);
        this.defaultTimingLayout = (android.widget.RelativeLayout) bindings[5];
        this.defaultTimingLayout.setTag(null);
        this.timingLayout = (android.widget.RelativeLayout) bindings[7];
        this.timingLayout.setTag(null);
        this.timingStateView = (com.prinotra.alpha.view.timingview.TimingStateView) bindings[9];
        this.timingStateView.setTag(null);
        this.timingAtv.setTag(null);
        this.tvTimeAtv.setTag(null);
        // invalidateAll comes last so the first pass runs with every view field assigned; its bit
        // 0x800 is part of every mask in executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x800 alone already
                // makes every property and listener be reapplied.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit from a setter, an entity change or invalidateAll is still pending;
        // executeBindings clears them all at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 124 is the vm variable, the same id setVm notifies; a value of another type under 124
        // fails the cast, and any other id returns false to say nothing was set.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel Vm) {
        // Bit 0x2 is in every mask, so a new vm makes the next pass reread the entity and all its
        // properties and rebuild all six listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the NaviTimingEntity registered through updateRegistration in
        // executeBindings; there is no other local field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNaviTimingEntity((com.prinotra.alpha.module.main.model.NaviTimingEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNaviTimingEntity(com.prinotra.alpha.module.main.model.NaviTimingEntity VmNaviTimingEntity, int fieldId) {
        // whole entity
        if (fieldId == 0) {
            // fieldId 0 means the whole entity changed; its bit 0x1 is in every property mask but
            // not in the listener mask 0x802, so all values reload while the listeners are left
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // titleName
        else if (fieldId == 116) {
            // Bit 0x4 appears only in mask 0x807, so just titleTv is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // timeDesp
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showTiming
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showDefaultTiming
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // todayTime
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // timingTime
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // timingState
        else if (fieldId == 113) {
            // Example: a timingState change (113) sets 0x100, and 0x903 is the only property mask
            // containing 0x100, so only timingStateView is rebound on the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showTimeOut
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // timeOutHint
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so ViewDataBinding schedules no rebind
        // for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so changes that arrive during this
        // pass set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false flags, state 0) are what the views receive whenever
        // vm or its entity is null.
        java.lang.String vmNaviTimingEntityTodayTime = null;
        int vmNaviTimingEntityTimingState = 0;
        java.lang.String vmNaviTimingEntityTimeOutHint = null;
        OnClickListenerImpl3 vmOnHeaderClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnContentClickAndroidViewViewOnClickListener = null;
        java.lang.String vmNaviTimingEntityTitleName = null;
        com.prinotra.alpha.module.main.model.NaviTimingEntity vmNaviTimingEntity = null;
        OnClickListenerImpl4 vmOnTimingKonwClickAndroidViewViewOnClickListener = null;
        boolean vmNaviTimingEntityIsShowTimeOut = false;
        OnClickListenerImpl1 vmOnTimingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnMoreClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmOnInputDespClickAndroidViewViewOnClickListener = null;
        java.lang.String vmNaviTimingEntityTimeDesp = null;
        java.lang.String vmNaviTimingEntityTimingTime = null;
        boolean vmNaviTimingEntityIsShowDefaultTimingNot = false;
        boolean vmNaviTimingEntityIsShowTiming = false;
        com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel vmVm = mVm;

        // 0xfff covers every bit this binding uses, from 0x1 up to 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {
            if (vmVm != null) {
                // read vm.naviTimingEntity
                vmNaviTimingEntity = vmVm.naviTimingEntity;
            }
            // Registering on every pass moves the observer to the current entity, or drops it when
            // the entity is null, so a replaced entity no longer reaches onFieldChange.
            updateRegistration(0, vmNaviTimingEntity);

            // Each property mask is that property's own bit plus 0x1 (entity replaced), 0x2 (vm
            // replaced) and 0x800 (invalidate all); for example 0x903 = 0x800 | 0x100 | 0x2 | 0x1.
            if ((dirtyFlags & 0x903L) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.timingState
                            vmNaviTimingEntityTimingState = vmNaviTimingEntity.getTimingState();
                        }
            }
            if ((dirtyFlags & 0xc03L) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.timeOutHint
                            vmNaviTimingEntityTimeOutHint = vmNaviTimingEntity.getTimeOutHint();
                        }
            }
            if ((dirtyFlags & 0x883L) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.timingTime
                            vmNaviTimingEntityTimingTime = vmNaviTimingEntity.getTimingTime();
                        }
            }
            if ((dirtyFlags & 0x813L) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.isShowTiming
                            vmNaviTimingEntityIsShowTiming = vmNaviTimingEntity.isShowTiming();
                        }
            }
            if ((dirtyFlags & 0x843L) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.todayTime
                            vmNaviTimingEntityTodayTime = vmNaviTimingEntity.getTodayTime();
                        }
            }
            if ((dirtyFlags & 0x80bL) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.timeDesp
                            vmNaviTimingEntityTimeDesp = vmNaviTimingEntity.getTimeDesp();
                        }
            }
            if ((dirtyFlags & 0x823L) != 0) {
                        // The flag is inverted before use, so defaultTimingLayout receives true
                        // when the entity reports false, and also when the entity is null, because
                        // the default false gets negated.
                        boolean vmNaviTimingEntityIsShowDefaultTiming = false;
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.isShowDefaultTiming
                            vmNaviTimingEntityIsShowDefaultTiming = vmNaviTimingEntity.isShowDefaultTiming();
                        }
                        // read !vm.naviTimingEntity.isShowDefaultTiming
                        vmNaviTimingEntityIsShowDefaultTimingNot = !vmNaviTimingEntityIsShowDefaultTiming;
            }
            if ((dirtyFlags & 0x807L) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.titleName
                            vmNaviTimingEntityTitleName = vmNaviTimingEntity.getTitleName();
                        }
            }
            if ((dirtyFlags & 0xa03L) != 0) {
                        if (vmNaviTimingEntity != null) {
                            // read vm.naviTimingEntity.isShowTimeOut
                            vmNaviTimingEntityIsShowTimeOut = vmNaviTimingEntity.isShowTimeOut();
                        }
            }
            // Listeners depend only on vm, so they are rebuilt for 0x2 or 0x800 but not for entity
            // changes; when vm is null these locals stay null and every bound view's click
            // listener is cleared below.
            if ((dirtyFlags & 0x802L) != 0) {
                    if (vmVm != null) {
                        // read vm::onInputDespClick
                        vmOnInputDespClickAndroidViewViewOnClickListener = (((mVmOnInputDespClickAndroidViewViewOnClickListener == null) ? (mVmOnInputDespClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnInputDespClickAndroidViewViewOnClickListener).setValue(vmVm));
                        // read vm::onTimingClick
                        vmOnTimingClickAndroidViewViewOnClickListener = (((mVmOnTimingClickAndroidViewViewOnClickListener == null) ? (mVmOnTimingClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnTimingClickAndroidViewViewOnClickListener).setValue(vmVm));
                        // read vm::onMoreClick
                        vmOnMoreClickAndroidViewViewOnClickListener = (((mVmOnMoreClickAndroidViewViewOnClickListener == null) ? (mVmOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnMoreClickAndroidViewViewOnClickListener).setValue(vmVm));
                        // read vm::onHeaderClick
                        vmOnHeaderClickAndroidViewViewOnClickListener = (((mVmOnHeaderClickAndroidViewViewOnClickListener == null) ? (mVmOnHeaderClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnHeaderClickAndroidViewViewOnClickListener).setValue(vmVm));
                        // read vm::onTimingKonwClick
                        vmOnTimingKonwClickAndroidViewViewOnClickListener = (((mVmOnTimingKonwClickAndroidViewViewOnClickListener == null) ? (mVmOnTimingKonwClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnTimingKonwClickAndroidViewViewOnClickListener).setValue(vmVm));
                        // read vm::onContentClick
                        vmOnContentClickAndroidViewViewOnClickListener = (((mVmOnContentClickAndroidViewViewOnClickListener == null) ? (mVmOnContentClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnContentClickAndroidViewViewOnClickListener).setValue(vmVm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x813L) != 0) {
            // divider, timeDespTv and timingLayout all receive the same isShowTiming flag, so they
            // change together.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.divider, vmNaviTimingEntityIsShowTiming);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.timeDespTv, vmNaviTimingEntityIsShowTiming);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.timingLayout, vmNaviTimingEntityIsShowTiming);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // moreIv and timeOutLayout both forward to onMoreClick, and defaultTimingLayout and
            // timingAtv both forward to onContentClick; setting the same cached object again is
            // enough, because setValue has already swapped its target.
            this.headerLayout.setOnClickListener(vmOnHeaderClickAndroidViewViewOnClickListener);
            this.timeOutLayout.setOnClickListener(vmOnMoreClickAndroidViewViewOnClickListener);
            this.konwTv.setOnClickListener(vmOnTimingKonwClickAndroidViewViewOnClickListener);
            this.moreIv.setOnClickListener(vmOnMoreClickAndroidViewViewOnClickListener);
            this.timeDespTv.setOnClickListener(vmOnInputDespClickAndroidViewViewOnClickListener);
            this.defaultTimingLayout.setOnClickListener(vmOnContentClickAndroidViewViewOnClickListener);
            this.timingStateView.setOnClickListener(vmOnTimingClickAndroidViewViewOnClickListener);
            this.timingAtv.setOnClickListener(vmOnContentClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa03L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.timeOutLayout, vmNaviTimingEntityIsShowTimeOut);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOutHintTv, vmNaviTimingEntityTimeOutHint);
        }
        if ((dirtyFlags & 0x807L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, vmNaviTimingEntityTitleName);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDespTv, vmNaviTimingEntityTimeDesp);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.defaultTimingLayout, vmNaviTimingEntityIsShowDefaultTimingNot);
        }
        if ((dirtyFlags & 0x903L) != 0) {
            // Runs only for bits 0x100, 0x1, 0x2 or 0x800 and passes the raw timingState int,
            // which is 0 when the entity is null.
            com.prinotra.alpha.view.timingview.TimingStateViewBindAdapter.setOnUrlSpanLongClick(this.timingStateView, vmNaviTimingEntityTimingState);
        }
        if ((dirtyFlags & 0x883L) != 0) {
            // timingAtv shows timingTime and tvTimeAtv shows todayTime; both fields are held by
            // the superclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timingAtv, vmNaviTimingEntityTimingTime);
        }
        if ((dirtyFlags & 0x843L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAtv, vmNaviTimingEntityTodayTime);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model, replaced by setValue on each pass where vm is set, so one instance
         * serves every vm this binding is given.
         */
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value;
        /**
         * Returning null for a null vm lets the binding pass clear the view's listener instead of
         * installing one whose target is null.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view model handles the click first; the tracking call runs after it and is
            // skipped if the handler throws.
            value.onInputDespClick(view);
             SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onTimingClick; attached to timingStateView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onTimingClick(view);
             SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same shape, forwarding to onMoreClick; shared by moreIv and timeOutLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onMoreClick(view);
             SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same shape, forwarding to onHeaderClick; attached to headerLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value;
        public OnClickListenerImpl3 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onHeaderClick(view);
             SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same shape, forwarding to onTimingKonwClick; attached to konwTv.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value;
        public OnClickListenerImpl4 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onTimingKonwClick(view);
             SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same shape, forwarding to onContentClick; shared by defaultTimingLayout and timingAtv.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value;
        public OnClickListenerImpl5 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onContentClick(view);
             SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
