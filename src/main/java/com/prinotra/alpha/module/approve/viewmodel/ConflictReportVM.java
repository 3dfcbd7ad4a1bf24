/*
 * Fills a conflict-check report screen from one ConflictEntity. initData turns the result flag,
 * searcher, search time and remark into display text, falling back to "无" when a value is missing.
 * When a snapshot exists it binds the Alpha and inner database hit lists to their adapters and
 * adds a count to each section title only when that list has entries. Given both a file ticket and
 * file ids it also loads the attachments over the network and binds them on the main thread. Field
 * defaults are the labels and placeholders shown before initData runs.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.model.ConflictEntity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveAttachmentAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ConflictAlphaDbAdapter;
import com.prinotra.alpha.module.approve.view.adapter.ConflictInnerDbAdapter;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ConflictReportVM extends AlphaBaseViewModel {
    /**
     * The label fields keep their defaults; initData only writes the matching content fields and
     * the two database titles.
     */
    public ObservableField<String> conflictResult = new ObservableField<>("利冲结果");
    public ObservableField<String> conflictResultContent = new ObservableField<>("无");
    public ObservableField<String> searchingMan = new ObservableField<>("检索人");
    public ObservableField<String> searchingManContent = new ObservableField<>("无");
    public ObservableField<String> searchingTime = new ObservableField<>("检索时间");
    public ObservableField<String> searchingTimeContent = new ObservableField<>("无");
    /**
     * Starts visible and changes only in initData: hidden without a snapshot, or set from the
     * fetched attachment count.
     */
    public ObservableBoolean attachmentTitleVisible = new ObservableBoolean(true);
    public ApproveAttachmentAdapter attachmentAdapter = new ApproveAttachmentAdapter();
    public ObservableField<String> remark = new ObservableField<>("备注");
    public ObservableField<String> remarkContent = new ObservableField<>("无");
    public ObservableBoolean alphaDbTitleVisible = new ObservableBoolean();
    public ObservableField<String> alphaDbTitle = new ObservableField<>("Alpha数据库");
    public ObservableBoolean innerDbTitleVisible = new ObservableBoolean();
    public ObservableField<String> innerDbTitle = new ObservableField<>("内部数据库");
    public ConflictAlphaDbAdapter alphaDbAdapter = new ConflictAlphaDbAdapter();
    public ConflictInnerDbAdapter innerDbAdapter = new ConflictInnerDbAdapter();

    public ConflictReportVM(@NonNull Context application) {
        super(application);
    }

    public void initData(ConflictEntity conflictEntity) {
        // conflictEntity must not be null; a true result shows "有利冲", false shows "无利冲".
        conflictResultContent.set(conflictEntity.result ? "有利冲" : "无利冲");
        searchingManContent.set(StringUtils.isEmpty(conflictEntity.userName) ? "无" : conflictEntity.userName);
        // A gmtCreate of zero or below counts as missing; any other value is formatted with the
        // year.month.day pattern.
        searchingTimeContent.set(conflictEntity.gmtCreate <= 0 ? "无" : DateUtils.getFormatDate(conflictEntity.gmtCreate, "yyyy.MM.dd"));
        remarkContent.set(StringUtils.isEmpty(conflictEntity.remark) ? "无" : conflictEntity.remark);

        // Without a snapshot both database sections and the attachment title are hidden and the
        // method returns early, so the adapters are not bound and attachments are never fetched.
        if (conflictEntity.snapshot == null) {
            alphaDbTitleVisible.set(false);
            innerDbTitleVisible.set(false);
            attachmentTitleVisible.set(false);
            return;
        }
        // The null check comes first so size() is never called on null; three entries give the
        // title "Alpha数据库（3）", while null or empty keeps the plain label.
        alphaDbTitleVisible.set((conflictEntity.snapshot.alphaData != null) && (conflictEntity.snapshot.alphaData.size() > 0));
        alphaDbTitle.set(alphaDbTitleVisible.get() ? "Alpha数据库（" + conflictEntity.snapshot.alphaData.size() + "）" : "Alpha数据库");
        // The adapter is bound whatever the visibility, so it receives alphaData even when that is
        // null or empty; the inner list below follows the same rules.
        alphaDbAdapter.bindData(true, conflictEntity.snapshot.alphaData);

        innerDbTitleVisible.set((conflictEntity.snapshot.innerData != null) && (conflictEntity.snapshot.innerData.size() > 0));
        innerDbTitle.set(innerDbTitleVisible.get() ? "内部数据库（" + conflictEntity.snapshot.innerData.size() + "）" : "内部数据库");
        innerDbAdapter.bindData(true, conflictEntity.snapshot.innerData);
        // Without both a ticket and ids nothing is fetched, and attachmentTitleVisible keeps its
        // earlier value, which is true by default.
        if (!TextUtils.isEmpty(conflictEntity.fileTicket) && !TextUtils.isEmpty(conflictEntity.fileIds)) {
            // The response is mapped to the file list, delivered on the main thread so adapter and
            // observable updates happen there, and tied to this view model's lifecycle through
            // bindToLifecycle.
            RetrofitServiceFactory.getCommonFileApiService().getFiles(conflictEntity.fileTicket, conflictEntity.fileIds)
                    .map(new ResEntitySimpleFunction<>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<List<FileModel>>() {
                        @Override
                        public void accept(List<FileModel> fileModels) throws Exception {
                            attachmentAdapter.bindData(true, fileModels);
                            // The attachment title shows only when at least one file came back.
                            attachmentTitleVisible.set(attachmentAdapter.getDataSize() > 0);
                        }
                    });
        }

    }
}
