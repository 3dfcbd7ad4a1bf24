/*
 * Shows an approval list in an expanded preview. It is launched with a serialized
 * OldNaviApproveEntity and, optionally, a shared-element transition. The view model is built from
 * that intent extra, and its close click is routed through onBackPressed. On back, the activity
 * trims the view model's adapter to MAX_SHOW_COUNT items and resets the title image and show-more
 * flag before finishing. This returns the list to its collapsed state.
 */
package com.prinotra.alpha.module.main.approveold.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldActivityApproveListPreviewBinding;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.main.approveold.adapter.OldNaviContentApproveAdapter;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.approveold.viewmodel.OldApproveListPreviewViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.CompatUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class OldApproveListPreviewActivity extends
        AlphaBaseBindingActivity<OldActivityApproveListPreviewBinding, OldApproveListPreviewViewModel> implements ISenceTitleStatistic {

    /**
     * Key under which launch stores the entity and onCreateViewModel reads it back.
     */
    private static String EXTRA_KEY_NAVI_APPROVE_ENTITY = "extra_key_navi_approve_entity";

    public static void launch(Activity context,
                              Pair<View, String>[] pairs,
                              OldNaviApproveEntity naviApproveEntity) {
        Intent intent = new Intent(context, OldApproveListPreviewActivity.class);
        intent.putExtra(EXTRA_KEY_NAVI_APPROVE_ENTITY, naviApproveEntity);
        // Scene transitions need API 21. Below that, or when pairs is null, the activity starts
        // without transition options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (pairs != null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context, pairs);
                context.startActivity(intent, options.toBundle());
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public OldApproveListPreviewViewModel onCreateViewModel() throws Exception {
        // A missing extra gives null here, so the view model receives a null entity. An extra of
        // another Serializable type makes the cast throw.
        return new OldApproveListPreviewViewModel(getContext(),
                (OldNaviApproveEntity) getIntent().getSerializableExtra(EXTRA_KEY_NAVI_APPROVE_ENTITY)) {
            @Override
            public void onCloseClick(View view) {
                super.onCloseClick(view);
                // Closing goes through onBackPressed so the list trimming there also runs for the
                // close button.
                OldApproveListPreviewActivity.this.onBackPressed();
            }
        };
    }

    @Override
    public void initView(OldActivityApproveListPreviewBinding binding, OldApproveListPreviewViewModel model) {
        super.initView(binding, model);
        CompatUtils.compatStatusBarHolderViewForM(binding.getRoot().findViewById(R.id.compat_m_status_bar));
    }

    @Override
    protected void onCompatStatusBarForM() {
        CompatUtils.compatStatusBarForM(this, true, Color.TRANSPARENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting from onResume on the main thread delays the status bar change until onResume has
        // returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                CompatUtils.compatStatusBarLightnessForM(getActivity(), false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        OldApproveListPreviewViewModel viewModel = getViewModel();
        if (viewModel != null) {
            int showCount = OldNaviContentApproveAdapter.MAX_SHOW_COUNT;
            // Example: with 5 items and MAX_SHOW_COUNT of 2, items 0 and 1 are copied and rebound,
            // leaving 2. With 2 or fewer items the data is left as is.
            if (viewModel.approveAdapter.getDataSize() > showCount) {
                List<OldApproveEntity> filterApproveEntities = new ArrayList<>();
                for (int showIndex = 0; showIndex < showCount; showIndex++) {
                    OldApproveEntity approveEntity = viewModel.approveAdapter.getItem(showIndex);
                    filterApproveEntities.add(approveEntity);
                }
                viewModel.approveAdapter.bindData(true, filterApproveEntities);
            }
            viewModel.titleImg.set(R.mipmap.ic_navi_approve);
            viewModel.isShowMore.set(true);
        }
        // Called last so that the collapsed state is set before the activity finishes.
        super.onBackPressed();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_approve_list_preview);
    }
}
