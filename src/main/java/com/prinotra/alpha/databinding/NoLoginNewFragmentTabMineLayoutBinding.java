/*
 * Abstract binding for the not-logged-in "mine" tab layout. It holds final references to that
 * layout's views, one included refresh/recycler binding, and a bindable view model. The static
 * inflate and bind helpers all pass the layout resource to ViewDataBinding, using the default
 * binding component when the caller gives none. A subclass supplies every view through the
 * protected constructor and implements setVm, which is the only way mVm is meant to change.
 * Callers read the view model back through getVm and reach views directly through the public
 * fields.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel;
import com.prinotra.alpha.utils.HeadZoomScrollView;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;

public abstract class NoLoginNewFragmentTabMineLayoutBinding extends ViewDataBinding {

    /**
     * Binding of an included template layout, not a plain view; its own views are reached through
     * its fields.
     */
    @NonNull
    public final TemplateBindRefreshReyclerviewBinding include1;

    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line2;

    @NonNull
    public final TextView minUserName2;

    @NonNull
    public final ImageView mineBigBg;

    @NonNull
    public final ImageView mineBigBg2;

    @NonNull
    public final TextView mineCommonFunctionsTv;

    @NonNull
    public final SuperTextView mineEditInfoStv;

    @NonNull
    public final TextView mineMondayInProjectTv;

    @NonNull
    public final TextView mineMondayOverTaskTv;

    @NonNull
    public final TextView mineMondayTimeTv;

    /**
     * The tab's scrolling container, which uses the project's own zooming scroll view type, so
     * code that casts it to a plain ScrollView type would still work only through inheritance.
     */
    @NonNull
    public final HeadZoomScrollView mineNsv;

    @NonNull
    public final ImageView mineSettingImage;

    @NonNull
    public final ImageView mineSettingImage2;

    @NonNull
    public final TextView mineTodayTimeTv;

    @NonNull
    public final SuperTextView mineUpdateBgStv;

    @NonNull
    public final SuperTextView mineUpdateBgStv2;

    @NonNull
    public final TextView mineUserCompanyTv;

    @NonNull
    public final ImageView mineUserHeadImage;

    @NonNull
    public final TextView mineUserName;

    @NonNull
    public final RelativeLayout rlToolbarRl;

    @NonNull
    public final RelativeLayout rlToolbarRl2;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;
    /**
     * Protected and marked bindable so the subclass's setVm can store the model and raise a change
     * notification for data-bound expressions in the layout.
     */
    @Bindable
    protected NewTabMineViewModel mVm;

    /**
     * Receives views already located by the subclass, in the same order as the fields;
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected NoLoginNewFragmentTabMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     TemplateBindRefreshReyclerviewBinding include1, TextView line1,
                                                     TextView line2, TextView minUserName2, ImageView mineBigBg,
                                                     ImageView mineBigBg2, TextView mineCommonFunctionsTv,
                                                     SuperTextView mineEditInfoStv, TextView mineMondayInProjectTv,
                                                     TextView mineMondayOverTaskTv, TextView mineMondayTimeTv,
                                                     HeadZoomScrollView mineNsv, ImageView mineSettingImage,
                                                     ImageView mineSettingImage2, TextView mineTodayTimeTv,
                                                     SuperTextView mineUpdateBgStv, SuperTextView mineUpdateBgStv2,
                                                     TextView mineUserCompanyTv, ImageView mineUserHeadImage,
                                                     TextView mineUserName, RelativeLayout rlToolbarRl,
                                                     RelativeLayout rlToolbarRl2, TextView tvAboutUs,
                                                     TextView tvContactUs, View view2, View view3, View view4,
                                                     View view5, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include1 = include1;
        this.line1 = line1;
        this.line2 = line2;
        this.minUserName2 = minUserName2;
        this.mineBigBg = mineBigBg;
        this.mineBigBg2 = mineBigBg2;
        this.mineCommonFunctionsTv = mineCommonFunctionsTv;
        this.mineEditInfoStv = mineEditInfoStv;
        this.mineMondayInProjectTv = mineMondayInProjectTv;
        this.mineMondayOverTaskTv = mineMondayOverTaskTv;
        this.mineMondayTimeTv = mineMondayTimeTv;
        this.mineNsv = mineNsv;
        this.mineSettingImage = mineSettingImage;
        this.mineSettingImage2 = mineSettingImage2;
        this.mineTodayTimeTv = mineTodayTimeTv;
        this.mineUpdateBgStv = mineUpdateBgStv;
        this.mineUpdateBgStv2 = mineUpdateBgStv2;
        this.mineUserCompanyTv = mineUserCompanyTv;
        this.mineUserHeadImage = mineUserHeadImage;
        this.mineUserName = mineUserName;
        this.rlToolbarRl = rlToolbarRl;
        this.rlToolbarRl2 = rlToolbarRl2;
        this.tvAboutUs = tvAboutUs;
        this.tvContactUs = tvContactUs;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * Implementations store the model in mVm and schedule a rebind; null is allowed and is what
     * getVm then returns.
     */
    public abstract void setVm(@Nullable NewTabMineViewModel vm);

    @Nullable
    public NewTabMineViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static NoLoginNewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoLoginNewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers that pass their own component; the layout resource ties the result to
        // this binding type.
        return ViewDataBinding.<NoLoginNewFragmentTabMineLayoutBinding>inflateInternal(inflater, R.layout.no_login_new_fragment_tab_mine_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NoLoginNewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoLoginNewFragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NoLoginNewFragmentTabMineLayoutBinding>inflateInternal(inflater, R.layout.no_login_new_fragment_tab_mine_layout, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static NoLoginNewFragmentTabMineLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoLoginNewFragmentTabMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from no_login_new_fragment_tab_mine_layout.
        return (NoLoginNewFragmentTabMineLayoutBinding) bind(component, view, R.layout.no_login_new_fragment_tab_mine_layout);
    }
}
