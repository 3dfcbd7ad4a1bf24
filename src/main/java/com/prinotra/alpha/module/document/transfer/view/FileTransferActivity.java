/*
 * Shows the transfer list screen as two swipeable pages of TransferListFragment, where the first
 * page lists the four upload-related transfer types and the second lists only "file_download". The
 * tabs are built only after the storage permission request emits true. Batch mode runs in a loop:
 * the FileTransferVM title button calls onBatchButtonClick through OnBatchOperationListener, and
 * that switches fragments in or out of select mode. Fragments report their own select-mode changes
 * back through toggleSelectModel, which goes through the view model again so its label and state
 * stay in step. The starting page comes from the intent action, and it is chosen again on every
 * new intent.
 */
package com.prinotra.alpha.module.document.transfer.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityFileTransferBinding;
import com.prinotra.alpha.module.document.transfer.model.OnBatchOperationListener;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaSimpleTitleNavigatorAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.xxf.arch.permission.XXFPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FileTransferActivity extends AlphaBaseBindingActivity<ActivityFileTransferBinding, FileTransferVM> implements ISenceTitleStatistic, OnBatchOperationListener {
    private FileTransferVM mTransferVM;
    private List<TransferListFragment> mFragments;

    @Override
    public FileTransferVM onCreateViewModel() throws Exception {
        // The view model is kept in a field so toggleSelectModel can reach it. The activity is
        // passed in as the batch listener.
        return mTransferVM = new FileTransferVM(getContext(), this);
    }

    @Override
    public void initView(ActivityFileTransferBinding binding, FileTransferVM viewModel) {
        super.initView(binding, viewModel);
        XXFPermissions xxfPermissions = new XXFPermissions(this);
        // If permission is denied, initTabLayout never runs and mFragments stays null, so
        // onBatchButtonClick returns early.
        xxfPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            initTabLayout(binding, viewModel);
                        }
                    }
                });
    }

    public static void launch(Context context) {
        // A null context is ignored. The intent carries no action, so changePageTab opens page 0.
        if (context == null) return;
        Intent intent = new Intent(context, FileTransferActivity.class);
        context.startActivity(intent);
    }


    private void initTabLayout(ActivityFileTransferBinding binding, FileTransferVM viewModel) {
        final AlphaTabLayout tabLayout = binding.tabLayout;
        final ViewPager viewPager = binding.viewpager;
        List<String> arrayList = Arrays.asList("上传中",
                "下载中"
        );
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        //添加fragment
        mFragments = new ArrayList<>();
        // The order of the fragments must match the title list and the index used in
        // changePageTab: index 0 is upload and index 1 is download.
        mFragments.add(TransferListFragment.newInstance(new String[]{"scan_file_upload", "scan_attachment_upload", "file_upload", "attachment_upload"}));
        mFragments.add(TransferListFragment.newInstance(new String[]{"file_download"}));
        adapter.bindData(true, mFragments);
        adapter.bindTitle(true, arrayList);
        //去除分隔线
        ((AppBarLayout) findViewById(R.id.titleView)).setDividerDrawable(null);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new AlphaSimpleTitleNavigatorAdapter(viewPager));
        commonNavigator.setAdjustMode(true);
        tabLayout.setNavigator2(commonNavigator).setupWithViewPager(viewPager);
        // This runs after the adapter is set so that setCurrentItem has pages to select.
        changePageTab();
    }

    @Override
    public void onBatchButtonClick(boolean inBatch) {
        ActivityFileTransferBinding binding = getBinding();
        if (binding == null) return;
        if (mFragments == null) return;
        // Leaving batch mode resets every fragment, because the user may have switched pages while
        // selecting.
        if (!inBatch) {
            for (TransferListFragment fragment : mFragments) {
                if (fragment != null) {
                    fragment.doBatchOperation(false);
                }
            }
        } else {
            // The pager index maps straight into mFragments because the adapter was bound to this
            // same list.
            int currentItem = binding.viewpager.getCurrentItem();
            TransferListFragment fragment = mFragments.get(currentItem);
            if (fragment != null) {
                fragment.doBatchOperation(true);
            }
        }
    }

    //    子fragment回调给父类，不依赖eventbus
    public void toggleSelectModel(boolean inSelectModel) {
        // A fragment calls this when its select mode changes. It reuses the title-button path so
        // the button label and the view model's stored mode stay consistent.
        mTransferVM.onTitleAction2Changed(inSelectModel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent and changePageTab would
        // read a stale action.
        setIntent(intent);
        changePageTab();
    }

    private void changePageTab() { //切换tab
        ActivityFileTransferBinding binding = getBinding();
        if (binding == null) return;
        // An action of "file_download" gives page 1, and any other action, including null, gives
        // page 0.
        int pageTabIndex = TextUtils.equals(getIntent().getAction(), "file_download") ? 1 : 0;
        binding.viewpager.setCurrentItem(pageTabIndex);
    }

    @Override
    public String getSensorTitle() {
        return "文件传输列表";
    }
}
