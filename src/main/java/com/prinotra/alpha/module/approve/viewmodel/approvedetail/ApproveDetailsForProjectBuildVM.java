/*
 * Loads one project-build approval's details, reshapes them into observable fields that a bound
 * layout reads, and handles clicks that open member lists, program info or a file preview. Each
 * resume calls getData, which fetches the details for approveId, swaps the model for the one
 * getAttachments emits, flattens the judicial form fields and then fills the observables on the
 * main thread. Several outputs depend on approveType, which the base class keeps. For the batch
 * approval type a second request fills the download URL that fileOnClick later passes to the
 * preview screen.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfElectronicDossierModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approve.model.ContractDetailsEntity;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveCustomerVM;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.module.project.model.AttorneysBean;
import com.prinotra.alpha.module.project.model.ClientsBean;
import com.prinotra.alpha.module.project.model.GroupsBean;
import com.prinotra.alpha.module.project.model.LitigantsBean;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.module.project.view.activity.ProjectMembersActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectProcessActivity;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApproveDetailsForProjectBuildVM extends ApproveBaseListDetailsViewModel implements OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> {
    /**
     * Copied from the approval record on each load when one is present; it stays 0 until then.
     */
    protected int approveStatus;
    public ObservableBoolean attorneysIsEmpty = new ObservableBoolean();//主办律师
    public ObservableBoolean undertakeAttorneysIsEmpty = new ObservableBoolean();//协办律师
    public ObservableField<List<AttorneysBean>> attorneys = new ObservableField<>();//主办律师
    public ObservableField<String> attorneyStr = new ObservableField<>();// 主办律师文本
    public ObservableField<List<AttorneysBean>> undertakeAttorneys = new ObservableField<>();//协办律师
    public ObservableField<String> undertakeAttorneyStr = new ObservableField<>();// 协办律师文本
    public ObservableField<String> customers = new ObservableField<>();//客户
    /**
     * Keyed by each party's typeName, each value being the comma-joined contact names of that
     * type; only addRelevantsItemView writes it.
     */
    public ObservableArrayMap<String, String> relevantMap = new ObservableArrayMap<>();//对方当事人
    public ObservableField<String> conflictKeywords = new ObservableField<>();
    public ObservableField<String> department = new ObservableField<>();//部门
    public ObservableBoolean projectMembersIsEmpty = new ObservableBoolean();
    public ObservableField<List<MembersBean>> projectMembers = new ObservableField<>();//项目成员
    public ObservableField<String> projectMemberstr = new ObservableField<>();//项目成员文本
    public ObservableField<String> processTitle = new ObservableField<>();// 程序信息标题
    public ObservableField<String> processContent = new ObservableField<>();// 程序信息内容
    public ObservableField<String> projectTypeName = new ObservableField<>();//项目类型
    public ObservableField<String> projectStartTimeFormat = new ObservableField<>();
    public ObservableField<String> projectFinishTimeFormat = new ObservableField<>();
    public ObservableField<String> serviceContent = new ObservableField<>();//服务内容
    public ObservableField<String> projectDesc = new ObservableField<>();
    public ObservableField<String> projectNumber = new ObservableField<>();//项目编号
    public ObservableField<String> projectLevel = new ObservableField<>();//项目等级
    /**
     * Set only when the linked document batch has at least one document.
     */
    public ObservableField<String> fileTicket = new ObservableField<>();//附件ID

    public ObservableArrayList<ContractDetailsEntity> contractList = new ObservableArrayList<>();//合同信息
    /**
     * Holds the visible judicial fields flattened by fields(), or null when the model has no
     * judicial form fields.
     */
    public ObservableField<ArrayList<ApproveDetailsWrapEntity.FieldsDtos>> judicialFieldsList = new ObservableField<>();//司法协助
    public ObservableArrayList<ApproveDetailsOfSealModel.SealApproDocumentEntity> documentBatch = new ObservableArrayList<>();//关联文件
    public ObservableBoolean contractVisibility = new ObservableBoolean();//合同信息模板
    public ObservableBoolean sealVisibility = new ObservableBoolean();//关联文件模板
    /**
     * These four describe the single spreadsheet entry shown for the batch approval type.
     */
    public ObservableBoolean fileLlVisibility = new ObservableBoolean();
    public ObservableField<String> fileName = new ObservableField<>();
    public ObservableField<String> fileSize = new ObservableField<>();
    public ObservableField<Integer> fileIcon = new ObservableField<>();
    /**
     * Carries the name, size and download URL of that spreadsheet to fileOnClick; the URL is
     * written later by getFilesDetail, not in the main load.
     */
    ApproveDetailsOfElectronicDossierModel approveDetailsOfElectronicDossierModel = new ApproveDetailsOfElectronicDossierModel();

    private OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> customerItemClick = new OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM>() {
        @Override
        public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder, View view, int position) {

        }
    };

    /**
     * The base class stores these; getData reads approveId, approveType and
     * addCustomFieldsCallback from it.
     */
    public ApproveDetailsForProjectBuildVM(Context context, long approveId, long approveType, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context, approveId, approveType, addCustomFieldsCallback);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Reloads with loading shown on every resume, so returning from a launched screen
        // refetches the details.
        getData(true, false, false);
    }

    @Override
    public void getData(boolean showLoading, boolean isRefresh, boolean isLoadMore) {
        // The base class runs first, then the details chain is built and subscribed.
        super.getData(showLoading, isRefresh, isLoadMore);
        getApproveDetailsOfProjectBuild(approveId)
                .flatMap(new Function<ApproveDetailsOfProjectBuildModel, ObservableSource<ApproveDetailsOfProjectBuildModel>>() {
                    @Override
                    public ObservableSource<ApproveDetailsOfProjectBuildModel> apply(ApproveDetailsOfProjectBuildModel approveDetailsOfProjectBuildModel) throws Exception {
                        // The next steps use the model that getAttachments emits, not the one the
                        // details request returned.
                        return ApproveDetailsForProjectBuildVM.this.getAttachments(approveDetailsOfProjectBuildModel);
                    }
                })
                .map(new Function<ApproveDetailsOfProjectBuildModel, ApproveDetailsOfProjectBuildModel>() {
                    @Override
                    public ApproveDetailsOfProjectBuildModel apply(ApproveDetailsOfProjectBuildModel model) throws Exception {
                        // Runs before the observeOn switch, so the flattened list is built before
                        // the main-thread step fills the other fields; null rather than an empty
                        // list is stored when there are no judicial fields.
                        if (model.judicialFormFields != null) {
                            ArrayList<ApproveDetailsWrapEntity.FieldsDtos> list = new ArrayList<>();
                            fields(model.judicialFormFields, null, list);
                            judicialFieldsList.set(list);
                        } else {
                            judicialFieldsList.set(null);
                        }
                        return model;
                    }
                })
                .compose(new ErrorNoticeTransformer<>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApproveDetailsOfProjectBuildModel>() {
                    @Override
                    public void accept(ApproveDetailsOfProjectBuildModel model) throws Exception {
                        serviceContent.set(model.lawField);//服务内容
                        // Dates are formatted only for matter types 1 and 2; for other types the
                        // start and finish texts keep whatever they held before.
                        if (model.pMatterType == 1 || model.pMatterType == 2) {
                            showStartEndTime(model);//时间转换
                        }
                        attorneys.set(CollectionsUtils.wrapNotNull(model.attorneys));//主办律师
                        // isEmpty() is called directly on the stored value, so this relies on
                        // wrapNotNull always returning a list. An empty list clears the text.
                        if (!attorneys.get().isEmpty()) {
                            attorneyStr.set(convertattorneyStr(attorneys.get()));
                        } else {
                            attorneyStr.set("");
                        }
                        undertakeAttorneys.set(CollectionsUtils.wrapNotNull(model.undertakeAttorneys));//协办律师
                        if (!undertakeAttorneys.get().isEmpty()) {
                            undertakeAttorneyStr.set(convertattorneyStr(undertakeAttorneys.get()));
                        } else {
                            undertakeAttorneyStr.set("");
                        }
                        customers.set(convertClients2Str(model.clients));//客户名称
                        // Opposing parties come from both the relevants list and the litigants
                        // list, merged per typeName.
                        addRelevantsItemView(model.relevants, model.litigants);//对方当事人
                        // The archive approval type stores null for the department, and further
                        // down for the project number too, instead of the model's values.
                        if (approveType != ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL) {
                            department.set(model.belong);//部门
                        } else {
                            department.set(null);
                        }
                        projectMembers.set(CollectionsUtils.wrapNotNull(model.members));//项目成员
                        if (!projectMembers.get().isEmpty()) {
                            projectMemberstr.set(convertMemberStr(projectMembers.get()));
                        } else {
                            projectMemberstr.set("");
                        }
                        projectDesc.set(model.remark);//描述
                        if (model.getApproDo() != null) {
                            if (approveType != ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL) {
                                projectNumber.set(model.getApproDo().matterNo);//项目编号
                            } else {
                                projectNumber.set(null);
                            }
                            // For the batch type a file entry is built from the matter name, e.g.
                            // matter "Case" gives "Case.xlsx", and its size comes from bFormat;
                            // the project type name is then not set. The download URL is requested
                            // separately.
                            if (approveType == ApproveConfig.APPROVE_TYPE_BATCH_APPROVAL) {//电子卷宗
                                fileLlVisibility.set(true);
                                fileIcon.set(R.mipmap.filetype_excel);
                                fileName.set(model.getApproDo().matterName + ".xlsx");
                                fileSize.set(FileUtils.bFormat(model.fileSize));
                                approveDetailsOfElectronicDossierModel.setFileName(model.getApproDo().matterName + ".xlsx");
                                approveDetailsOfElectronicDossierModel.setSize(model.fileSize);
                                getFilesDetail(approveId, model.getApproDo().matterName);
                            } else {
                                fileLlVisibility.set(false);
                                projectTypeName.set(model.matterTypeName);//项目类型
                            }
                        }
                        projectLevel.set(convertLevel2Str(model.level));//项目等级
                        // Copies the matter name into each contract before addContractItemView, so
                        // the beans it stores carry the project name.
                        if (model.contracts != null && model.contracts.size() > 0) {
                            for (ContractDetailsEntity bean : model.contracts) {//项目名称赋值
                                bean.projectName = model.matterName;
                            }
                        }
                        addContractItemView(model.contracts);//合同信息
                        // Clears and hides the section first, so a reload without documents
                        // empties it instead of keeping old entries.
                        documentBatch.clear();
                        sealVisibility.set(false);
                        if (model.documentBatch != null)
                            if (model.documentBatch.documentList != null && !model.documentBatch.documentList.isEmpty()) {
                                documentBatch.addAll(model.documentBatch.documentList);//关联文件
                                sealVisibility.set(true);
                                fileTicket.set(model.documentBatch.fileTicket);
                            }
                        if (model.getApproDo() != null) {
                            approveStatus = model.getApproDo().approveStatus;
                            conflictKeywords.set(model.getApproDo().conflictKeywords);
                        }
                        //获取审批模板展示操作相关
                        if (approveType != ApproveConfig.APPROVE_TYPE_PROJECT_FINISH
                                && approveType != ApproveConfig.APPROVE_TYPE_PROJECT_RESTART
                                && approveType != ApproveConfig.APPROVE_TYPE_PROJECT_EDIT
                                && approveType != ApproveConfig.APPROVE_TYPE_PROJECT_UPDATE_PRE
                                && approveType != ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL) {
                            // Custom field views are added for every approval type except the five
                            // excluded above.
                            addCustomFieldsCallback.addCustomFieldViews(model.fieldsDtos, model.getFileModels());
                        }
                        //程序信息
                        boolean hasProcess = model.process != null && model.process.size() > 0;
                        processTitle.set(hasProcess ? "程序信息" : "");//程序信息标题
                        processContent.set(hasProcess ? "进入详情查看程序信息" : "");//程序信息内容
                    }
                });
    }

    /**
     * Flattens a field tree into fieldsList. Hidden fields are skipped together with their whole
     * subtree. A visible field with children is added and then recursed into as the parent. A
     * visible leaf is added only at top level; under a parent it is not added, and its value
     * overwrites the parent's value instead, so the last visible leaf wins. Example: group G with
     * visible leaves a="x" and b="y" yields [G] with G.value "y". fieldsDtos must not be null.
     */
    public void fields(List<ApproveDetailsWrapEntity.FieldsDtos> fieldsDtos, ApproveDetailsWrapEntity.FieldsDtos field,
                        ArrayList<ApproveDetailsWrapEntity.FieldsDtos> fieldsList) {
        for (ApproveDetailsWrapEntity.FieldsDtos fieldsDto : fieldsDtos) {
            if (!fieldsDto.isShow) {
                continue;
            }
            if (fieldsDto.children != null) {
                // A nested group with its own value also overwrites its parent's value before its
                // own children are handled.
                if (fieldsDto.value != null && field != null) {
                    field.value = fieldsDto.value;
                }
                fieldsList.add(fieldsDto);
                fields(fieldsDto.children, fieldsDto, fieldsList);
            } else {
                if (field != null) {
                    field.value = fieldsDto.value;
                } else {
                    fieldsList.add(fieldsDto);
                }
            }
        }
    }

    /**
     * Replaces contractList only when the content differs, so an unchanged reload leaves the list
     * and its visibility flag untouched. A null input changes nothing.
     */
    protected void addContractItemView(List<ContractDetailsEntity> dataList) {
        if (dataList == null) return;
        // With equal sizes the list is replaced only if some new bean is not contained (by
        // equals); old [A,B] and new [B,A] keep the old list and order. An empty new list against
        // a non-empty old one differs in size, so the list clears and visibility turns false.
        if (contractList.size() == dataList.size()) {
            for (ContractDetailsEntity bean : dataList) {
                if (contractList.contains(bean)) continue;
                contractList.clear();
                contractList.addAll(dataList);
                contractVisibility.set(contractList.size() > 0 ? true : false);//item模板显示
                break;
            }
        } else {
            contractList.clear();
            contractList.addAll(dataList);
            contractVisibility.set(contractList.size() > 0 ? true : false);//item模板显示
        }

    }

    /**
     * Starts from the litigants grouped by typeName and appends each client's non-empty contact
     * name under its typeName. Example: litigant T/"A" plus client T/"B" gives T -> "A,B".
     * relevantMap is then replaced wholesale, but only if the size or any value differs, so an
     * identical reload does not touch the observable map.
     */
    protected void addRelevantsItemView(List<ClientsBean> clients, List<LitigantsBean> litigants) {
        HashMap<String, String> linkModeNameMaps = new HashMap<>(convertLitigants2Str(litigants));
        if (clients != null && clients.size() > 0) {
            for (ClientsBean bean : clients) {
                if (bean == null) continue;
                if (!TextUtils.isEmpty(bean.contactName)) {
                    String oldName = linkModeNameMaps.get(bean.typeName);//联系方式对应的联系人名称
                    String name = oldName == null ? bean.contactName : oldName + "," + bean.contactName;//重新计算联系方式对应联系人名称
                    linkModeNameMaps.put(bean.typeName, name);
                }
            }
        }
        // Equal sizes with matching values for every key mean identical content; the first
        // mismatch triggers a full replace.
        if (linkModeNameMaps.size() == relevantMap.size()) {
            for (Map.Entry<String, String> entry : linkModeNameMaps.entrySet()) {
                if (!TextUtils.equals(relevantMap.get(entry.getKey()), entry.getValue())) {
                    relevantMap.clear();
                    relevantMap.putAll(linkModeNameMaps);
                    break;
                }
            }
        } else {
            relevantMap.clear();
            relevantMap.putAll(linkModeNameMaps);
        }
    }

    /**
     * Maps level codes "1" to "4" to display labels; null and any other code give an empty string.
     */
    protected String convertLevel2Str(String s) {
        if (s == null) return "";
        switch (s) {
            case "1":
                return "无等级";
            case "2":
                return "低";
            case "3":
                return "中";
            case "4":
                return "高";
            default:
                return "";
        }
    }

    /**
     * Joins group names with commas and no trailing comma, e.g. [a, b] gives "a,b"; elements must
     * not be null, since each one's name is read.
     */
    protected String parseDepartmentField(List<GroupsBean> departmentList) {
        if (departmentList == null || departmentList.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < departmentList.size(); i++) {
            GroupsBean bean = departmentList.get(i);
            if (i == departmentList.size() - 1)
                sb.append(bean.name);
            else {
                sb.append(bean.name);
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Groups contact names by typeName, comma-joined in list order; an empty or null list gives an
     * empty map.
     */
    private HashMap<String, String> convertRelevant2Str(List<ClientsBean> litigantList) {
        if (litigantList == null || litigantList.size() == 0) {
            return new HashMap<>();
        }
        HashMap<String, String> map = new HashMap<>();
        for (ClientsBean bean : litigantList) {
            if (bean == null) continue;
            String olderName = map.get(bean.typeName);
            String name = olderName == null ? bean.contactName : olderName + "," + bean.contactName;
            map.put(bean.typeName, name);
        }
        return map;
    }

    /**
     * Same grouping as above, but entries with an empty contact name are left out, so a type whose
     * names are all empty gets no key.
     */
    private HashMap<String, String> convertLitigants2Str(List<LitigantsBean> litigantList) {
        if (litigantList == null || litigantList.size() == 0) {
            return new HashMap<>();
        }
        HashMap<String, String> map = new HashMap<>();
        for (LitigantsBean bean : litigantList) {
            if (bean == null) continue;
            if (!TextUtils.isEmpty(bean.contactName)) {
                String olderName = map.get(bean.typeName);
                String name = olderName == null ? bean.contactName : olderName + "," + bean.contactName;
                map.put(bean.typeName, name);
            }
        }
        return map;
    }

    /**
     * Null entries and entries with an empty contactName are skipped. A comma is written only
     * between names that are written.
     */
    public String convertClients2Str(List<ClientsBean> litigantList) {
        if (litigantList == null || litigantList.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < litigantList.size(); i++) {
            ClientsBean bean = litigantList.get(i);
            if (bean == null || TextUtils.isEmpty(bean.contactName)) continue;
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(bean.contactName);
        }
        return sb.toString();
    }


    /**
     * Each date is formatted as yyyy.MM.dd only when it is greater than 0; otherwise that text
     * keeps its previous value.
     */
    private void showStartEndTime(ApproveDetailsOfProjectBuildModel model) {
        if (model != null) {
            if (model.beginDate > 0)
                projectStartTimeFormat.set(DateUtils.getFormatDate(model.beginDate, "yyyy.MM.dd"));
            if (model.endDate > 0)
                projectFinishTimeFormat.set(DateUtils.getFormatDate(model.endDate, "yyyy.MM.dd"));
        }
    }

    /**
     * Second request started only for the batch type; its result becomes the dossier model's
     * download URL, and no bound field changes.
     */
    private void getFilesDetail(long approveId, String matterName) {
        getArchiveArchiveBatchEdit(approveId, matterName)
                .compose(new ErrorNoticeTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    approveDetailsOfElectronicDossierModel.setDownloadUrl(s);
                });
    }

    public void fileOnClick() {
        // Hands the dossier model filled during the load, including the URL once getFilesDetail
        // has delivered it, to the preview screen.
        FilePreviewActivity.launchPreviewFallDownload(context, approveDetailsOfElectronicDossierModel, 11, true);
    }

    //===================================页面点击事件监听===================================================

    /**
     * 主办律师
     */
    public View.OnClickListener attorneysClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs the click, then opens the member screen with the current list. The co-attorney
            // listener below logs the same event and differs only in its list and the int passed
            // to launch.
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_attorneys);
            ProjectMembersActivity.launch(getContext(), attorneys.get(), 6, false);
        }
    };

    /**
     * 协办律师
     */
    public View.OnClickListener undertakeAttorneysClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_attorneys);
            ProjectMembersActivity.launch(getContext(), undertakeAttorneys.get(), 25, false);
        }
    };


    /**
     * 项目成员
     */
    public View.OnClickListener projectMembersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_project_member);
            // Unlike the two attorney listeners, this one passes true as the last argument to
            // launch.
            ProjectMembersActivity.launch(getContext(), projectMembers.get(), 8, true);
        }
    };

    /**
     * Joins user names with "、", e.g. "A" and "B" give "A、B"; null entries and empty names are not
     * written.
     */
    public String convertMemberStr(List<MembersBean> datas) {
        if (datas == null || datas.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            MembersBean bean = datas.get(i);
            if (bean == null || TextUtils.isEmpty(bean.userName)) continue;
            sb.append(bean.userName);
            if (i != datas.size() - 1) {
                sb.append("、");
            }
        }
        return sb.toString();
    }

    /**
     * Same joining as convertMemberStr, using attorneyName.
     */
    public String convertattorneyStr(List<AttorneysBean> datas) {
        if (datas == null || datas.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            AttorneysBean bean = datas.get(i);
            if (bean == null || TextUtils.isEmpty(bean.attorneyName)) continue;
            sb.append(bean.attorneyName);
            if (i != datas.size() - 1) {
                sb.append("、");
            }
        }
        return sb.toString();
    }


    /**
     * 条目点击监听
     */
    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder, View view, int position) {

    }

    /**
     * 程序信息
     */
    public View.OnClickListener processClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance()
                    .trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_project_process);
            // Passes only approveId; the program screen reads the process data itself rather than
            // getting the list loaded here.
            ProjectProcessActivity.launch(getContext(), approveId);
        }
    };
}
