/*
 * Backs a project detail screen: it loads one project through the inherited getProjectDetail,
 * turns it into rows for the basic-info, member and custom-field adapters, and keeps data-binding
 * observables in step with the results. On create it wires click listeners and fires three
 * requests in parallel: member permissions, electronic dossier details, and, for status "6",
 * dossier visibility. Every resume calls getData, which runs setDataToView. That step may load
 * process ranges and then checks the detail-view permission before fetching custom fields, which
 * strToObject parses. The instance registers with EventBus in its constructor and unregisters in
 * onComponentLifecycleDestroy, so both lifecycle ends must run.
 */
package com.prinotra.alpha.module.project.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemProjectMemberBinding;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfElectronicDossierModel;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.module.bigdata.common.ProjectDetailBeanFactory;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.module.project.ProjectConfig;
import com.prinotra.alpha.module.project.model.ClientsBean;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.module.project.model.ProjectActionEvent;
import com.prinotra.alpha.module.project.model.ProjectBasicItemEntity;
import com.prinotra.alpha.module.project.model.ProjectCommentBean;
import com.prinotra.alpha.module.project.model.ProjectCommentValueBean;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.project.view.activity.ProjectBasicTextInfoActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectJudgeActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectMembersActivity;
import com.prinotra.alpha.module.project.view.adapters.ProjectBasicInfoAdapter;
import com.prinotra.alpha.module.project.view.adapters.ProjectCommentAdapter;
import com.prinotra.alpha.module.project.view.adapters.ProjectMembersAdapter;
import com.prinotra.alpha.module.project.view.fragment.ProjectRangeFragment;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.api.ResponseException;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.PrinoTraToastUtils;
import com.prinotra.ui.binding.AlphaRefreshStateViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateViewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also acts as the click listener for basic-info rows, registered on projectBasicInfoAdapter in
 * onComponentLifecycleCreate; onItemClick dispatches on the row type set in setDataToView.
 */
public class ProjectDetailFragmentVM extends ProjectRepository implements OnItemClickListener<ViewDataBinding, ProjectBasicItemEntity, ProjectDetailInfoItemVM> {
    /**
     * Rebound with a full list by setDataToView on every successful detail load.
     */
    public ProjectBasicInfoAdapter projectBasicInfoAdapter = new ProjectBasicInfoAdapter();
    /**
     * Filled only when the loaded detail has members; addMemberListener reads its current data to
     * build the pre-checked id list.
     */
    public ProjectMembersAdapter projectMemberAdapter = new ProjectMembersAdapter();
    /**
     * Receives the parsed custom fields from getCommentData, which can be null when the project
     * has none.
     */
    public ProjectCommentAdapter projectCommentAdapter = new ProjectCommentAdapter(R.layout.project_comment_item_layout);

    /**
     * Reset to false at the start of every getData and set to true only when strToObject finds at
     * least one custom field.
     */
    public ObservableField<Boolean> projectCommentVisible = new ObservableField<>(false);//自定义字段是否显示
    /**
     * Set once in onComponentLifecycleCreate: false when the logged-in user's office type is
     * "platform", true for any other value.
     */
    public ObservableBoolean projectAddMemberVisible = new ObservableBoolean(false);
    /**
     * Used only by binding or callers outside this class.
     */
    public OnFragmentCallBackListener onFragmentCallBackListener;
    /**
     * Must be assigned by the host before the add-member button is clicked, because
     * addMemberListener launches through it without a null check.
     */
    public ActivityResultLauncher<Intent> startActivityLauncher;

    /**
     * Changed only by the visibility request in onComponentLifecycleCreate, which runs only when
     * status is "6"; otherwise it stays false.
     */
    public ObservableBoolean archivefilesVisible = new ObservableBoolean(false);
    public ObservableField<Integer> electronicDossierIcon = new ObservableField<>();
    public ObservableField<String> electronicDossierName = new ObservableField<>();
    /**
     * Starts as an empty model so electronicDossierOnClick can read a status before the dossier
     * request returns; the request's result replaces the reference.
     */
    public ApproveDetailsOfElectronicDossierModel modelData = new ApproveDetailsOfElectronicDossierModel();

