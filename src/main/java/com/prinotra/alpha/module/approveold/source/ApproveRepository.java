/*
 * Implements the approval data source by turning each call into a Retrofit request on the old
 * approval, project or common file API service, then mapping the response envelope to its payload
 * with a ResEntity-style function. Because the class extends AlphaBaseViewModel, most streams end
 * by composing its bindToLifecycle, and user actions first compose bindToProgressHUD, some with a
 * success message read from string resources. Detail lookups are split per approval kind, and the
 * deprecated getApproveDetails switches a numeric type to one of them. getApproveAttachments
 * chains that switch with a file lookup. A few public helpers return the bare request stream with
 * neither binding, and the HUD overloads build on top of them.
 */
package com.prinotra.alpha.module.approveold.source;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction;
import com.prinotra.alpha.module.approveold.api.OldApproveApiService;
import com.prinotra.alpha.module.approveold.common.utils.ApproveUtils;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approveold.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approveold.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AlphaBaseViewModel rather than holding one, so the bindToLifecycle, bindToProgressHUD
 * and getString calls below are inherited from it. The constructor only hands its Context to that
 * base class.
 */
public class ApproveRepository extends AlphaBaseViewModel implements ApproveDataSource {
    /**
     * Fixed page size that getApproves sends to both of its query endpoints. getApproveDynamics
     * does not use it and takes the caller's limit instead.
     */
    private static final int pageSize = 20;

    public ApproveRepository(Context context) {
        super(context);
    }


    @Override
    public Observable<List<ApproveTypeEntity>> getApproveTypes() {
        // Fetches the visible types and unwraps the envelope. It then flattens each
        // ApproveTypeWrapEntity to its inner approType.
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveVisibleTypesObservable()
                .map(new ResEntitySimpleFunction<>())
                .map(new Function<List<ApproveTypeWrapEntity>, List<ApproveTypeEntity>>() {
                    @Override
                    public List<ApproveTypeEntity> apply(List<ApproveTypeWrapEntity> approveTypes) throws Exception {
                        // The list is sized to the input, but the result can be shorter. Wrappers
                        // that are null or carry a null approType are dropped, so three wrappers
                        // with one null approType give a two-item list.
                        List<ApproveTypeEntity> approveTypeEntities = new ArrayList<>(approveTypes.size());
                        for (ApproveTypeWrapEntity wrapEntity : approveTypes) {
                            if (wrapEntity != null
                                    && wrapEntity.approType != null) {
                                ApproveTypeEntity approType = wrapEntity.approType;
                                approveTypeEntities.add(approType);
                                // The icon is attached by mutating the entity after it is added to
                                // the list. This works because the list holds the same object. It
                                // is the only place in this class that fills in the icon from the
                                // numeric approve type.
                                approType.setApproveTypeIcon(ApproveUtils.getApproveIconByType(approType.getApproveType()));
                            }
                        }
                        return approveTypeEntities;
                    }
                })
                .compose(this.<List<ApproveTypeEntity>>bindToLifecycle());
    }

    @Override
    public Observable<ItemPageEntity<OldApproveEntity>> getApproves(int approveType, List<Integer> status, int pageIndex) {
        OldApproveApiService oldApproveApiService = RetrofitServiceFactory.getOldApproveApiService();
        // The type value picks the endpoint. Any non-zero type queries that type's list, with an
        // empty string and 0 as the extra arguments. A type of 0 goes to the separate my-apply
        // endpoint, which takes no type at all. For example, type 4 with page 2 asks
        // approvesQueryObservable for page 2 of 20 rows.
        if (approveType != 0) { //查询所有审批
            return oldApproveApiService.approvesQueryObservable(approveType, pageIndex, pageSize, "", 0, status)
                    .map(new ResEntitySimpleFunction<ItemPageEntity<OldApproveEntity>>())
                    .compose(this.<ItemPageEntity<OldApproveEntity>>bindToLifecycle());
        } else {//查询我申请的
            return oldApproveApiService.approvesQueryMyApplyObservable(pageIndex, pageSize, 0, status)
                    .map(new ResEntitySimpleFunction<ItemPageEntity<OldApproveEntity>>())
                    .compose(this.<ItemPageEntity<OldApproveEntity>>bindToLifecycle());
        }
    }


