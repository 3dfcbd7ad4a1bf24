/*
 * Shows workbench entries as either a grid or a list, mixing real entries with divider
 * placeholders. getViewType marks each position as divider or normal. onCreateBinding combines
 * that type with the isGrid flag fixed at construction to pick one of four item layouts, and every
 * row's WorkBenchItemVM receives the same flag. A private helper can also lay a guide over a given
 * view that points to the big-data entry screen; when the guide is dismissed, it records that fact
 * in the cache and in NoLoginHelper.
 */
package com.prinotra.alpha.module.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.prinotra.alpha.databinding.WorkbenchAdapterGridItemBinding;
import com.prinotra.alpha.databinding.WorkbenchAdapterGridItemNoneBinding;
import com.prinotra.alpha.databinding.WorkbenchAdapterItemBinding;
import com.prinotra.alpha.databinding.WorkbenchAdapterItemDeviderBinding;
import com.prinotra.alpha.entity.bean.ItemsEntity;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataEntryActivity;
import com.prinotra.alpha.module.main.view.guide.OnWorkbenchGuideClickListener;
import com.prinotra.alpha.module.main.view.guide.WorkbenchComponent;
import com.prinotra.alpha.module.main.viewmodel.WorkBenchItemVM;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class WorkBenchAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, ItemsEntity, WorkBenchItemVM> {

    private static final int VIEW_TYPE_DEVIDER = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    /**
     * Cache key written as true when the guide overlay is dismissed.
     */
    private static final String KEY_GUIDE_HAS_SHOW = "key_guide__has_show";

    /**
     * Set once in the constructor; it drives both the layout choice and every row view model.
     */
    private boolean isGrid = true;

    public Activity mActivity;

    public WorkBenchAdapter(boolean isGrid) {
        this.isGrid = isGrid;
    }

    @Override
    public int getViewType(int position) {
        ItemsEntity itemsEntity = getItem(position);
        // A null item or itemType -1 yields VIEW_TYPE_DEVIDER (1); any other itemType yields
        // VIEW_TYPE_NORMAL (2).
        return itemsEntity == null || itemsEntity.itemType == -1 ? VIEW_TYPE_DEVIDER : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, ItemsEntity, WorkBenchItemVM> holder, ItemsEntity model, int position) {
        super.onBindHolder(holder, model, position);
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        // Four cases: grid divider, grid entry, list divider, list entry; e.g. isGrid true with an
        // itemType -1 item inflates WorkbenchAdapterGridItemNoneBinding.
        if (isGrid) {
            if (viewType == VIEW_TYPE_DEVIDER) {
                return WorkbenchAdapterGridItemNoneBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
            }
            return WorkbenchAdapterGridItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            if (viewType == VIEW_TYPE_DEVIDER) {
                return WorkbenchAdapterItemDeviderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
            }
            return WorkbenchAdapterItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
        }

    }

    @Override
    public WorkBenchItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new WorkBenchItemVM(parent.getContext(), isGrid);
    }

    /**
     * Set on the first showGuideView call with a non-null activity and never reset here, so one
     * adapter instance shows the guide at most once.
     */
    private boolean misShowingGuide = false;


    /**
     * 显示大数据引导
     */
    private void showGuideView(Activity activity, View anchorView) {
        if (activity == null) {
            return;
        }
        if (misShowingGuide) return;
        misShowingGuide = true;

        final GuideBuilder builder = new GuideBuilder();
        // Highlights anchorView behind a dim layer of alpha 150, with a rounded cutout of corner
        // 20 and padding 10.
        builder.setTargetView(anchorView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                CacheUtils.getCache(activity).putData(KEY_GUIDE_HAS_SHOW, true);
                NoLoginHelper.INSTANCE.saveBigDataGuide();
            }

            @Override
            public void onTargetClicked() {
                // Tapping the highlighted view opens the big-data entry screen from the same
                // activity.
                AlphaBigdataEntryActivity.launch(activity);
            }
        });
        WorkbenchComponent component = new WorkbenchComponent();
        builder.addComponent(component);
        Guide guide = builder.createGuide();
        guide.show(activity);
        // Assigned after show, so the component's own close action dismisses the guide and so
        // triggers onDismiss above.
        component.mOnWorkbenchGuideClickListener = new OnWorkbenchGuideClickListener() {
            @Override
            public void onClick() {
                guide.dismiss();
            }
        };
    }


}
