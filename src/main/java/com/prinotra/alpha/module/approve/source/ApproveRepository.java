/*
 * Wraps the approval module's network calls for the list, detail, action and project-number
 * screens, returning RxJava Observables built from the Retrofit services that
 * RetrofitServiceFactory supplies. Most methods follow one pattern: call a service method, unwrap
 * the response envelope with ResEntitySimpleFunction, ResEntityNotNullFunction (which takes a
 * default value) or ResponseEntitySimpleFunction, then compose the base view model's
 * bindToProgressHUD and/or bindToLifecycle. The pass, revoke and transfer actions also post an
 * ApproveEvent of type "approve_event_type_update_list" on the default EventBus after each emitted
 * result. getApproveDetails picks the detail endpoint from the approval type.
 * getApproveAttachments chains onto it to load the attached files.
 */
package com.prinotra.alpha.module.approve.source;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.function.ResponseEntitySimpleFunction;
import com.prinotra.alpha.module.approve.api.ApproveApiService;
import com.prinotra.alpha.module.approve.common.utils.ApproveUtils;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalFileListModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfContractModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfExpenseModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfFileBorrowModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfInvoiceModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectFinishModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectRestartModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.model.ApproveEvent;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approve.model.ConflictEntity;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.provider.http.function.ResEntityNotNullFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;
import com.prinotra.api.RequestUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 使用 {@link AlphaBaseViewModel}带生命周期的封装一些生命周期的情况
 */
public class ApproveRepository extends AlphaBaseViewModel implements ApproveDataSource {

    /**
     * Page size sent by all three branches of getApproves; getApproveDynamics takes its own
     * pageSize parameter, which shadows this field there.
     */
    private static final int pageSize = 20;

    /**
     * Only hands the Context to AlphaBaseViewModel; the repository keeps no state of its own
     * beyond the constant page size.
     */
    public ApproveRepository(Context mContext) {
        super(mContext);
    }

