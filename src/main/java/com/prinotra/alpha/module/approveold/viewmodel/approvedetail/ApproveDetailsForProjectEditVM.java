/*
 * Loads a project-change approval and shows the project as it will look once the change is
 * applied. getData fetches the change model and seeds a ProjectDetailEntity with the real matter
 * id, parent matter type and type name. convertData then overwrites entity fields from each
 * recognised difference entry. The subscriber pushes the finished entity into the inherited
 * observable fields and list adapters. As a side effect of the mapping step, the inherited
 * projectId and approveStatus fields are also updated from the approval record.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.project.model.ClientsBean;
import com.prinotra.alpha.module.project.model.GroupsBean;
import com.prinotra.alpha.module.project.model.LitigantsBean;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsForProjectEditVM extends ApproveDetailsForProjectBuildVM {
    /**
     * True only until the first resume, so the progress HUD is shown once, when the screen first
     * opens.
     */
    private boolean isFirstTime = true;

    public ApproveDetailsForProjectEditVM(@NonNull Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
    }

    /**
     * Reloads on every resume. The flag is cleared after the first call, so later refreshes run
     * without the progress HUD.
     */
    @Override
    public void onComponentLifecycleResume(@NonNull LifecycleOwner componentContext) {
        getData(true, false, isFirstTime);
        isFirstTime = false;
    }

    /**
     * isRefresh and isLoadMore are not used here. Only showProgress matters, and it chooses how
     * loading and errors are presented.
     */
    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore, boolean showProgress) {
        Observable<ProjectDetailEntity> observable = getApproveDetailsOfProjectChanged(approveId)
                .map(new Function<ApproveDetailsOfProjectChangedModel, ProjectDetailEntity>() {
                    @Override
                    public ProjectDetailEntity apply(ApproveDetailsOfProjectChangedModel model) throws Exception {
                        // When approDo is null, projectId and approveStatus keep whatever values
                        // they already had.
                        if (model.getApproDo() != null) {
                            projectId = model.getApproDo().matterId;
                            approveStatus = model.getApproDo().approveStatus;
                        }
                        // These are base values only. convertData may later replace
                        // childMatterTypeName if a "matterType" difference is present, but
                        // matterType itself keeps the parent type.
                        ProjectDetailEntity projectDetailEntity = new ProjectDetailEntity();
                        projectDetailEntity.pkId = model.getRealMatterId();
                        projectDetailEntity.matterType = model.pMatterType;
                        projectDetailEntity.childMatterTypeName = model.matterTypeName;
                        // model has already been dereferenced and the entity was just created, so
                        // convertData receives non-null arguments and returns this same entity.
                        return convertData(model, projectDetailEntity);
                    }
                });

        // With showProgress the HUD binding is used; otherwise only the error-notice transformer
        // is applied.
        observable.compose(showProgress ? this.<ProjectDetailEntity>bindToProgressHUD() : new ErrorNoticeTransformer<ProjectDetailEntity>())
                .subscribe(new Consumer<ProjectDetailEntity>() {
                    @Override
                    public void accept(ProjectDetailEntity projectDetailEntity) throws Exception {
                        serviceContent.set(projectDetailEntity.lawField);
                        // Start and end dates are shown only for matter types 1 and 2. For any
                        // other type, the date fields keep their previous text.
                        switch (projectDetailEntity.matterType) {
                            case 1:
                            case 2:
                                showStartEndTime(projectDetailEntity);
                                break;
                        }
                        projectTypeName.set(projectDetailEntity.childMatterTypeName);
                        projectDesc.set(projectDetailEntity.remark);
                        // Each list is copied into a new ArrayList before binding, and every
                        // adapter's contents are replaced (true).
                        attorneysAdapter.bindData(true, new ArrayList(CollectionsUtils.wrapNotNull(projectDetailEntity.originatingAttorneys)));
                        approveCustomerAdapter.bindData(true, new ArrayList(CollectionsUtils.wrapNotNull(projectDetailEntity.clients)));
                        relevantPartyAdapter.bindData(true, new ArrayList(CollectionsUtils.wrapNotNull(projectDetailEntity.relevants)));
                        otherPartyAdapter.bindData(true, new ArrayList(CollectionsUtils.wrapNotNull(projectDetailEntity.litigants)));
                        subordinateDepartmentAdapter.bindData(true, new ArrayList(CollectionsUtils.wrapNotNull(projectDetailEntity.groups)));
                        // The project-members list is always cleared on this screen, because no
                        // difference entry fills it.
                        projectMembersAdapter.bindData(true, new ArrayList());
                    }
                });
    }

    /**
     * A date of 0 or less counts as unset and leaves the earlier text in place. For example,
     * beginDate 0 keeps the old start text, while a positive value is formatted as yyyy.MM.dd.
     */
    private void showStartEndTime(ProjectDetailEntity projectDetailEntity) {
        if (projectDetailEntity != null) {
            if (projectDetailEntity.beginDate > 0) {
                projectStartTimeFormat.set(DateUtils.getFormatDate(projectDetailEntity.beginDate, "yyyy.MM.dd"));
            }
            if (projectDetailEntity.endDate > 0) {
                projectFinishTimeFormat.set(DateUtils.getFormatDate(projectDetailEntity.endDate, "yyyy.MM.dd"));
            }
        }
    }

    /**
     * Walks the difference entries in order, and each recognised name overwrites one entity field.
     * Single-value names (name, matterType, remark, lawField, beginDate, endDate) take the text of
     * the first show-data item and leave the field unchanged when there is none. List names are
     * rebuilt from every show-data item and set to null when show data is null. Unrecognised names
     * are ignored. If a name appears twice, the later entry wins.
     */
    private ProjectDetailEntity convertData(ApproveDetailsOfProjectChangedModel approveDetailsOfProjectChangedModel, ProjectDetailEntity entity) {
        if (approveDetailsOfProjectChangedModel == null || entity == null) return null;
        ApproveDetailsOfProjectChangedModel.DifferencesDTO differencesDTO = approveDetailsOfProjectChangedModel.differencesDTO;
        if (differencesDTO != null
                && differencesDTO.differences != null
                && differencesDTO.differences.size() > 0) {
            for (ApproveDetailsOfProjectChangedModel.DifferencesWrapItem item : differencesDTO.differences) {
                // Null entries are skipped, so a list that contains nulls still converts its
                // remaining items.
                if (item == null) continue;
                if (StringUtils.equals(item.name, "name", false)) {
                    //name
                    ApproveDetailsOfProjectChangedModel.DifferencesItem afterFirst = item.getShowDataFirst();
                    if (afterFirst != null) {
                        entity.name = afterFirst.text;
                    }
                } else if (StringUtils.equals(item.name, "matterType", false)) {
                    //项目类型
                    ApproveDetailsOfProjectChangedModel.DifferencesItem afterFirst = item.getShowDataFirst();
                    if (afterFirst != null) {
                        // This replaces the displayed type name only. The numeric matterType that
                        // drives the date switch is left alone.
                        entity.childMatterTypeName = afterFirst.text;
                    }
                } else if (StringUtils.equals(item.name, "groups", false)) {
                    //groups 所属部门
                    if (item.getShowData() == null) {
                        entity.groups = null;
                    } else {
                        // Null show-data items are dropped, so the result can be shorter than the
                        // show data. An empty show-data list gives an empty list rather than null.
                        List<GroupsBean> groups = new ArrayList<>();
                        for (ApproveDetailsOfProjectChangedModel.DifferencesItem item1 : item.getShowData()) {
                            if (item1 == null) continue;
                            GroupsBean field = new GroupsBean();
                            field.groupPkid = item1.pkId;
                            field.name = item1.text;
                            groups.add(field);
                        }
                        entity.groups = groups;
                    }
                } else if (StringUtils.equals(item.name, "clients", false)) {
                    //客户 clients
                    if (item.getShowData() == null) {
                        entity.clients = null;
                    } else {
                        List<ClientsBean> clients = new ArrayList<>();
                        for (ApproveDetailsOfProjectChangedModel.DifferencesItem item1 : item.getShowData()) {
                            if (item1 == null) continue;
                            // Clients map pkId, text and conflictCount onto contactPkid,
                            // contactName and conflictCount.
                            ClientsBean field = new ClientsBean();
                            field.contactPkid = item1.pkId;
                            field.contactName = item1.text;
                            field.conflictCount = item1.conflictCount;
                            clients.add(field);
                        }
                        entity.clients = clients;
                    }
                } else if (StringUtils.equals(item.name, "litigants", false)) {
                    //litigants  对方当事人
                    if (item.getShowData() == null) {
                        entity.litigants = null;
                    } else {
                        List<LitigantsBean> litigants = new ArrayList<>();
                        for (ApproveDetailsOfProjectChangedModel.DifferencesItem item1 : item.getShowData()) {
                            if (item1 == null) continue;
                            // Litigants store the id in pkId rather than contactPkid.
                            LitigantsBean field = new LitigantsBean();
                            field.pkId = item1.pkId;
                            field.contactName = item1.text;
                            field.conflictCount = item1.conflictCount;
                            litigants.add(field);
                        }
                        entity.litigants = litigants;
                    }
                } else if (StringUtils.equals(item.name, "relevants", false)) {
                    //relevants 关联方
                    if (item.getShowData() == null) {
                        entity.relevants = null;
                    } else {
                        // Relevant parties reuse ClientsBean with the same field mapping as
                        // clients.
                        List<ClientsBean> relevants = new ArrayList<>();
                        for (ApproveDetailsOfProjectChangedModel.DifferencesItem item1 : item.getShowData()) {
                            if (item1 == null) continue;
                            ClientsBean field = new ClientsBean();
                            field.contactPkid = item1.pkId;
                            field.contactName = item1.text;
                            field.conflictCount = item1.conflictCount;
                            relevants.add(field);
                        }
                        entity.relevants = relevants;
                    }
                } else if (StringUtils.equals(item.name, "originatingAttorneys", false)) {
                    //originatingAttorneys 律师
                    if (item.getShowData() == null) {
                        entity.originatingAttorneys = null;
                    } else {
                        List<ProjectDetailEntity.OriginatingAttorneyBean> originatingAttorneys = new ArrayList<>();
                        // Each attorney is looked up in the logged-in user's local contacts by
                        // lower-cased pkId matched against "accid". A hit supplies the user id,
                        // name and picture; a miss falls back to the difference item's own id,
                        // text and icon.
                        ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId());
                        try {
                            for (ApproveDetailsOfProjectChangedModel.DifferencesItem item1 : item.getShowData()) {
                                if (item1 == null) continue;
                                ContactDbModel contactDbModel = contactDbService.queryFirst("accid", StringUtils.toLowerCase(item1.pkId));
                                ProjectDetailEntity.OriginatingAttorneyBean originatingAttorneyBean = new ProjectDetailEntity.OriginatingAttorneyBean();

                                if (contactDbModel != null) {
                                    originatingAttorneyBean.attorneyPkid = contactDbModel.realmGet$userId();
                                    originatingAttorneyBean.attorneyName = contactDbModel.realmGet$name();
                                    originatingAttorneyBean.attorneyPic = contactDbModel.realmGet$pic();
                                } else {
                                    originatingAttorneyBean.attorneyPkid = item1.pkId;
                                    originatingAttorneyBean.attorneyName = item1.text;
                                    originatingAttorneyBean.attorneyPic = item1.icon;
                                }
                                originatingAttorneys.add(originatingAttorneyBean);
                            }
                        } catch (Exception e) {
                            // A failing lookup is reported and ends the loop. Attorneys collected
                            // before the failure are still assigned below.
                            BugUtils.bugSync("查询联系人异常", e);
                        } finally {
                            // The contact service is released in finally, whether the loop
                            // finishes or throws.
                            contactDbService.releaseService();
                        }
                        entity.originatingAttorneys = originatingAttorneys;
                    }
                } else if (StringUtils.equals(item.name, "remark", false)) {
                    //remark
                    ApproveDetailsOfProjectChangedModel.DifferencesItem afterFirst = item.getShowDataFirst();
                    if (afterFirst != null) {
                        entity.remark = afterFirst.text;
                    }
                } else if (StringUtils.equals(item.name, "lawField", false)) {
                    //法律领域
                    ApproveDetailsOfProjectChangedModel.DifferencesItem afterFirst = item.getShowDataFirst();
                    if (afterFirst != null) {
                        entity.lawField = afterFirst.text;
                    }
                } else if (StringUtils.equals(item.name, "beginDate", false)) {
                    ApproveDetailsOfProjectChangedModel.DifferencesItem afterFirst = item.getShowDataFirst();
                    if (afterFirst != null) {
                        try {
                            // The text is parsed as a number, so "12345" gives 12345. Non-numeric
                            // text such as "abc" is reported and sets beginDate to 0, which
                            // showStartEndTime then treats as unset.
                            entity.beginDate = Long.valueOf(afterFirst.text);
                        } catch (Exception e) {
                            BugUtils.bugSync("变更开始时间异常", e);
                            entity.beginDate = 0L;
                        }
                    }
                } else if (StringUtils.equals(item.name, "endDate", false)) {
                    ApproveDetailsOfProjectChangedModel.DifferencesItem afterFirst = item.getShowDataFirst();
                    if (afterFirst != null) {
                        try {
                            // Parsed like beginDate. Bad text is reported and gives 0, so the
                            // finish date is not shown.
                            entity.endDate = Long.valueOf(afterFirst.text);
                        } catch (Exception e) {
                            BugUtils.bugSync("变更结束时间异常", e);
                            entity.endDate = 0L;
                        }
                    }
                }
            }
        }
        // Returns the same entity that was passed in, updated in place.
        return entity;
    }

}