    @Override
    public Observable<List<FileModel>> getApproveAttachments(int approveType, long approveId) {
        // Loads the whole detail record through the deprecated type switch only to read its file
        // ids and ticket. As a result, an unknown type falls back to the seal lookup, and an error
        // from the details request fails this stream too.
        return getApproveDetails(approveType, approveId)
                .flatMap(new Function<ApproveDetailsWrapEntity, ObservableSource<List<FileModel>>>() {
                    @Override
                    public ObservableSource<List<FileModel>> apply(ApproveDetailsWrapEntity detailWrap) throws Exception {
                        // Both values are captured as finals because the inner mapper still needs
                        // the ticket after the file request returns.
                        final String fileIds = detailWrap.getFileIds();
                        final String fileTicket = detailWrap.getFileTicket();
                        // A null or empty id string skips the file service and emits an empty
                        // list. On this branch callers get a list, not a stream that finishes
                        // without emitting.
                        if (!TextUtils.isEmpty(fileIds)) {
                            return RetrofitServiceFactory.getCommonFileApiService()
                                    .getFiles(fileTicket, fileIds)
                                    .map(new ResEntitySimpleFunction<List<FileModel>>())
                                    .map(new Function<List<FileModel>, List<FileModel>>() {
                                        @Override
                                        public List<FileModel> apply(List<FileModel> fileModels) throws Exception {
                                            for (FileModel fileModel : fileModels) {
                                                // Each returned file is stamped with the ticket used
                                                // to fetch it. Code that later works with a single
                                                // FileModel then has the ticket without needing the
                                                // detail record.
                                                fileModel.fileTicket = fileTicket;
                                            }
                                            return fileModels;
                                        }
                                    });
                        } else {
                            return Observable.just(new ArrayList<FileModel>());
                        }
                    }
                })
                .compose(this.<List<FileModel>>bindToLifecycle());
    }