    /**
     * 内部兼容处理
     *
     * @param mode 审批列表模式
     */
    @Override
    public Observable<ApproveTypeWrapEntity> getApproveTypes(int mode) {
        // Both query parameters start empty, so modes that set only type (my-apply, copy) send an
        // empty opertype, and an unknown mode sends both empty.
        String type = "";
        String opertype = "";
        switch (mode) {
            // The five "myappro" modes differ only in opertype; for example
            // APPROVE_QUERY_TYPE_REJECT yields type "myappro" with opertype "3".
            case ApproveConfig.APPROVE_QUERY_TYPE_WAITFOR_APPROVE: {
                type = "myappro";
                opertype = "1";
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_PASSED: {
                type = "myappro";
                opertype = "2";
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_REJECT: {
                type = "myappro";
                opertype = "3";
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_OTHER: {
                type = "myappro";
                opertype = "4";
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_FORWARD: {
                type = "myappro";
                opertype = "5";
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_MY_APPLY: {
                type = "start";
            }
            break;
            case ApproveConfig.APPROVE_QUERY_TYPE_COPY: {
                type = "copyto";
            }
            break;
            default: {
                type = "";
            }
        }
        // The second map fills in client-side fields on each returned type entity before the
        // result reaches the UI: an icon resolved from its approTypeId, and a back-reference to
        // its group.
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveVisibleTypesObservable(type, opertype)
                .map(new ResEntitySimpleFunction<>())
                .map(new Function<ApproveTypeWrapEntity, ApproveTypeWrapEntity>() {
                    @Override
                    public ApproveTypeWrapEntity apply(ApproveTypeWrapEntity wrapEntity) throws Exception {
                        // A null wrapper, a null group list or a null group is skipped, and the
                        // wrapper is returned unchanged.
                        if (wrapEntity != null && wrapEntity.approTypeGroupDTOs != null) {
                            for (ApproveTypeGroupEntity group : wrapEntity.approTypeGroupDTOs) {
                                if (group != null) {
                                    for (ApproveTypeEntity type : group.statisticsApproTypeDTOS) {
                                        type.approveTypeIcon = ApproveUtils.getApproveIconByType(type.approTypeId);
                                        // Linking each entry to its owning group lets a consumer
                                        // given one ApproveTypeEntity reach its group without
                                        // searching the wrapper.
                                        type.groupEntity = group;
                                    }
                                }
                            }
                        }
                        return wrapEntity;
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle());
    }


    /**
     * The approveType argument is compared with the query-mode constants, not the approval-type
     * constants, to choose one of three list endpoints.
     */
    @Override
    public Observable<ItemPageEntity<ApproveEntity>> getApproves(long approveType, List<Long> approveStatus, int pageIndex) {
        ApproveApiService apiService = RetrofitServiceFactory.getApproveApiService();
        if (approveType == ApproveConfig.APPROVE_QUERY_TYPE_COPY) {
            // Copy-to list: only page, page size and the status filter are sent.
            return apiService.approvesQueryCopyObservable(pageIndex, pageSize, approveStatus)
                    .map(new ResEntitySimpleFunction<>())
                    .compose(bindToLifecycle());
        } else if (approveType == ApproveConfig.APPROVE_QUERY_TYPE_MY_APPLY) {
            // My-apply list: the same arguments plus a trailing literal 1.
            return apiService.approvesQueryMyApplyObservable(pageIndex, pageSize, approveStatus, 1)
                    .map(new ResEntitySimpleFunction<>())
                    .compose(bindToLifecycle());
        } else {
            // All other modes use the general query endpoint, with a leading literal 1, the mode
            // itself as approveType and an empty string before the status list.
            return apiService.approvesQueryObservable(1, approveType, pageIndex, pageSize, "", approveStatus)
                    .map(new ResEntitySimpleFunction<>())
                    .compose(bindToLifecycle());
        }
    }

    @Override
    public Observable<List<FileModel>> getApproveAttachments(long approveType, long approveId) {
        // Loads the full detail first, because the file ids and the ticket needed to fetch
        // attachments are only known from the detail wrapper.
        return getApproveDetails(approveType, approveId)
                .flatMap(new Function<ApproveDetailsWrapEntity, ObservableSource<List<FileModel>>>() {
                    @Override
                    public ObservableSource<List<FileModel>> apply(ApproveDetailsWrapEntity wrapEntity) throws Exception {
                        String fileIds = wrapEntity.getFileIds();
                        String fileTicket = wrapEntity.getFileTicket();
                        // Files are requested only when both the id string and the ticket are
                        // non-empty; otherwise an empty list is emitted so subscribers still
                        // receive one onNext rather than nothing.
                        if (!TextUtils.isEmpty(fileIds)
                                && !TextUtils.isEmpty(fileTicket)) {
                            return RetrofitServiceFactory.getCommonFileApiService()
                                    .getFiles(fileTicket, fileIds)
                                    .map(new ResEntitySimpleFunction<>())
                                    .map(new Function<List<FileModel>, List<FileModel>>() {
                                        @Override
                                        public List<FileModel> apply(List<FileModel> fileModels) throws Exception {
                                            /**
                                             * 组装ticket
                                             */
                                            for (FileModel fileModel : fileModels) {
                                                // Each returned FileModel is stamped with the ticket
                                                // used to fetch it, so later use of a single file
                                                // does not need the detail wrapper.
                                                fileModel.fileTicket = fileTicket;
                                            }
                                            return fileModels;
                                        }
                                    });
                        } else {
                            return Observable.just(new ArrayList<>());
                        }
                    }
                })
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ItemPageEntity<ApproveDynamicEntity>> getApproveDynamics(long approveType, long approveId, int pageIndex, int pageSize) {
        // Dynamics are requested sorted by "id" descending, using the caller's page size; a fresh
        // empty ItemPageEntity is the default given to ResEntityNotNullFunction.
        return RetrofitServiceFactory.getApproveApiService()
                .approveDynamicsObservable(approveType, approveId, "id", "desc", pageIndex, pageSize)
                .map(new ResEntityNotNullFunction<ItemPageEntity<ApproveDynamicEntity>>(new ItemPageEntity<>()))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveDynamicDeleteHUD(long dynamicId) {
        // A new empty JsonObject is created per call and passed as the default result.
        JsonObject defaultJsonObj = new JsonObject();
        return RetrofitServiceFactory.getApproveApiService()
                .approveDynamicDelete(dynamicId)
                .map(new ResEntityNotNullFunction<>(defaultJsonObj))
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveCommentSendHUD(long approveType, long approveId, String content) {
        // The comment is sent as a JSON body with keys approveType, approveId and content; Gson's
        // addProperty stores a null content as JsonNull.
        JsonObject paramsJsonObj = new JsonObject();
        paramsJsonObj.addProperty("approveType", approveType);
        paramsJsonObj.addProperty("approveId", approveId);
        paramsJsonObj.addProperty("content", content);
        JsonObject resultJsonObj = new JsonObject();
        return RetrofitServiceFactory.getApproveApiService()
                .approveSendCommentObservable(RequestUtils.createJsonBody(paramsJsonObj.toString()))
                .map(new ResEntityNotNullFunction<>(resultJsonObj))
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveRejectHUD(String mode, long id, String rejectReason) {
        // The reject reason is the only field in the body; mode and id go as separate arguments to
        // the service call.
        JsonObject params = new JsonObject();
        params.addProperty("rejectReason", rejectReason);
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveRejectObservable(mode, id, RequestUtils.createJsonBody(params.toString()))
                .map(new ResEntitySimpleFunction<>())
                .doOnNext(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {

                    }
                })
                .compose(bindToProgressHUD("", "", getString(R.string.approve_reject_success)))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<String> approvePassObservable(String mode, long id, String code, boolean fillCode) {
        // Builds the pass request body; with an empty code and fillCode false, the body sent is
        // "{}".
        JsonObject params = new JsonObject();
        // A non-empty code adds both "code" and fillCode 1.
        if (!TextUtils.isEmpty(code)) {
            params.addProperty("code", code);
            //开启器控
            params.addProperty("fillCode", 1);
        }
        // fillCode true also sets fillCode 1; Gson's addProperty replaces an existing key, so the
        // body never holds two fillCode entries, e.g. code "A1" with fillCode true gives
        // {"code":"A1","fillCode":1}.
        if (fillCode) {
            params.addProperty("fillCode", 1);
        }
        // This variant composes neither the progress HUD nor the lifecycle binding; approvePassHUD
        // adds both, and other callers must manage the subscription themselves.
        return RetrofitServiceFactory
                .getApproveApiService()
                .approvePassObservable(mode, id, RequestUtils.createJsonBody(params.toString()))
                .map(new ResEntityNotNullFunction<>(""))
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        //通知刷新
                        EventBus.getDefault().post(ApproveEvent.newInstance()
                                .setEventType("approve_event_type_update_list"));
                    }
                });
    }

    @Override
    public Observable<String> approvePassHUD(String mode, long id, String code, boolean fillCode) {
        // Reuses the plain pass stream, so the refresh event still fires, then adds a localized
        // pass-success string to the HUD and binds to the lifecycle.
        return approvePassObservable(mode, id, code, fillCode)
                .compose(bindToProgressHUD("", "", getString(R.string.approve_pass_success)))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveRevokeHUD(long id) {
        // Revoke uses an empty JsonObject as its default result, then broadcasts the same
        // list-update event as pass before the HUD and lifecycle are applied.
        JsonObject defJsonObject = new JsonObject();
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveRevokeObservable(id)
                .map(new ResEntityNotNullFunction<>(defJsonObject))
                .doOnNext(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        //通知刷新
                        EventBus.getDefault().post(ApproveEvent.newInstance()
                                .setEventType("approve_event_type_update_list"));
                    }
                })
                .compose(bindToProgressHUD())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<Long> getApproveCounts(int mode, List<Long> status) {
        // Returns a single count for the given mode and status filter, with no HUD.
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveCounts(mode, status)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<JsonElement> approveTransform2otherHUD(long approveId, String operateType, String toUserId) {
        // The body uses the key "approId", not "approveId", together with "userId"; the operation
        // type is passed as a separate argument, not in the body.
        JsonObject params = new JsonObject();
        params.addProperty("approId", approveId);
        params.addProperty("userId", toUserId);
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveTransform2other(operateType, RequestUtils.createJsonBody(params.toString()))
                .map(new ResEntitySimpleFunction<>())
                .doOnNext(new Consumer<JsonElement>() {
                    // After a successful transfer the same list-update event is posted, so list
                    // screens refresh as they do after pass and revoke.
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        //通知刷新
                        EventBus.getDefault().post(ApproveEvent.newInstance()
                                .setEventType("approve_event_type_update_list"));
                    }
                })
                .compose(bindToProgressHUD("", "", getString(R.string.approve_transformer_success)))
                .compose(bindToLifecycle());
    }

    /**
     * 单据-案号录入
     */
    public Observable<String> approveProjectNumberInputObservable(String projectId, String projectNumber) {
        // No HUD or lifecycle binding here; approveProjectNumberInputHUD wraps this call with
        // both.
        return RetrofitServiceFactory
                .getProjectApiService()
                .projectFillProjectNumber(projectId, projectNumber)
                .map(new ResEntityNotNullFunction<String>(""));
    }

    /**
     * Same inputs and default "" as approveProjectNumberInputObservable, but calls the project
     * service's pending-to-doing variant; no HUD or lifecycle binding is applied.
     */
    public Observable<String> approveProjectNumberPendingToDoingObservable(String projectId, String projectNumber) {
        return RetrofitServiceFactory
                .getProjectApiService()
                .projectFillProjectNumberPendingToDoing(projectId, projectNumber)
                .map(new ResEntityNotNullFunction<String>(""));
    }

    /**
     * 单据-案号录入
     */
    @Override
    public Observable<String> approveProjectNumberInputHUD(String projectId, String projectNumber) {
        return approveProjectNumberInputObservable(projectId, projectNumber)
                .compose(bindToProgressHUD())
                .compose(this.bindToLifecycle());
    }

    /**
     * 项目是否自动生成项目号
     */
    @Override
    public Observable<Boolean> docCodes(String serverProjectId) {
        // Unwrapped with ResponseEntitySimpleFunction from the http.function package rather than
        // the provider package's ResEntitySimpleFunction, and returned without a lifecycle
        // binding.
        return RetrofitServiceFactory
                .getApproveApiService()
                .docCodes(serverProjectId)
                .map(new ResponseEntitySimpleFunction<>());
    }

    @Override
    public Observable<ApproveDetailsOfSealModel> formFields(String approveId) {
        // Generic form-field detail, typed as the seal detail model; getApproveDetails uses it as
        // the fallback for approval types it does not list.
        return RetrofitServiceFactory
                .getApproveApiService()
                .formFields(approveId)
                .map(new ResponseEntitySimpleFunction<>());
    }

    /**
     * 内部兼容处理
     */
    @Deprecated
    @Override
    public Observable<ApproveDetailsWrapEntity> getApproveDetails(long approveType, long approveId) {
        // Every branch below assigns this variable, so it is never null at the return.
        Observable<ApproveDetailsWrapEntity> approveObservable = null;
        // Each branch maps its typed detail model to ApproveDetailsWrapEntity only as an upcast,
        // so getApproveAttachments can read file ids and ticket the same way for any type.
        if (approveType == ApproveConfig.APPROVE_TYPE_SEAL) {
            approveObservable = getApproveDetailsOfSeal(approveId).map(new Function<ApproveDetailsOfSealModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfSealModel approveDetailsOfSealEntity) throws Exception {
                    return approveDetailsOfSealEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_INVOICE) {
            approveObservable = getApproveDetailsOfInvoice(approveId).map(new Function<ApproveDetailsOfInvoiceModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfInvoiceModel approveDetailsOfInvoiceEntity) throws Exception {
                    return approveDetailsOfInvoiceEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_EXPENSE) {
            approveObservable = getApproveDetailsOfExpense(approveId).map(new Function<ApproveDetailsOfExpenseModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfExpenseModel approveDetailsOfExpenseEntity) throws Exception {
                    return approveDetailsOfExpenseEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_CONTRACT) {
            approveObservable = getApproveDetailsOfContract(approveId).map(new Function<ApproveDetailsOfContractModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfContractModel approveDetailsOfContractEntity) throws Exception {
                    return approveDetailsOfContractEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD_PRE) {
            approveObservable = getApproveDetailsOfProjectBuild(approveId).map(new Function<ApproveDetailsOfProjectBuildModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectBuildModel approveDetailsOfProjectBuildEntity) {
                    return approveDetailsOfProjectBuildEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_FINISH) {
            approveObservable = getApproveDetailsOfProjectFinish(approveId).map(new Function<ApproveDetailsOfProjectFinishModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectFinishModel finishEntity) {
                    return finishEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_RESTART) {
            approveObservable = getApproveDetailsOfProjectRestart(approveId).map(new Function<ApproveDetailsOfProjectRestartModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectRestartModel chekEntity) {
                    return chekEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_EDIT
                || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_UPDATE_PRE
                || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT) {
            approveObservable = getApproveDetailsOfProjectChanged(approveId).map(new Function<ApproveDetailsOfProjectChangedModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfProjectChangedModel changedModelEntity) {
                    return changedModelEntity;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL) {
            approveObservable = getArchiveApprovalDetailsOfProjectChanged(approveId).map(new Function<ApproveDetailsOfArchiveApprovalModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfArchiveApprovalModel model) {
                    return model;
                }
            });
        } else if (approveType == ApproveConfig.APPROVE_TYPE_BATCH_APPROVAL) {
            approveObservable = getArchiveApprovalDetailsOfProjectChanged(approveId).map(new Function<ApproveDetailsOfArchiveApprovalModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfArchiveApprovalModel model) {
                    return model;
                }
            });
        } else if (approveType == ApproveConfig.BATCH_CASE_APPROVAL) {
            // Batch-case approval goes through its own method, which calls the same
            // archive-approval endpoint and uses the same empty-model default.
            approveObservable = getBatchCaseApprovalDetailsOfProjectChanged(approveId).map(new Function<ApproveDetailsOfArchiveApprovalModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfArchiveApprovalModel model) {
                    return model;
                }
            });
        } else {
            // Fallback for any other type: the numeric id becomes a string via concatenation, e.g.
            // 42 gives "42", and is passed to formFields.
            approveObservable = formFields(approveId + "").map(new Function<ApproveDetailsOfSealModel, ApproveDetailsWrapEntity>() {
                @Override
                public ApproveDetailsWrapEntity apply(ApproveDetailsOfSealModel approveDetailsOfSealEntity) throws Exception {
                    return approveDetailsOfSealEntity;
                }
            });
        }
        // The typed detail methods already bind to the lifecycle, so for those branches the
        // binding is applied a second time here; the formFields fallback gets its only binding
        // here.
        return approveObservable.compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfContractModel> getApproveDetailsOfContract(long approveId) {
        // Contract detail, unwrapped with ResEntitySimpleFunction and bound to the lifecycle; the
        // expense, invoice, seal, project-build, finish and restart detail calls follow the same
        // shape.
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveOfContractDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfProjectBuildModel> getApproveDetailsOfProjectBuild(long approveId) {
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveOfProjectBuildDetailsObservable(approveId)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfProjectFinishModel> getApproveDetailsOfProjectFinish(long id) {
        return RetrofitServiceFactory.getApproveApiService()
                .approveOfProjectCloseDetailsObservable(id)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfProjectRestartModel> getApproveDetailsOfProjectRestart(long id) {
        return RetrofitServiceFactory.getApproveApiService()
                .approveOfProjectRestartDetailsObservable(id)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfProjectChangedModel> getApproveDetailsOfProjectChanged(long id) {
        // Unlike the plain detail calls, this passes a freshly built empty
        // ApproveDetailsOfProjectChangedModel as the default to ResEntityNotNullFunction.
        return RetrofitServiceFactory.getApproveApiService()
                .approveOfProjectChangedDetailsObservable(id)
                .map(new ResEntityNotNullFunction<ApproveDetailsOfProjectChangedModel>(new ApproveDetailsOfProjectChangedModel()))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfArchiveApprovalModel> getArchiveApprovalDetailsOfProjectChanged(long id) {
        return RetrofitServiceFactory.getApproveApiService()
                .archiveApprovalDetailsObservable(id)
                .map(new ResEntityNotNullFunction<ApproveDetailsOfArchiveApprovalModel>(new ApproveDetailsOfArchiveApprovalModel()))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfArchiveApprovalModel> getBatchCaseApprovalDetailsOfProjectChanged(long id) {
        return RetrofitServiceFactory.getApproveApiService()
                .archiveApprovalDetailsObservable(id)
                .map(new ResEntityNotNullFunction<ApproveDetailsOfArchiveApprovalModel>(new ApproveDetailsOfArchiveApprovalModel()))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<List<ApproveDetailsOfArchiveApprovalFileListModel>> getArchiveApprovalFileDetails(long id) {
        // A new empty ArrayList is the default, giving the file-list screen a non-null list to
        // work with.
        return RetrofitServiceFactory.getApproveApiService()
                .archiveApprovalFileDetailsObservable(id)
                .map(new ResEntityNotNullFunction<>(new ArrayList<>()))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfFileBorrowModel> getArchiveArchiveFileBorrowing(long id) {
        return RetrofitServiceFactory.getApproveApiService()
                .archiveArchiveFileBorrowingObservable(id)
                .map(new ResEntityNotNullFunction<ApproveDetailsOfFileBorrowModel>(new ApproveDetailsOfFileBorrowModel()))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<String> getArchiveArchiveBatchEdit(long id, String desc) {
        // Sends the batch id and description; an empty string is the default result.
        return RetrofitServiceFactory.getApproveApiService()
                .archiveArchiveBatchEditObservable(id, desc)
                .map(new ResEntityNotNullFunction<String>(""))
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ProjectDetailEntity> getApproveProjectDetails(String serverProjectId) {
        // The project service returns a list; only the first entry is used.
        return RetrofitServiceFactory
                .getProjectApiService()
                .projectDetail(serverProjectId)
                .map(new ResEntitySimpleFunction<>())
                .flatMap(new Function<List<ProjectDetailEntity>, ObservableSource<ProjectDetailEntity>>() {
                    @Override
                    public ObservableSource<ProjectDetailEntity> apply(List<ProjectDetailEntity> projectDetailEntities) throws Exception {
                        // An empty list produces Observable.empty(), which completes without
                        // emitting, so subscribers get onComplete and no onNext.
                        return projectDetailEntities.isEmpty() ? Observable.<ProjectDetailEntity>empty() : Observable.just(projectDetailEntities.get(0));
                    }
                })
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<String> getApproveProjectNumber(String serverProjectId) {
        // This call is returned without a lifecycle binding.
        return RetrofitServiceFactory
                .getProjectApiService()
                .projectNumberDetail(serverProjectId)
                .map(new ResEntitySimpleFunction<>())
                .map(new Function<JsonElement, String>() {
                    @Override
                    public String apply(JsonElement elementJsonObject) throws Exception {
                        // Reads the "matterNo" member of the returned object; a JSON null yields
                        // "", otherwise the member's string form is returned.
                        JsonElement matterNo = elementJsonObject.getAsJsonObject().get("matterNo");
                        if (matterNo instanceof JsonNull) {
                            return "";
                        }
                        return matterNo.getAsString();
                    }
                });
    }

    @Override
    public Observable<ApproveDetailsOfExpenseModel> getApproveDetailsOfExpense(long approveId) {
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveOfExpenseObservable(approveId)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfInvoiceModel> getApproveDetailsOfInvoice(long approveId) {
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveOfInvoiceObservable(approveId)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    @Override
    public Observable<ApproveDetailsOfSealModel> getApproveDetailsOfSeal(long approveId) {
        return RetrofitServiceFactory
                .getApproveApiService()
                .approveOfSealObservable(approveId)
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle());
    }

    /**
     * 是否启用律所自动生成项目号
     */
    public Observable<Boolean> checkLawOfficeAutoNumber() {
        // Returns the unwrapped Boolean with no HUD or lifecycle binding;
        // checkIsNeedGenerateNewNumber and updateCodeGenerate below follow the same pattern for
        // their own endpoints.
        return RetrofitServiceFactory
                .getApproveApiService()
                .checkLawOfficeAutoNumber()
                .map(new ResponseEntitySimpleFunction<Boolean>());
    }

    /**
     * 项目立项申请时项目编号自动生成需求--校验接口
     */
    public Observable<Boolean> checkIsNeedGenerateNewNumber(String projectId) {
        return RetrofitServiceFactory
                .getApproveApiService()
                .checkIsNeedGenerateNewNumber(projectId)
                .map(new ResponseEntitySimpleFunction<Boolean>());
    }

    /**
     * 更新修改号
     */
    public Observable<Integer> updateCodeGenerate(String projectId) {
        return RetrofitServiceFactory
                .getApproveApiService()
                .updateCodeGenerate(projectId)
                .map(new ResponseEntitySimpleFunction<Integer>());
    }

    /**
     * 获取利冲
     */
    @Override
    public Observable<ConflictEntity> getConflictDetail(String id) {
        // Unwrapped with ResponseEntitySimpleFunction and returned without HUD or lifecycle
        // binding.
        return RetrofitServiceFactory.getApproveApiService()
                .getConflictDetail(id)
                .map(new ResponseEntitySimpleFunction<>());
    }

    /**
     * 检查是否需要重新生成项目号
     */
    @Override
    public Observable<ResponseEntity<Integer>> checkNeedNewNumber(String mode, long approveType, long approveId) {
        // The raw ResponseEntity is returned without any mapping, so the caller reads the Integer
        // result and the envelope fields itself.
        return RetrofitServiceFactory.getApproveApiService()
                .checkNeedNewNumber(mode, approveType, approveId);

    }

}
