/*
 * Backs a dialog where the user searches for one project sub-type, picks it, and hands the choice
 * to a web page. The constructor flattens the parent-type models into one list of entities and
 * keeps a second list of the same entities as the unfiltered source. It then binds the displayed
 * list to the adapter. Each text change filters the source list by name into the displayed list
 * and recomputes which rows show their parent header. Commit stores the selected sub-type as JSON
 * in the cache under a fixed key, then navigates to a web view route.
 */
package com.prinotra.alpha.module.project.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.project.model.NewProjectOriginEntity;
import com.prinotra.alpha.module.project.model.NewProjectTypeEntity;
import com.prinotra.alpha.module.project.model.ProjectTypeNewModel;
import com.prinotra.alpha.module.project.view.adapters.NewProjectTypeAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xxf.arch.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewProjectTypeVM extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider {

    private NewProjectTypeEntity mCurrentSelectedItem;
    /**
     * Choosing a single item clears the selection flag on every entity in the backup list,
     * including rows hidden by the current search, so no selection survives on a row filtered out
     * of view.
     */
    private NewProjectTypeAdapter mAdapter = new NewProjectTypeAdapter() {
        @Override
        public void onSingleItemSelected() {
            clearSelected();
        }
    };
    public ObservableBoolean isShowReset = new ObservableBoolean();
    private DialogFragment mDialogFragment;
    private List<NewProjectTypeEntity> mEntityArrayList = new ArrayList<>();
    private List<NewProjectTypeEntity> mBackupList = new ArrayList<>();
    /**
     * \s* also matches the empty string and runs of spaces, so replaceAll("") removes every
     * whitespace character: "Labor  Case\n" becomes "LaborCase".
     */
    private static final Pattern sPattern = Pattern.compile("\\s*|\t|\r|\n");

    public NewProjectTypeVM(DialogFragment dialogFragment, List<ProjectTypeNewModel> projectTypeModels) {
        super(dialogFragment.getContext());
        mDialogFragment = dialogFragment;
        transformEntity(projectTypeModels);
        CollectionsUtils.unselectAll(mEntityArrayList);
        mAdapter.bindData(true, mEntityArrayList);
        // mStateRecyclerviewVM is declared further down, but all field initializers run before the
        // constructor body, so it is already set here.
        mStateRecyclerviewVM.setRefreshEnable(false);
        mStateRecyclerviewVM.setLoadMoreEnable(false);
    }

    /**
     * Null or empty input leaves both lists empty. For each parent model, only sub-types whose
     * parentId matches that parent's id become entities, appended in order, so the entities of one
     * parent stay adjacent. The last argument is true only for the sub-type at index 0 of its
     * parent's list.
     */
    private void transformEntity(List<ProjectTypeNewModel> projectTypeModels) {
        if (projectTypeModels == null || projectTypeModels.size() < 1) {
            return;
        }
        for (ProjectTypeNewModel projectTypeNewModel : projectTypeModels) {
            List<ProjectTypeNewModel.ParentType> parentTypeList = projectTypeNewModel.subMatterTypes;
            int parentTypeId = projectTypeNewModel.parentMatterType.id;
            String parentTypeName = projectTypeNewModel.parentMatterType.name;
            if (parentTypeList != null && parentTypeList.size() > 0) {
                for (int i = 0; i < parentTypeList.size(); i++) {
                    ProjectTypeNewModel.ParentType subMatterType = parentTypeList.get(i);
                    if (subMatterType.parentId == parentTypeId) {
                        NewProjectTypeEntity entity = new NewProjectTypeEntity(subMatterType.id, subMatterType.name, parentTypeId, parentTypeName, i == 0);
                        entity.setOriginalData(new NewProjectOriginEntity(projectTypeNewModel.parentMatterType, subMatterType));
                        mEntityArrayList.add(entity);
                    }
                }
            }
        }
        // The backup holds the same entity objects, not copies, so selection and header flags set
        // through either list are seen in both.
        mBackupList.addAll(mEntityArrayList);
    }

    @Override
    public void getData(boolean isRefresh, boolean isLoadMore, boolean showLoading) {
        super.getData(isRefresh, isLoadMore, showLoading);
    }

    /**
     * Refresh and load-more are turned off in the constructor, and these callbacks are empty.
     */
    private AlphaRefreshStateRecyclerviewVM mStateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return mAdapter;
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRetryClick() {

        }
    };

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return mStateRecyclerviewVM;
    }

    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the soft keyboard, using the clicked view's window token, before the dialog
            // closes.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            mDialogFragment.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_reset);
            mAdapter.clearSelectedItems();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public View.OnClickListener commitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_commit);
            // The dialog is dismissed before the selection is checked, so it closes even when the
            // toast reports that nothing was chosen.
            mDialogFragment.dismissAllowingStateLoss();
            NewProjectTypeEntity selectedItem = mAdapter.getSelectedItem();
            if (selectedItem == null) {
                ToastUtils.showToast(getContext(), "请选择一个项目类型");
            } else {
                LogUtils.e(selectedItem.getName() + " - " + selectedItem.getId());
                NewProjectOriginEntity overallEntity = selectedItem.getOriginalData();
                // Without origin data, content stays empty and is cached that way.
                String content = "";
                if (overallEntity != null) {
                    String subMatterTypeName = overallEntity.subMatterTypes.name;
                    String subMatterTypeCode = overallEntity.subMatterTypes.code;
                    if (!StringUtils.isEmpty(subMatterTypeName)) {
                        Matcher m = sPattern.matcher(subMatterTypeName);
                        // The stripped value is written back into the origin entity, so it stays
                        // stripped for later commits and for the serialization below.
                        overallEntity.subMatterTypes.name = m.replaceAll("");
                    }
                    if (!StringUtils.isEmpty(subMatterTypeCode)) {
                        Matcher m = sPattern.matcher(subMatterTypeCode);
                        overallEntity.subMatterTypes.code = m.replaceAll("");
                    }

                    content = JsonUtils.Gson2String(overallEntity);
                }

                CacheUtils.getCache(getContext()).putData("current_selected_project_type", content);
                // This runs only when an item is selected, and only after the cache write; the
                // route carries a fixed page address as its "url" extra.
                ARouter.getInstance()
                        .build("/other/webview")
                        .withString("url", "https://h5.app.example/#/transfer?routerName=matter-creator-info")
                        .navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void clearSelected() {
        NewProjectTypeEntity entity;
        for (int i = 0; i < mBackupList.size(); i++) {
            entity = mBackupList.get(i);
            if (entity != null) {
                entity.setItemSelect(false);
            }
        }
    }

    /**
     * Rebuilds the displayed list from the backup on every call. Headers are first recomputed over
     * the whole backup, so an empty query restores the original grouping. A non-empty query keeps
     * the entities whose name contains the text (case-sensitive) and recomputes headers over just
     * those. Example: backup A1, A2 (parent 1) and B1 (parent 2) with text "1" keeps A1 and B1,
     * and both show headers.
     */
    public void searchData(String text) {
        mEntityArrayList.clear();
        resetParentTypeShowState(mBackupList);
        if (StringUtils.isEmpty(text)) {
            mEntityArrayList.addAll(mBackupList);
        } else {
            List<NewProjectTypeEntity> tempList = new ArrayList<>();
            for (int i = 0; i < mBackupList.size(); i++) {
                NewProjectTypeEntity entity = mBackupList.get(i);
                String name = entity.getName();
                if (name.contains(text)) {
                    tempList.add(entity);
                }
            }
            if (tempList.size() > 0) {
                resetParentTypeShowState(tempList);
            } else {
                // When nothing matches, the displayed list is left empty and this error
                // description is set on the state view model.
                mStateRecyclerviewVM.setErrorDesc("未找到匹配结果");
            }
            mEntityArrayList.addAll(tempList);
        }
        mAdapter.bindData(true, mEntityArrayList);
    }

    /**
     * A row shows its parent header when it is first, or when its parentId differs from the
     * previous row's. This relies on entities of one parent being adjacent, which transformEntity
     * and in-order filtering keep true. Example: parents 1, 1, 2 give true, false, true.
     */
    private void resetParentTypeShowState(List<NewProjectTypeEntity> temp) {
        for (int i = 0; i < temp.size(); i++) {
            NewProjectTypeEntity config = temp.get(i);
            if (i == 0) {
                config.setShowParent(true);
            } else {
                boolean needDisplay = temp.get(i - 1).getParentId() != config.getParentId();
                config.setShowParent(needDisplay);
            }
        }
    }

    /**
     * Every edit reruns the search on the full current text.
     */
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            searchData(s.toString());
        }
    };
}
