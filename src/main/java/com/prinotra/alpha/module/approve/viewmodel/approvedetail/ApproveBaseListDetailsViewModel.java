/*
 * Serves as the shared base for approval-detail view models: it keeps the approval type and id for
 * subclasses and always holds a non-null custom-fields callback. Its helper getAttachments takes a
 * details entity that a subclass has already loaded. It makes up to two file-list requests, one
 * for the entity's common file ids and one for the ids held in its Attachment custom fields. It
 * zips the two results and writes them back onto that same entity before emitting it. The
 * subclasses shown chain this helper after their own detail request, then pass the entity's fields
 * and files to the callback.
 */
package com.prinotra.alpha.module.approve.viewmodel.approvedetail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.common.interfaces.IAddCustomFieldsCallback;
import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsBaseFragment;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public abstract class ApproveBaseListDetailsViewModel extends ApproveRepository {
    /**
     * Subclasses read these; approveId selects the record they fetch on resume.
     */
    protected long approveType;
    protected long approveId;
    protected IAddCustomFieldsCallback addCustomFieldsCallback;

    public ApproveBaseListDetailsViewModel(Context context, long approveType, long approveId, IAddCustomFieldsCallback addCustomFieldsCallback) {
        super(context);
        this.approveType = approveType;
        this.approveId = approveId;
        // A null callback is replaced by a no-op, so subclasses can call addCustomFieldViews
        // without checking for null.
        if (addCustomFieldsCallback != null) {
            this.addCustomFieldsCallback = addCustomFieldsCallback;
        } else {
            this.addCustomFieldsCallback = new IAddCustomFieldsCallback() {
                @Override
                public void addCustomFieldViews(ArrayList<ApproveDetailsWrapEntity.FieldsDtos> fieldsDtos, List<FileModel> attachmentAll) {

                }
            };
        }
    }


    @Override
    public void getData(boolean isRefresh, boolean isLoadMore, boolean isNoNet) {
        // Only delegates to the repository; the subclasses shown load their details in
        // onComponentLifecycleResume instead.
        super.getData(isRefresh, isLoadMore, isNoNet);
    }


    /**
     * Returns the same entity instance, mutated, not a copy. Each side defaults to Observable.just
     * of an empty list, so zip gets one item from each side and emits once even when no request is
     * made. If a request is made and fails, the error propagates and nothing is emitted.
     */
    public <T extends ApproveDetailsWrapEntity> Observable<T> getAttachments(final T approveDetailsEntity) {
        Observable<List<FileModel>> commonFiles = Observable.just(new ArrayList<FileModel>());
        //查找公共的附件
        String ticket = approveDetailsEntity.getFileTicket();
        String fileIds = approveDetailsEntity.getFileIds();
        // Both the ids and the ticket must be non-empty; otherwise the common side stays an empty
        // list and no request is made.
        if (!TextUtils.isEmpty(fileIds) && !TextUtils.isEmpty(ticket)) {
            commonFiles = RetrofitServiceFactory
                    .getCommonFileApiService()
                    .getFiles(ticket, fileIds)
                    .map(new ResEntitySimpleFunction<List<FileModel>>());
        }

        //查出自定义属性附件
        Observable<List<FileModel>> customFiles = Observable.just(new ArrayList<FileModel>());
        List<ApproveDetailsWrapEntity.FieldsDtos> fieldsDtos = approveDetailsEntity.fieldsDtos;
        if (fieldsDtos != null && fieldsDtos.size() > 0) {
            // The ids of every Attachment field are joined into one comma list, so all custom
            // attachments come back in one request. For example, fields whose parsed values are
            // "a" and "b" give "a,b". Only the first ticket found is used, taken from the first
            // Attachment field whose extraValue is a JSON primitive.
            StringBuilder stringBuilder = new StringBuilder();
            String fileTicket = null;
            for (ApproveDetailsWrapEntity.FieldsDtos fieldsDto : fieldsDtos) {
                if (fieldsDto != null && "Attachment".equals(fieldsDto.widgetName)) {
                    if (fileTicket == null) {
                        if (fieldsDto.extraValue != null && fieldsDto.extraValue.isJsonPrimitive()) {
                            fileTicket = fieldsDto.extraValue.getAsString();
                        }
                    }
                    if (stringBuilder.length() > 0) stringBuilder.append(",");
                    stringBuilder.append(ApproveDetailsBaseFragment.parseContent(fieldsDto.value));
                }
            }
            // The request needs both a ticket and at least one id. If no Attachment field has a
            // primitive extraValue, fileTicket stays null and the call is skipped.
            if (!TextUtils.isEmpty(fileTicket) && !TextUtils.isEmpty(stringBuilder)) {
                customFiles = RetrofitServiceFactory
                        .getCommonFileApiService()
                        .getFiles(fileTicket, stringBuilder.toString())
                        .map(new ResEntitySimpleFunction<List<FileModel>>());
            }
        }


        return Observable.zip(commonFiles, customFiles, new BiFunction<List<FileModel>, List<FileModel>, T>() {
            @Override
            public T apply(List<FileModel> attachmentList, List<FileModel> attachmentAll) throws Exception {
                //处理通用附件
                if (attachmentList != null && attachmentList.size() > 0) {
                    for (FileModel fileModel : attachmentList) {
                        fileModel.fileTicket = ticket;
                    }
                    approveDetailsEntity.setFileModels(attachmentList);
                }
                //处理自定义属性附件
                if (approveDetailsEntity.fieldsDtos != null && attachmentAll != null && attachmentAll.size() > 0) {
                    for (ApproveDetailsWrapEntity.FieldsDtos fieldsDto : approveDetailsEntity.fieldsDtos) {
                        if ("Attachment".equals(fieldsDto.widgetName)) {
                            ArrayList<FileModel> customAttachment = new ArrayList<>();
                            if (fieldsDto.value != null && fieldsDto.value.isJsonArray()) {
                                for (JsonElement jsonElement : fieldsDto.value.getAsJsonArray()) {
                                    for (FileModel fileModel : attachmentAll) {
                                        if (fileModel.getSeaFileId().equals(jsonElement.getAsString())) {
                                            if (fieldsDto.extraValue != null && fieldsDto.extraValue.isJsonPrimitive()) {
                                                fileModel.fileTicket = fieldsDto.extraValue.getAsString();
                                            }
                                            customAttachment.add(fileModel);
                                        }
                                    }
                                }
                            }
                            // Every Attachment field gets a fresh list, which replaces any earlier
                            // customFiles. The list is empty when the field's value is not a JSON
                            // array or nothing matched.
                            fieldsDto.customFiles = customAttachment;
                        }
                    }
                }
                return approveDetailsEntity;
            }
        });
    }

}