    @Override
    public Observable<ItemPageEntity<ApproveDynamicEntity>> getApproveDynamics(int approveType, long approveId, int pageIndex, int limit) {
        // Passes the fixed strings "id" and "desc" together with the caller's page and limit, so
        // paging is set by the caller rather than by pageSize. As a read, it composes only the
        // lifecycle binding.
        return RetrofitServiceFactory.getOldApproveApiService().
                approveDynamicsObservable(approveType, approveId, "id", "desc", pageIndex, limit)
                .map(new ResEntitySimpleFunction<ItemPageEntity<ApproveDynamicEntity>>())
                .compose(this.<ItemPageEntity<ApproveDynamicEntity>>bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveDynamicDeleteHUD(long id) {
        // Deletes a dynamic by its id alone, with no approve type. The HUD transformer is composed
        // before the lifecycle one, which is the same order every HUD method in this class uses.
        return RetrofitServiceFactory.getOldApproveApiService().approveDynamicDelete(id)
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.<JsonElement>bindToProgressHUD())
                .compose(this.<JsonElement>bindToLifecycle());

    }


    @Override
    public Observable<JsonElement> approveCommentSendHUD(int approveType, long approveId, String content) {
        // Unlike the reject and pass calls, the type and id travel in the JSON body here, next to
        // the comment text under the key content.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("approveType", approveType);
        jsonObject.addProperty("approveId", approveId);
        jsonObject.addProperty("content", content);
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approveSendCommentObservable(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.bindToProgressHUD())
                .compose(this.<JsonElement>bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveRejectHUD(long approveType, long approveId, final String reason) {
        // The single reject puts the type and id in the request arguments and only the reason in
        // the body. It passes the reject-success string from resources to the HUD.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("rejectReason", reason);
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approveRejectObservable(approveType, approveId, RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.<JsonElement>bindToProgressHUD("", "", getString(R.string.approve_reject_success)))
                .compose(this.<JsonElement>bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveRejectHUD(List<Long> approIds, String reason) {
        if (approIds == null) return null;
        // The bulk reject sends one body holding rejectReason and an approIds array. Ids are added
        // in list order and duplicates are sent as given, so a list of 5, 5, 9 yields [5,5,9].
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("rejectReason", reason);
        JsonArray jsonArray = new JsonArray();
        for (Long approId : approIds) {
            jsonArray.add(approId);
        }
        jsonObject.add("approIds", jsonArray);
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approveRejects(RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.<JsonElement>bindToProgressHUD("", "", getString(R.string.approve_reject_success)))
                .compose(this.<JsonElement>bindToLifecycle());
    }


    @Override
    public Observable<JsonElement> approveRejectCancelHUD(long approveType, long approveId) {
        // Undoes a rejection with no request body. It uses the plain bindToProgressHUD overload,
        // so no success text is passed.
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approveRejectCancelObservable(approveType, approveId)
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.bindToProgressHUD())
                .compose(this.<JsonElement>bindToLifecycle());
    }


    /**
     * Bulk pass with no HUD and no lifecycle binding. The id list itself is serialized as the
     * whole body, unlike the bulk reject, which wraps the ids in an object with a reason. The
     * reply goes through ResEntityNotNullFunction built with an empty string and typed to String
     * by the return type.
     */
    public Observable<String> approvePassObservable(List<Long> approIds) {
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approvePass(RequestUtils.createJsonBody(JsonUtils.Gson2String(approIds)))
                .map(new ResEntityNotNullFunction<>(""));
    }

    /**
     * Single pass by type and id, mapped the same way as the bulk form. The HUD methods below add
     * their bindings on top of this bare stream.
     */
    public Observable<String> approvePassObservable(long approveType, long approveId) {
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approvePassObservable(approveType, approveId)
                .map(new ResEntityNotNullFunction<>(""));
    }


    @Override
    public Observable<String> approvePassHUD(long approveType, long approveId) {
        // Adds the progress HUD with the pass-success string, then the lifecycle binding, to the
        // bare single-pass request.
        return approvePassObservable(approveType, approveId)
                .compose(this.<String>bindToProgressHUD("", "", getString(R.string.approve_pass_success)))
                .compose(this.<String>bindToLifecycle());
    }

    @Override
    public Observable<String> approvePassHUD(List<Long> approIds) {
        // Applies the same bindings as the single pass to the bulk request. The success text is
        // the same no matter how many ids were sent.
        return approvePassObservable(approIds)
                .compose(this.<String>bindToProgressHUD("", "", getString(R.string.approve_pass_success)))
                .compose(this.<String>bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approvePassCancelHUD(long approveType, long approveId) {
        // Undoes a pass by type and id, using the no-argument HUD overload, so no success text is
        // shown.
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approvePassCancelObservable(approveType, approveId)
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.<JsonElement>bindToProgressHUD())
                .compose(this.<JsonElement>bindToLifecycle());
    }


    @Override
    public Observable<JsonElement> approveRevokeHUD(long approveId) {
        // Revokes by approve id only. Unlike pass and reject, it takes no approve type.
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approveRevokeObservable(approveId)
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.<JsonElement>bindToProgressHUD())
                .compose(this.<JsonElement>bindToLifecycle());
    }

    @Override
    public Observable<Integer> getApproveCounts(int approveType, List<Integer> status) {
        // Count query for a type and a status list, both passed straight through. It is bound only
        // to the lifecycle, with no HUD.
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveCounts(approveType, status)
                .map(new ResEntitySimpleFunction<Integer>())
                .compose(this.<Integer>bindToLifecycle());
    }


    @Override
    public Observable<JsonElement> approveTransform2otherHUD(long approveId, long approveType, String userId) {
        // The parameter order is id first, then type, which differs from the other methods. The
        // type is sent as its own request argument, while the body carries approId and userId,
        // with the user id kept as a string.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("approId", approveId);
        jsonObject.addProperty("userId", userId);
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .approveTransform2other(approveType, RequestUtils.createJsonBody(jsonObject.toString()))
                .map(new ResEntitySimpleFunction<JsonElement>())
                .compose(this.<JsonElement>bindToProgressHUD("", "", getString(R.string.approve_transformer_success)))
                .compose(this.<JsonElement>bindToLifecycle());
    }





    public Observable<String> approveProjectNumberInputObservable(String projectId, String contractNumber) {
        // Writes the contract number through the project API service, not the approve one. It
        // returns the bare stream, and approveProjectNumberInputHUD adds the HUD and lifecycle
        // bindings.
        return RetrofitServiceFactory
                .getProjectApiService()
                .projectFillProjectNumber(projectId, contractNumber)
                .map(new ResEntitySimpleFunction<String>());
    }

    @Override
    public Observable<String> approveProjectNumberInputHUD(String projectId, String contractNumber) {
        // Uses the no-argument HUD overload, so no success text is given for this action.
        return approveProjectNumberInputObservable(projectId, contractNumber)
                .compose(this.<String>bindToProgressHUD())
                .compose(this.<String>bindToLifecycle());
    }

    @Deprecated
    @Override
    public Observable<ApproveDetailsWrapEntity> getApproveDetails(int approveType, long approveId) {
        // Every branch below, including default, assigns this variable before the compose at the
        // end, so it is always set.
        Observable<ApproveDetailsWrapEntity> observable;
        // Maps the numeric type to a detail call: 0 seal, 1 invoice, 2 expense, 3 project finish,
        // 4 contract, 5 project build, 6 project restart, 7 project changed. Any other value, such
        // as -1 or 8, falls back to the seal lookup like 0. Each mapper only upcasts the typed
        // model to ApproveDetailsWrapEntity.
        switch (approveType) {
            case 0:
                observable = getApproveDetailsOfSeal(approveId)
                        .map(new Function<ApproveDetailsOfSealModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfSealModel sealDetails) throws Exception {
                                return sealDetails;
                            }
                        });
                break;
            case 1:
                observable = getApproveDetailsOfInvoice(approveId)
                        .map(new Function<ApproveDetailsOfInvoiceModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfInvoiceModel invoice) throws Exception {
                                return invoice;
                            }
                        });
                break;
            case 2:
                observable = getApproveDetailsOfExpense(approveId)
                        .map(new Function<ApproveDetailsOfExpenseModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfExpenseModel expense) throws Exception {
                                return expense;
                            }
                        });
                break;
            case 3:
                observable = getApproveDetailsOfProjectFinish(approveId)
                        .map(new Function<ApproveDetailsOfProjectFinishModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectFinishModel projectFinish) throws Exception {
                                return projectFinish;
                            }
                        });
                break;
            case 4:
                observable = getApproveDetailsOfContract(approveId)
                        .map(new Function<ApproveDetailsOfContractModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfContractModel contract) throws Exception {
                                return contract;
                            }
                        });
                break;
            case 5:
                observable = getApproveDetailsOfProjectBuild(approveId)
                        .map(new Function<ApproveDetailsOfProjectBuildModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectBuildModel projectBuild) throws Exception {
                                return projectBuild;
                            }
                        });
                break;
            case 6:
                observable = getApproveDetailsOfProjectRestart(approveId)
                        .map(new Function<ApproveDetailsOfProjectRestartModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectRestartModel projectRestart) throws Exception {
                                return projectRestart;
                            }
                        });
                break;
            case 7:
                observable = getApproveDetailsOfProjectChanged(approveId)
                        .map(new Function<ApproveDetailsOfProjectChangedModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectChangedModel projectChanged) throws Exception {
                                return projectChanged;
                            }
                        });
                break;
            default:
                observable = getApproveDetailsOfSeal(approveId)
                        .map(new Function<ApproveDetailsOfSealModel, ApproveDetailsWrapEntity>() {
                            @Override
                            public ApproveDetailsWrapEntity apply(ApproveDetailsOfSealModel sealDetails) throws Exception {
                                return sealDetails;
                            }
                        });
                break;
        }
        // Each per-type method already composes bindToLifecycle, so the chosen stream is bound
        // again here before it is returned.
        return observable.compose(this.<ApproveDetailsWrapEntity>bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfContractModel> getApproveDetailsOfContract(long approveId) {
        // Every typed detail lookup follows one pattern. It requests by approve id, unwraps the
        // payload with ResEntitySimpleFunction, and binds to the lifecycle with no HUD.
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfContractDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfContractModel>())
                .compose(this.<ApproveDetailsOfContractModel>bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfProjectBuildModel> getApproveDetailsOfProjectBuild(long approveId) {
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfProjectBuildDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfProjectBuildModel>())
                .compose(this.<ApproveDetailsOfProjectBuildModel>bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfProjectFinishModel> getApproveDetailsOfProjectFinish(long approveId) {
        // The project finish model is read from the close-details endpoint.
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfProjectCloseDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfProjectFinishModel>())
                .compose(this.<ApproveDetailsOfProjectFinishModel>bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfProjectRestartModel> getApproveDetailsOfProjectRestart(long approveId) {
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfProjectRestartDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfProjectRestartModel>())
                .compose(this.<ApproveDetailsOfProjectRestartModel>bindToLifecycle());
    }


    @Override
    public Observable<ApproveDetailsOfProjectChangedModel> getApproveDetailsOfProjectChanged(long approveId) {
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfProjectChangedDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfProjectChangedModel>())
                .compose(this.<ApproveDetailsOfProjectChangedModel>bindToLifecycle());
    }

    @Override
    public Observable<ProjectDetailEntity> getApproveProjectDetails(String projectId) {
        // The project detail endpoint returns a list, and only its first element is emitted. Any
        // further elements are ignored.
        return RetrofitServiceFactory.getProjectApiService()
                .projectDetail(projectId)
                .map(new ResEntitySimpleFunction<List<ProjectDetailEntity>>())
                .flatMap(new Function<List<ProjectDetailEntity>, ObservableSource<ProjectDetailEntity>>() {
                    @Override
                    public ObservableSource<ProjectDetailEntity> apply(List<ProjectDetailEntity> projectDetailEntities) throws Exception {
                        // An empty list completes the stream without emitting.
                        return projectDetailEntities.isEmpty() ? Observable.<ProjectDetailEntity>empty() : Observable.just(projectDetailEntities.get(0));
                    }
                })
                .compose(this.<ProjectDetailEntity>bindToLifecycle());
    }

    @Override
    public Observable<String> getApproveProjectNumber(String projectId) {
        // Reads matterNo from the payload object. A missing key or JSON null becomes an empty
        // string, so a payload of {"matterNo":null} emits "". Unlike the detail lookups, this
        // stream has no lifecycle binding. A payload that is not a JSON object makes
        // getAsJsonObject throw, which fails the stream.
        return RetrofitServiceFactory
                .getProjectApiService()
                .projectNumberDetail(projectId)
                .map(new ResEntitySimpleFunction<JsonElement>())
                .map(new Function<JsonElement, String>() {
                    @Override
                    public String apply(JsonElement jsonElement) throws Exception {
                        JsonElement matterNo = jsonElement.getAsJsonObject().get("matterNo");
                        return matterNo == null || matterNo instanceof JsonNull ? "" : matterNo.getAsString();
                    }
                });

    }

    @Override
    public Observable<ApproveDetailsOfExpenseModel> getApproveDetailsOfExpense(long approveId) {
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfExpenseObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfExpenseModel>())
                .compose(this.<ApproveDetailsOfExpenseModel>bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfInvoiceModel> getApproveDetailsOfInvoice(long approveId) {
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfInvoiceObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfInvoiceModel>())
                .compose(this.<ApproveDetailsOfInvoiceModel>bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfSealModel> getApproveDetailsOfSeal(long approveId) {
        // This lookup also serves as the fallback for type 0 and for unknown types in
        // getApproveDetails.
        return RetrofitServiceFactory.getOldApproveApiService()
                .approveOfSealObservable(approveId)
                .map(new ResEntitySimpleFunction<ApproveDetailsOfSealModel>())
                .compose(this.<ApproveDetailsOfSealModel>bindToLifecycle());
    }

    /**
     * Uses ResponseEntitySimpleFunction from com.prinotra.alpha.http.function rather than the
     * provider ResEntity functions used above. It has no HUD and no lifecycle binding.
     */
    public Observable<Boolean> checkLawOfficeAutoNumber() {
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .checkLawOfficeAutoNumber()
                .map(new ResponseEntitySimpleFunction<Boolean>());
    }

    /**
     * Sends the project number to ask whether a new number must be generated, and emits the
     * Boolean answer. The stream is returned bare, with no HUD or lifecycle binding.
     */
    public Observable<Boolean> checkIsNeedGenerateNewNumber(String projectNumber) {
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .checkIsNeedGenerateNewNumber(projectNumber)
                .map(new ResponseEntitySimpleFunction<Boolean>());
    }

    /**
     * 生成新项目/合同 编号
     *
     * @return
     */
    public Observable<Integer> updateCodeGenerate(String newNumber) {
        // Sends the given number and emits the Integer payload. It maps the reply with the same
        // ResponseEntitySimpleFunction family as the two checks above and adds no bindings.
        return RetrofitServiceFactory
                .getOldApproveApiService()
                .updateCodeGenerate(newNumber)
                .map(new ResponseEntitySimpleFunction<Integer>());
    }

}