    /**
     * Holds the project name, set from each loaded detail entity.
     */
    public ObservableField<String> archiveFileName = new ObservableField<>();
    public ObservableField<String> archiveFileDesc = new ObservableField<>();
    /**
     * True only when the loaded detail has at least one member.
     */
    public ObservableField<Boolean> projectMemberLvVisible = new ObservableField<>(false);
    public ObservableField<String> projectMemberCount = new ObservableField<>();
    /**
     * Starts null and is set only by getRangeData, so it changes only for dispute-type projects.
     */
    public ObservableField<Boolean> procedureLayoutVisible = new ObservableField<>();

    /**
     * Drives the refresh layout and loading view; getData passes it to
     * AlphaRefreshStateViewTransformer. Retry reloads without the refresh flag, pull-to-refresh
     * reloads with it, and load-more is disabled in onComponentLifecycleCreate, so onLoadmore has
     * nothing to do.
     */
    public AlphaRefreshStateViewVM refreshStateViewVM = new AlphaRefreshStateViewVM() {
        @Override
        public void onRetryClick() {
            getData(true, false, false);
        }


        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            getData(true, true, false);
        }

        @Override
        public void onLoadmore(@NonNull RefreshLayout refreshLayout) {

        }
    };
    /**
     * Created lazily by setRangeDataToView on the first non-empty process list and reused after
     * that.
     */
    private ProjectRangeFragment projectRangeFragment;
    /**
     * Both come from the constructor bundle; projectId keys every request, and status only decides
     * whether the dossier visibility request runs.
     */
    private String projectId, status;
    /**
     * Opens the member list with mode 8 and passes the current permission flags and the project
     * id.
     */
    public View.OnClickListener projectMemberListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (projectMemberAdapter != null) {
                // The flags are read at click time, so any grant from the permission query in
                // onComponentLifecycleCreate that has already arrived is passed on.
                ProjectMembersActivity.launch(getContext(), 8, true, hasAddMemberPermission, hasEditMemberPermission, hasDeleteMemberPermission, projectId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Collects the user ids already shown in the member adapter so the selector can mark them as
     * checked. The selector opens only when the add permission is held; otherwise a short toast is
     * shown.
     */
    public View.OnClickListener addMemberListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), "点击", "项目添加成员");
            ObservableList<MembersBean> data = projectMemberAdapter.getData();
            ArrayList<String> idList = new ArrayList<>();
            // Only members currently bound in the adapter are listed, so the ids reflect the last
            // successful detail load.
            for (MembersBean membersBean : data) {
                idList.add(membersBean.userId);
            }
            if(hasAddMemberPermission){
                Intent intent = new Intent(context, GroupMemberSelectActivity.class);
                intent.putExtra("only_show_user", false);
                intent.putExtra("key_is_project_filter_title", "成员");
                intent.putStringArrayListExtra("key_already_checked_ids", idList);

                startActivityLauncher.launch(intent);
            }
            else {
                ToastUtils.showShort("您暂无权限向此项目添加成员，请联系管理员");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    };
    public View.OnClickListener fliePreviewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            electronicDossierOnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Start from the constructor bundle. The permission query in onComponentLifecycleCreate can
     * only switch each one to true, never back to false.
     */
    boolean hasAddMemberPermission;
    boolean hasEditMemberPermission;
    boolean hasDeleteMemberPermission;
    public BaseFragmentAdapter baseFragmentAdapter;

    /**
     * The bundle must be non-null because it is read directly. A missing string key leaves
     * projectId or status null, and a missing boolean key reads as false.
     */
    public ProjectDetailFragmentVM(@NonNull Context context, Bundle bundle, FragmentManager fragmentManager) {
        super(context);
        baseFragmentAdapter = new BaseFragmentAdapter(fragmentManager);
        projectId = bundle.getString("projectId");
        status = bundle.getString("key_pd_project_status");
        hasAddMemberPermission = bundle.getBoolean("key_pd_project_member_add");
        hasEditMemberPermission = bundle.getBoolean("key_pd_project_member_edit");
        hasDeleteMemberPermission = bundle.getBoolean("key_pd_project_member_delete");
        // Registration is undone in onComponentLifecycleDestroy; if destroy never runs, EventBus
        // keeps a reference to this instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread. Only events with action 2 are acted on: they put the refresh
     * view into its refreshing and loading states. Null events and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefrshEvent(ProjectActionEvent event) {
        if (event == null) {
            return;
        }
        if (event.action == 2) {
            refreshStateViewVM.setRefreshing(true);
            refreshStateViewVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // Clicks on basic-info rows go to this class's onItemClick.
        projectBasicInfoAdapter.setOnItemClickListener(this);

        //点击成员项
        projectMemberAdapter.setOnItemClickListener(new OnItemClickListener<AdapterItemProjectMemberBinding, MembersBean, ProjectMembersItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<AdapterItemProjectMemberBinding, MembersBean, ProjectMembersItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemProjectMemberBinding, MembersBean, ProjectMembersItemVM> holder, View view, int position) {
                ProjectMembersActivity.launch(getContext(), 8, true, hasAddMemberPermission, hasEditMemberPermission, hasDeleteMemberPermission, projectId);
            }
        });
        // Only pull-to-refresh is enabled; the page never pages further, matching the empty
        // onLoadmore.
        refreshStateViewVM.setLoadMoreEnable(false);
        refreshStateViewVM.setRefreshEnable(true);

        projectAddMemberVisible.set(!"platform".equals(LoginInfoUtils.getLoginUserInfo().getOfficeType()));
        // Asks for the logged-in user's "MAT" permissions on this project. Each of the three
        // member-and-role codes found in the result sets its flag, and codes that are absent leave
        // the bundle value in place.
        RetrofitServiceFactory.getAlphaApiService().permissionQueryObservable(LoginInfoUtils.getLoginUserId(), "MAT", projectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<String>>>() {
                    @Override
                    public void accept(ResEntity<List<String>> listResEntity) throws Exception {
                        List<String> result = listResEntity.result;
                        if (result.contains("MAT:matter.memberAndRole:edit")) {
                            hasEditMemberPermission = true;
                        }
                        if (result.contains("MAT:matter.memberAndRole:add")) {
                            hasAddMemberPermission = true;
                        }
                        if (result.contains("MAT:matter.memberAndRole:delete")) {
                            hasDeleteMemberPermission = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed permission request only shows a toast; the flags keep their
                        // bundle values.
                        PrinoTraToastUtils.newInstance(getContext()).showShortToast("查看客户详情失败");
                    }
                });

        // Loads electronic dossier details. ResEntitySimpleFunction unwraps the response entity
        // before the consumer replaces modelData and fills the name, size and icon fields.
        RetrofitServiceFactory.getApproveApiService().archiveApprovalDetailsElectronicDossierObservable(projectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResEntitySimpleFunction<>())
                .subscribe(new Consumer<ApproveDetailsOfElectronicDossierModel>() {
                    @Override
                    public void accept(ApproveDetailsOfElectronicDossierModel model) throws Exception {
                        modelData = model;
                        // For example, if bFormat turns the size into "1.2MB", archiveFileDesc
                        // becomes "PDF(1.2MB)".
                        String url = String.format("(%s)", FileUtils.bFormat(modelData.getSeaFileSize()));
                        archiveFileDesc.set("PDF" + url);
                        // The display name is the last part of the full stored path, URL-decoded
                        // so escaped characters show as text.
                        electronicDossierName.set(EncodeUtils.urlDecode(FileUtils.getFileName(modelData.getSeaFileFullPath())));
                        // Picks an icon from the file name, with R.mipmap.folder passed as the
                        // fallback resource.
                        electronicDossierIcon.set(FileUtils.getNewSFileIcon(model.getFileName(), R.mipmap.folder));
                    }
                });

        // The dossier visibility request is sent only for status "6".
        if ("6".equals(status)) {
            RetrofitServiceFactory.getApproveApiService().archiveApprovalDetailsElectronicDossierRightObservable(projectId)

                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResEntity<Integer>>() {
                        @Override
                        public void accept(ResEntity<Integer> value) throws Exception {
                            // Only a result of exactly 1 shows the archive files section; any
                            // other value hides it.
                            if (value.result == 1) {
                                archivefilesVisible.set(true);
                            } else {
                                archivefilesVisible.set(false);
                            }
                        }
                    });

        }
    }

    /**
     * Status 2 opens the dossier in the file preview with mode 10 and the flag set to true. Any
     * other status, including the empty initial model's, shows a "still generating" toast.
     */
    public void electronicDossierOnClick() {
        if (modelData.getStatus() == 2) {
            FilePreviewActivity.launchPreviewFallDownload(context, modelData, 10, true);
        } else {
            ToastUtils.showShort("电子卷宗生成中，请稍后再试");
        }
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Reloads each time the screen resumes, so changes made in launched pages, such as member
        // edits, appear on return.
        getData(true, true, true);
    }

    @Override
    protected void getData(boolean isRetry, boolean isRefresh, boolean isShowLoading) {
        projectCommentVisible.set(false);
        getProjectDetail(projectId)
                .compose(new AlphaRefreshStateViewTransformer<>(refreshStateViewVM))
                .subscribe(new Consumer<List<ProjectDetailEntity>>() {
                    @Override
                    public void accept(List<ProjectDetailEntity> detailEntityResEntity) throws Exception {

                        if (!CollectionsUtils.isEmpty(detailEntityResEntity)) {
                            ProjectDetailEntity data = detailEntityResEntity.get(0);

                            setDataToView(data);
                            Bundle bundle = new Bundle();
                            bundle.putString("key_project_status", detailEntityResEntity.get(0).status);
                            // An empty star string maps to 0. Otherwise Integer.valueOf parses it,
                            // so "1" becomes 1, and a non-numeric value throws
                            // NumberFormatException inside this consumer.
                            if (TextUtils.isEmpty(detailEntityResEntity.get(0).myStar)) {
                                bundle.putInt("myStar", 0);
                            } else {
                                bundle.putInt("myStar", Integer.valueOf(detailEntityResEntity.get(0).myStar));
                            }
                            onMyStarsChanged(bundle);
                            projectSumTime(detailEntityResEntity.get(0).sumTime);
                        }

                    }
                });
    }

    /**
     * Parses a JSON object whose keys are field names and whose values are JSON strings carrying
     * "type" and "value". It builds one bean per key in source order and returns null, hiding the
     * section, when the map is null or empty.
     */
    public List<ProjectCommentBean> strToObject(String objectString) {
        List<ProjectCommentBean> list = new ArrayList<>();
        // A LinkedHashMap is used so the rows keep the key order of the JSON text.
        LinkedHashMap<String, String> map = JSONObject.parseObject(objectString, new TypeReference<LinkedHashMap<String, String>>() {
        });

        if (map != null && !map.isEmpty()) {
            projectCommentVisible.set(true);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();

                // Each value is parsed a second time because it holds its own JSON object, not a
                // plain string.
                JSONObject jsonObject = JSONObject.parseObject(entry.getValue());
                Integer type = jsonObject.getInteger("type");
                String jsonValue = jsonObject.getString("value");
                ProjectCommentBean projectCommentBean = new ProjectCommentBean();
                // The switch unboxes type, so an entry without "type" would fail here. Types 1, 2
                // and 7 carry a string array, and every other type carries an array of objects
                // with a name.
                switch (type) {
                    case 1:
                    case 2:
                    case 7:
                        List<ProjectCommentValueBean> projectCommentValueBeans = new ArrayList<>();
                        projectCommentBean.type = type;
                        projectCommentBean.name = key;

                        List<String> stringList = JSON.parseArray(jsonValue, String.class);
                        // Type 2 joins the strings into one value, so ["a","b"] becomes a single
                        // bean named "a，b". Types 1 and 7 keep one bean per string.
                        if (type == 2) {
                            ProjectCommentValueBean projectCommentValueBean = new ProjectCommentValueBean();
                            projectCommentValueBean.name = listToString(stringList);
                            projectCommentValueBeans.add(projectCommentValueBean);
                        } else {
                            for (String s : stringList) {
                                ProjectCommentValueBean projectCommentValueBean = new ProjectCommentValueBean();
                                projectCommentValueBean.name = s;
                                projectCommentValueBeans.add(projectCommentValueBean);
                            }
                        }
                        projectCommentBean.value = projectCommentValueBeans;
                        list.add(projectCommentBean);
                        break;
                    default:
                        projectCommentBean.type = type;
                        projectCommentBean.name = key;
                        // Objects are mapped straight onto ProjectCommentValueBean, so their
                        // "name" field fills the bean's name.
                        List<ProjectCommentValueBean> projectCommentValueBeans1 = JSON.parseArray(jsonValue, ProjectCommentValueBean.class);
                        // Type 5 joins all names into one bean; for example, names X and Y become
                        // "X，Y". An empty array yields one bean with an empty name.
                        if (type == 5) {
                            ProjectCommentValueBean s = new ProjectCommentValueBean();
                            String ss = "";
                            for (int i = 0; i < projectCommentValueBeans1.size(); i++)
                                ss += projectCommentValueBeans1.get(i).name + "，";

                            // The separator is a single full-width comma, so dropping the last
                            // character removes only the trailing separator.
                            s.name = ss.isEmpty() ? ss : ss.substring(0, ss.length() - 1);
                            projectCommentValueBeans1.clear();
                            projectCommentValueBeans1.add(s);
                        }
                        projectCommentBean.value = projectCommentValueBeans1;
                        list.add(projectCommentBean);
                        break;
                }
            }
        } else {
            projectCommentVisible.set(false);
            // Callers get null, not an empty list, when there are no fields; getCommentData passes
            // it straight to setList.
            return null;
        }
        return list;
    }

    /**
     * Joins the names with a full-width comma and removes the trailing one; a null or empty list
     * gives "". For example, ["x","y","z"] gives "x，y，z".
     */
    public String listToString(List<String> list) {

        String str = "";
        if (list != null && list.size() > 0) {
            for (String name : list) {
                str += name + "，";
            }
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }


    /**
     * Builds the basic-info rows, binds them and the members, and then starts the follow-up loads:
     * process ranges for dispute projects and the permission check that leads to custom fields. A
     * null entity leaves everything unchanged.
     */
    private void setDataToView(ProjectDetailEntity data) {
        if (data == null) {
            return;
        }
        // The numbers passed to each row are the row types that onItemClick switches on. Each
        // people row uses the counted label format only when it has more than one entry; for
        // example, three clients give the project_clients format filled with 3, while zero or one
        // uses the plain label. Null lists become empty copies. Dates show as yyyy.MM.dd only when
        // positive and are otherwise empty. The remark goes through getClientsBean, so an empty
        // remark gives that row no customers.
        ProjectDetailBeanFactory.Builder builder = new ProjectDetailBeanFactory.Builder()
                .addBasicItemEntity(getString(R.string.project_type), data.childMatterTypeName, 2, null)
                .addBasicItemEntity(getString(R.string.project_name), data.name, 1,
                        getClientsBean(getString(R.string.project_name), data.name, String.valueOf(1)))
                .addBasicItemEntity(getString(R.string.project_number), data.matterNo, 3, null)
                .addCustomerItemEntity(!CollectionsUtils.isEmpty(data.clients) && data.clients.size() > 1 ? String.format(getString(R.string.project_clients), data.clients.size()) : getString(R.string.project_clients), 4, new ArrayList<>(CollectionsUtils.isEmpty(data.clients) ? new ArrayList<>() : data.clients))
                .addCustomerItemEntity(!CollectionsUtils.isEmpty(data.litigants) && data.litigants.size() > 1 ? String.format(getString(R.string.project_other_litigants_format), data.litigants.size()) : getString(R.string.project_other_litigants), 17, new ArrayList<>(CollectionsUtils.isEmpty(data.litigants) ? new ArrayList<>() : data.litigants))
                .addCustomerItemEntity(!CollectionsUtils.isEmpty(data.relevants) && data.relevants.size() > 1 ? String.format(getString(R.string.project_relevants_format), data.relevants.size()) : getString(R.string.project_relevants), 24, new ArrayList<>(CollectionsUtils.isEmpty(data.relevants) ? new ArrayList<>() : data.relevants))
                .addCustomerItemEntity(!CollectionsUtils.isEmpty(data.groups) && data.groups.size() > 1 ? String.format(getString(R.string.project_groups_format), data.groups.size()) : getString(R.string.project_groups), 5, new ArrayList<>(CollectionsUtils.isEmpty(data.groups) ? new ArrayList<>() : data.groups))
                .addCustomerItemEntity(!CollectionsUtils.isEmpty(data.attorneys) && data.attorneys.size() > 1 ? String.format(getString(R.string.project_attorneys_format), data.attorneys.size()) : getString(R.string.project_attorneys), 6, new ArrayList<>(CollectionsUtils.isEmpty(data.attorneys) ? new ArrayList<>() : data.attorneys))
                .addCustomerItemEntity(!CollectionsUtils.isEmpty(data.undertakeAttorneys) && data.undertakeAttorneys.size() > 1 ? String.format(getString(R.string.project_undertake_attorneys_format), data.undertakeAttorneys.size()) : getString(R.string.project_undertake_attorneys), 25, new ArrayList<>(CollectionsUtils.isEmpty(data.undertakeAttorneys) ? new ArrayList<>() : data.undertakeAttorneys))
                .addBasicItemEntity(getString(R.string.project_start_date), data.beginDate > 0 ? String.format("%s", DateUtils.getFormatDate(data.beginDate, "yyyy.MM.dd")) : "", 7, null)
                .addBasicItemEntity(getString(R.string.project_end_date), data.endDate > 0 ? String.format("%s", DateUtils.getFormatDate(data.endDate, "yyyy.MM.dd")) : "", 7, null)
                .addBasicItemEntity(getString(R.string.project_server_content), data.lawField, 23, null)
                .addCustomerItemEntity(getString(R.string.project_remark), 9, getClientsBean(getString(R.string.project_remark), data.remark, String.valueOf(9)));

        // Replaces the whole basic-info list on each load.
        projectBasicInfoAdapter.bindData(true, builder.getData());


        projectMemberLvVisible.set(!CollectionsUtils.isEmpty(data.members) && data.members.size() > 0);

        archiveFileName.set(data.name);

        // When there are no members, the adapter and count are not rebound, so they keep what an
        // earlier load set.
        if (!CollectionsUtils.isEmpty(data.members) && data.members.size() > 0) {
            projectMemberAdapter.bindData(true, data.members);
            projectMemberCount.set(String.format(getString(R.string.project_members_format), String.valueOf(data.members.size())));
        }
        // Process ranges are fetched only for dispute-type projects.
        if (data.matterType == ProjectConfig.PROJECT_TYPE_DISPUTE) {
            getRangeData(data.pkId);
        }

        // Custom fields are fetched only after the detail-view permission is confirmed, so
        // setDataToView starts that chain instead of getData.
        checkHasViewAndEditPms(projectId,data);

    }

    /**
     * 获取直接转换为客户端模型
     */
    private ArrayList<IApproveCustomer> getClientsBean(String contactPkid, String contactName, String contactType) {
        ClientsBean clientsBean = new ClientsBean();
        clientsBean.contactPkid = contactPkid;
        clientsBean.contactName = contactName;
        clientsBean.contactType = contactType;
        return new ArrayList<>(StringUtils.isEmpty(contactName) ? new ArrayList<>() : Arrays.asList(new ClientsBean[]{clientsBean}));
    }

    /**
     * Shows the procedure layout only when the process list is non-empty and passes that list on.
     * An empty result hides the layout and leaves any existing range fragment unchanged.
     */
    private void getRangeData(String matterPkId) {
        projectProcessesQuery(matterPkId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<ProjectProcessesEntity>>() {
                    @Override
                    public void accept(ArrayList<ProjectProcessesEntity> projectProcessesEntities) throws Exception {
                        final boolean isHasData = !CollectionsUtils.isEmpty(projectProcessesEntities);
                        procedureLayoutVisible.set(isHasData);
                        if (isHasData) {
                            setRangeDataToView(projectProcessesEntities);
                        }
                    }
                });
    }

    /**
     * Uses the callback API, not Rx. Only when the permission result contains
     * "MAT:matter.detail:view" are custom fields requested, using the detail's matter type, child
     * type id and status as strings. An empty projectId stops before any request.
     */
    private void checkHasViewAndEditPms(String projectId, ProjectDetailEntity projectDetailBean) {
        if (TextUtils.isEmpty(projectId)) {
            return;
        }

        RequestUtils.callEnqueue(RetrofitServiceFactory.getAlphaApiService().permissionQuery(LoginInfoUtils.getLoginUserId(), "MAT", projectId)
                , new SimpleCallBack<List<String>>() {
                    @Override
                    public void onSuccess(Call<ResEntity<List<String>>> call, Response<ResEntity<List<String>>> response) {
                        List<String> results = response.body().result;
                        if (results.contains("MAT:matter.detail:view")) {
                            getCommentData(projectId, String.valueOf(projectDetailBean.matterType), String.valueOf(projectDetailBean.childMatterTypeId), projectDetailBean.status);
                        }
                    }

                    @Override
                    public void defNotify(String noty) {
                        // Defers to the base callback's default handling.
                        super.defNotify(noty);
                    }
                });
    }

    private void getCommentData(String projectId, String matter_type, String child_matter_type, String status) {
        // The result is serialized back to a JSON string so strToObject can parse it into a map of
        // field entries. It also passes through the refresh-state transformer, so it updates the
        // same loading view as the detail load.
        getProjectCommentQuery(projectId, matter_type, child_matter_type, status).compose(new AlphaRefreshStateViewTransformer<>(refreshStateViewVM)).subscribe(result -> {
            projectCommentAdapter.setList(strToObject(JSONObject.toJSONString(result)));


        });
    }

    /**
     * Empty in this class; getData calls it after each successful load with key_project_status and
     * myStar.
     */
    public void onMyStarsChanged(Bundle data) {


    }

    /**
     * Empty in this class; getData passes the detail's sumTime.
     */
    public void projectSumTime(long sumTime) {
    }


    /**
     * baseFragmentAdapter is set in the constructor, so the first branch runs on the first call.
     * The range fragment is created and bound once from the first process list; later calls pass
     * newer lists to that same instance through notifyFragmentUpdate.
     */
    private void setRangeDataToView(ArrayList<ProjectProcessesEntity> projectProcessesEntities) {
        if (baseFragmentAdapter != null && projectRangeFragment == null) {
            baseFragmentAdapter.bindData(true, Arrays.asList(projectRangeFragment != null ? projectRangeFragment : (projectRangeFragment = ProjectRangeFragment.newInstance(projectProcessesEntities))));
        } else if (projectRangeFragment != null) {
            // Later process lists go to the existing fragment under the key_project_processes key
            // at position 0.
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_project_processes", projectProcessesEntities);
            projectRangeFragment.notifyFragmentUpdate(projectRangeFragment, 0, bundle);
        }
    }

    /**
     * 封装数据
     */
    private void wrapData(List<ProjectBasicItemEntity> list, String key, String value, int type, List<IApproveCustomer> customers) {
        ProjectBasicItemEntity projectBasicItemEntity = new ProjectBasicItemEntity();
        projectBasicItemEntity.key = key;
        projectBasicItemEntity.value = value;
        projectBasicItemEntity.type = type;
        if (!CollectionsUtils.isEmpty(customers)) {
            projectBasicItemEntity.customers = customers;
        }
        list.add(projectBasicItemEntity);
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, ProjectBasicItemEntity, ProjectDetailInfoItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ProjectBasicItemEntity, ProjectDetailInfoItemVM> holder, View view, int position) {
        // Rows without a view model or model are ignored, so the switch always has an entity to
        // read.
        if (holder.getViewModel() == null
                || holder.getViewModel().getModel() == null) {
            return;
        }
        ProjectBasicItemEntity projectBasicItem = holder.getViewModel().getModel();
        String keyName = holder.getViewModel().keyName.get();
        // Logs the jump together with the row's displayed key name before navigating.
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), getString(R.string.sence_action_jump), keyName);
        // Types 1, 3, 9 and 23 open the text detail page with the row's key, value and type. Type
        // 25 and type 6 open the member list in those modes, and type 5 opens the judge page.
        // Other types built in setDataToView, such as 2, 4, 7, 17 and 24, do nothing.
        switch (projectBasicItem.type) {
            case 1:
            case 3:
            case 9:
            case 23:
                ProjectBasicTextInfoActivity.launch(getContext(), projectBasicItem.key, projectBasicItem.value, projectBasicItem.type);
                break;
            case 25:
                ProjectMembersActivity.launch(getContext(), 25, true, hasAddMemberPermission, hasEditMemberPermission, hasDeleteMemberPermission, projectId);
                break;
            case 5:
                ProjectJudgeActivity.launch(getContext(), projectBasicItem.key, projectBasicItem.customers, projectBasicItem.type);
                break;
            case 6:
                ProjectMembersActivity.launch(getContext(), 6, true, hasAddMemberPermission, hasEditMemberPermission, hasDeleteMemberPermission, projectId);
                break;
        }
    }

    /**
     * Starts one request chain per selected contact. Each chain fetches the role list, then adds
     * that user with the chosen role id. The chain is bound to the lifecycle and runs on the io
     * scheduler, with results on the main thread.
     */
    public void addMember(ArrayList<GroupContactBean> list) {
        for (int i = 0; i < list.size(); i++) {
            int finalI = i;
            RetrofitServiceFactory.getAlphaApiService().getProjectDetailRoles()
                    .map(new ResponseEntitySimpleFunction<>())
                    .compose(bindToLifecycle())
                    .flatMap(new Function<Object, ObservableSource<Object>>() {
                        @Override
                        public ObservableSource<Object> apply(Object o) throws Exception {
                            String s = JSON.toJSONString(o);
                            JSONArray jsonArray = JSON.parseArray(s);
                            // Stays -1 when no role matches. With several matches, the last
                            // matching role in the array wins.
                            Integer id = -1;
                            for (Object o1 : jsonArray) {
                                String s1 = JSON.toJSONString(o1);
                                JSONObject jsonObject = JSON.parseObject(s1);
                                Boolean init = jsonObject.getBoolean("init");
                                String roleType = jsonObject.getString("type");
                                // A role qualifies only when "init" is true and "type" is "U".
                                if (init && "U".equals(roleType)) {
                                    id = jsonObject.getInteger("id");
                                }
                            }
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("userId", list.get(finalI).userId);
                            params.put("roleId", id);
                            return RetrofitServiceFactory.getAlphaApiService().putProjectDetailMember(projectId, params)
                                    .map(new ResponseEntitySimpleFunction<>());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object result) throws Exception {
                            // Only the chain for the last index reloads the page, and it does so
                            // on either success or error. The other chains only report errors.
                            if (finalI == (list.size() - 1)) {
                                getData(true, true, true);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (finalI == (list.size() - 1)) {
                                getData(true, true, true);
                            }
                            LogUtils.d("我是取值----" + finalI + "-----" + (list.size() - 1));
                            // Shows the server message for ResponseException and the plain
                            // exception message otherwise.
                            ToastUtils.showShort(throwable instanceof ResponseException ? ((ResponseException) throwable).message : throwable.getMessage());
                            LogUtils.d(throwable.getMessage());
                        }
                    });
        }

    }


    @Override
    public void onComponentLifecycleDestroy(@NonNull LifecycleOwner owner) {
        super.onComponentLifecycleDestroy(owner);
        // Balances the register call in the constructor so EventBus drops its reference to this
        // instance.
        EventBus.getDefault().unregister(this);

    }

}
