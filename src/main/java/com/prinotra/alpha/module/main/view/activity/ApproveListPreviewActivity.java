/*
 * Shows the full approve list opened from a preview, optionally with a shared-element transition
 * from the calling screen. launch packs a NaviApproveEntity into the intent, and onCreateViewModel
 * reads it back under the same key to build the view model. The view model's close action is
 * routed to onBackPressed. Before finishing, onBackPressed shrinks the adapter back to its first
 * two entries and resets the title icon and show-more flag on the view model.
 */
package com.prinotra.alpha.module.main.view.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityApproveListPreviewBinding;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.viewmodel.ApproveListPreviewViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.CompatUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description
 * <p>
 * 审批列表
 */
public class ApproveListPreviewActivity extends AlphaBaseBindingActivity<ActivityApproveListPreviewBinding, ApproveListPreviewViewModel>
        implements ISenceTitleStatistic {

    /**
     * The one key used both to write the entity in launch and to read it in onCreateViewModel; if
     * the two differ, the view model receives null.
     */
    private static String
            EXTRA_KEY_NAVI_APPROVE_ENTITY = "extra_key_navi_approve_entity";

    public static void launch(Activity activity
            , Pair<View, String>[] pairs
            , NaviApproveEntity naviApproveEntity) {
        Intent intent = new Intent(activity, ApproveListPreviewActivity.class);
        intent.putExtra(EXTRA_KEY_NAVI_APPROVE_ENTITY, naviApproveEntity);
        // Scene transitions need API 21 and a non-null array of shared view pairs; otherwise the
        // activity starts with the default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (pairs != null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                activity.startActivity(intent, options.toBundle());
            } else {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public ApproveListPreviewViewModel onCreateViewModel() throws Exception {
        // Overriding onCloseClick sends the close button through onBackPressed, so both ways out
        // run the same list trimming.
        return new ApproveListPreviewViewModel(getContext(), ((NaviApproveEntity) getIntent().getSerializableExtra(EXTRA_KEY_NAVI_APPROVE_ENTITY))) {
            @Override
            public void onCloseClick(View view) {
                super.onCloseClick(view);
                ApproveListPreviewActivity.this.onBackPressed();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Context.getColor(int) exists only from API 23, so the status bar tint is applied only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CompatUtils.compatStatusBarForM(this, true, getColor(R.color.colorBackground));
        }
    }

    @Override
    public void initView(ActivityApproveListPreviewBinding viewDataBinding, ApproveListPreviewViewModel viewModel) {
        super.initView(viewDataBinding, viewModel);
        CompatUtils.compatStatusBarHolderViewForM(viewDataBinding.getRoot().findViewById(R.id.compat_m_status_bar));
    }

    @Override
    public void onBackPressed() {
        ApproveListPreviewViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Keeps only items 0 and 1. With five items, the adapter is rebound to a new two-item
            // list; with two or fewer, nothing is rebound.
            if (viewModel.approveAdapter.getDataSize() > 2) {
                List<ApproveEntity> data = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    data.add(viewModel.approveAdapter.getItem(i));
                }
                viewModel.approveAdapter.bindData(true, data);
            }
            // The icon and show-more flag are reset even when no trimming was needed.
            viewModel.titleImg.set(R.mipmap.ic_navi_approve);
            viewModel.isShowMore.set(true);
        }
        super.onBackPressed();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_approve_list_preview);
    }
}
