/*
 * Resolves the download URL for a transfer item by choosing a backend call from the numeric
 * info.fileFrom value. getDownloadUrlOb returns the URL as an RxJava Observable and covers fewer
 * source values. getDownloadUrl blocks on Retrofit Call.execute and covers every value, so it
 * belongs on a worker thread; DownloadTask.getUrl calls it from inside work(). Both methods send
 * any unmatched fileFrom to the file-storage service and URL-encode path or name arguments before
 * sending. The class is a stateless singleton shared by all callers.
 */
package com.prinotra.alpha.module.document.transfer.source;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import retrofit2.Call;
import retrofit2.Response;

public class TransferRepository {

    private TransferRepository() {
    }

    public static TransferRepository getInstance() {
        return SingleInstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely the first time
     * getInstance touches this class, with no explicit locking.
     */
    private static class SingleInstanceHolder {
        private static final TransferRepository instance = new TransferRepository();
    }

    public Observable<String> getDownloadUrlOb(TransferInfo info) {
        // Values 3 and 6 go to the chat service and 5 to the approval service; any other value
        // breaks out of the switch into the file-storage query below.
        switch (info.fileFrom) {
            case 3:
            case 6: {
                // The chat endpoint returns the URL in the envelope's message field, not in
                // result, so the map reads message.
                return RetrofitServiceFactory.getChatApiService().fileUrlQuery(info.repoId, info.parentDir, UrlUtils.encodeUrl(info.fileName))
                        .map(new Function<ResEntity<JsonElement>, String>() {
                            @Override
                            public String apply(ResEntity<JsonElement> jsonElementResEntity) throws Exception {
                                return jsonElementResEntity.message;
                            }
                        });
            }
            case 5: {
                // observeOn comes before both maps, so unwrapping the envelope and reading the
                // "url" field run on the Android main thread.
                return RetrofitServiceFactory.getApproveApiService()
                        .approveAttachmentDownloadUrl(info.fileId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ResEntitySimpleFunction<JsonObject>())
                        .map(new Function<JsonObject, String>() {
                            @Override
                            public String apply(JsonObject jsonObject) throws Exception {
                                return jsonObject.get("url").getAsString();
                            }
                        });
            }
        }
        Observable<ResEntity<String>> resEntityObservable;
        // The same query method receives either fileId or versionId as its third argument. An
        // empty or null versionId asks for the current file; otherwise that specific version is
        // requested.
        if (TextUtils.isEmpty(info.versionId)) {
            resEntityObservable = RetrofitServiceFactory.getSFileApiService()
                    .sFileDownloadUrlQuery2(info
                            .repoId, UrlUtils.encodeUrl(info.fullPath), info.fileId);
        } else {
            resEntityObservable = RetrofitServiceFactory.getSFileApiService()
                    .sFileDownloadUrlQuery2(info
                            .repoId, UrlUtils.encodeUrl(info.fullPath), info.versionId);
        }
        return RxUtils.convertResEntityObservable(
                resEntityObservable);
    }

    /**
     * Blocking counterpart of getDownloadUrlOb that also handles fileFrom 7, 9, 10 and 11. It may
     * return null or throw, and DownloadTask.getUrl turns a thrown exception into an empty string.
     */
    public String getDownloadUrl(TransferInfo info) throws Exception {
        switch (info.fileFrom) {
            case 3:
            case 6: {
                Call<ResEntity<JsonElement>> downloadCall = RetrofitServiceFactory.getChatApiService()
                        .fileUrlQueryCall(info.repoId, info.parentDir, UrlUtils.encodeUrl(info.fileName));
                Response<ResEntity<JsonElement>> response = downloadCall.execute();
                ResEntity<JsonElement> body = response.body();
                // A missing body yields null, which DownloadTask.work treats as empty and reports
                // as error_url.
                return body == null ? null : body.message;
            }
            case 5: {
                Call<ResEntity<JsonObject>> call = RetrofitServiceFactory
                        .getApproveApiService()
                        .approveAttachmentDownloadUrlCall(info.fileId);
                Response<ResEntity<JsonObject>> response = call
                        .execute();
                ResEntity<JsonObject> resEntity = response.body();
                JsonObject jsonObject = resEntity.result;
                return jsonObject.get("url").getAsString();
            }
            case 7: {
                Call<ResEntity<JsonObject>> call = RetrofitServiceFactory
                        .getApproveApiService()
                        .getConflictUrlCall(info.fileId, "1", "matter");
                Response<ResEntity<JsonObject>> response = call
                        .execute();
                ResEntity<JsonObject> resEntity = response.body();
                JsonObject jsonObject = resEntity.result;
                return jsonObject.get("url").getAsString();
            }
            case 9: {
                Call<ResEntity<String>> call = RetrofitServiceFactory
                        .getApproveApiService()
                        .approveAttachmentNewPreviewUrlCall(info.fileId, info.getParentPath(), info.fileName);
                Response<ResEntity<String>> response = call.execute();
                ResEntity<String> resEntity = response.body();
                return resEntity.result;
            }
            case 10:
            case 11: {
                // These sources already carry a ready URL in downUrl, so no request is made.
                return info.downUrl;
            }

            default: {
                // info.id takes priority, and fileId is used only when id is null. An empty but
                // non-null id is still sent as is.
                String fileId = info.id;
                if (fileId == null) {
                    fileId = info.fileId;
                }
                Call<ResEntity<String>> call = RetrofitServiceFactory.getSFileApiService()
                        .sFileDownloadUrlQueryCall(info
                                .repoId, info.versionId, UrlUtils.encodeUrl(info.fullPath), fileId);

                Response<ResEntity<String>> response = call.execute();
                ResEntity<String> data = response.body();
                return data.result;
            }

        }
    }

}
