/*
 * Prepares the screen where a user chooses where to save files or text shared into the app. The
 * constructor hands the incoming entries to a background RxJava chain, which resolves each entry's
 * name, size and path and packs them into one FileImportEntityPack with summary flags. On the main
 * thread it then stores the pack and calls getData to fill the bound observables. For files,
 * getData also asks a routed service for the user's rights, and setNotificationStatus writes the
 * hint once the answer arrives. The send2 click handlers read the stored pack and request storage
 * permission before routing to a page or service, and subclasses supply close.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.utils.SFileNameFilter;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.provider.model.PermissionBean;
import com.prinotra.alpha.provider.service.CommonService;
import com.prinotra.alpha.provider.service.FileImportToCaseService;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.FileUtils;
import com.prinotra.alpha.provider.util.UriUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xxf.arch.permission.FilePermissionTransformer;
import com.xxf.arch.permission.XXFPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FileImportVM extends AlphaBaseViewModel implements AlphaTitleVMProvider {
    /**
     * Size limit in bytes, 100 * 1024 * 1024 = 104,857,600, and it applies only when a single file
     * is imported; a batch of two or more files skips this check everywhere it is used.
     */
    private static final long MAX_SIZE = 100 * 1024 * 1024;

    /**
     * Stays null until the background packing in packFileInfoEntry delivers its result on the main
     * thread, so getData, setNotificationStatus and every send2 handler depend on that having
     * happened.
     */
    private FileImportEntityPack mImportFileEntryPack;
    private IAlphaTitleVM mAlphaTitleVM;
    //文件大小
    public ObservableField<String> mFileSize = new ObservableField<>("");
    //文件名称
    public ObservableField<String> mFileName = new ObservableField<>("");
    /**
     * Resource id of the icon shown for the file; it starts as the default file-type icon and is
     * replaced in getData from the pack's first-file extension.
     */
    public ObservableInt mFileIcon;
    //文件图标可见性
    public ObservableBoolean mFileIconVisibility;
    //是否可发送至文档
    public ObservableBoolean mSendDocEnable;
    //是否可发送至聊天
    public ObservableBoolean mSendChatEnable;
    //是否可发送至案例
    public ObservableBoolean mSendCasesEnable;
    //是否可发送至任务文件
    public ObservableBoolean mSendTaskDocEnable;
    //通知信息显示
    public ObservableBoolean mNotificationVisibility;
    /**
     * Starts true and is overwritten with the case-library right once the rights check in getData
     * answers, or with false if that check fails.
     */
    public ObservableField<Boolean> mCaseVisible;
    /**
     * Hint text under the file info, written only by getData for text and by setNotificationStatus
     * for files.
     */
    public ObservableField<String> mNotification;

    /**
     * Enabled only when every imported file is an .xlsx with a valid name, exists, and fits the
     * size rule.
     */
    public ObservableBoolean mSendConflictEnable;
    public ObservableField<Boolean> mConflictVisible;

    /**
     * The observables are all created before packFileInfoEntry runs, because its asynchronous
     * callback writes into them; a null or empty list leaves them at these defaults and the pack
     * stays null.
     */
    protected FileImportVM(Context application, List<FileImportEntity> importFileEntryPack) {
        super(application);
        mFileIcon = new ObservableInt(R.mipmap.filetype_default);
        mFileIconVisibility = new ObservableBoolean(true);
        mSendDocEnable = new ObservableBoolean();
        mSendChatEnable = new ObservableBoolean();
        mSendCasesEnable = new ObservableBoolean();
        mSendTaskDocEnable = new ObservableBoolean();
        mNotificationVisibility = new ObservableBoolean();
        mCaseVisible = new ObservableField<>(true);
        mNotification = new ObservableField<>();
        mSendConflictEnable = new ObservableBoolean();
        mConflictVisible = new ObservableField<>(true);
        initTitleVM();
        // Starts the asynchronous resolve-and-pack chain; the constructor returns before the
        // fields are filled.
        packFileInfoEntry(importFileEntryPack);
    }

    //打包文件
    private void packFileInfoEntry(List<FileImportEntity> importFileEntryPack) {
        // An empty list returns here, which also keeps the get(0) calls in the second map step
        // from failing.
        if (importFileEntryPack == null || importFileEntryPack.size() <= 0) {
            return;
        }
        // Both map steps run on an io thread because resolveFile may query a content provider and
        // copy the file; only the final store runs on the main thread.
        Observable.just(importFileEntryPack)
                .map(new Function<List<FileImportEntity>, List<FileImportEntity>>() {
                    @Override
                    public List<FileImportEntity> apply(@io.reactivex.annotations.NonNull List<FileImportEntity> fileImportEntities) throws Exception {
                        for (FileImportEntity fileImportEntity : fileImportEntities) {
                            resolveFile(fileImportEntity);
                        }
                        return fileImportEntities;
                    }
                })
                .map(new Function<List<FileImportEntity>, FileImportEntityPack>() {
                    @Override
                    public FileImportEntityPack apply(@io.reactivex.annotations.NonNull List<FileImportEntity> importFileEntryPack) throws Exception {
                        FileImportEntityPack entityPack = new FileImportEntityPack();
                        entityPack.fileImportEntityList = importFileEntryPack;
                        // Type and content type come from the first entry only, so a mixed batch
                        // shows the first file's icon and is treated as text or file by that entry
                        // alone.
                        entityPack.fileType = FileUtils.getFileTypeName(importFileEntryPack.get(0).fileName);
                        entityPack.contentType = importFileEntryPack.get(0).contentType;
                        // For more than one entry the label uses the last entry's name plus a
                        // count, for example three files ending with b.pdf give "b.pdf 等3个文件"; a
                        // single entry shows its own name.
                        entityPack.fileName = importFileEntryPack.size() > 1 ? importFileEntryPack.get(importFileEntryPack.size() - 1).fileName + " 等" + importFileEntryPack.size() + "个文件" : importFileEntryPack.get(0).fileName;
                        // The flags below are computed after resolveFile, so a content URI entry
                        // is checked by its copied local path and its provider display name.
                        entityPack.fileSize = getAllFileSizeSum(importFileEntryPack);
                        entityPack.isFileExists = isFileExists(importFileEntryPack);
                        entityPack.isFileNameValid = isFileNameValid(importFileEntryPack);
                        entityPack.isPDFOrDoc = isPDFOrDoc(importFileEntryPack);
                        entityPack.isExcel = isExcel(importFileEntryPack);
                        return entityPack;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FileImportEntityPack>() {
                    @Override
                    public void accept(FileImportEntityPack fileImportEntityPack) throws Exception {
                        // Stored before getData runs, since getData and everything it triggers
                        // read this field.
                        mImportFileEntryPack = fileImportEntityPack;
                        getData();
                    }
                });
    }

    /**
     * Fills in an entry's name and size and, for a content URI, replaces its path with a local
     * copy; an empty path leaves the entry untouched.
     */
    private void resolveFile(FileImportEntity fileImportEntity) {
        String filePath = fileImportEntity.filePath;
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // A content URI cannot be opened as a File, so its metadata comes from the provider's
        // openable columns instead.
        if (filePath.startsWith("content://")) {
            Cursor cursor = null;
            try {
                Uri uri = Uri.parse(filePath);
                cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    // Only the first row is read; its display name becomes the file name and the
                    // copy made below becomes the new path.
                    cursor.moveToNext();
                    //文件名
                    String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    //文件大小
                    long size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                    fileImportEntity.fileName = displayName;
                    fileImportEntity.fileSize = size;
                    // The entry's path now points to the copied file, which isFileExists and the
                    // send2 handlers use later.
                    fileImportEntity.filePath = UriUtils.copyFileFromUri(uri, displayName);//uri转file file://
                } else {
                    // With no cursor, the URI string itself is used as the name and the size stays
                    // at its prior value.
                    fileImportEntity.fileName = filePath;
                }
            } catch (Exception e) {
                // Any failure in the query or the copy is only logged, leaving the entry with
                // whatever fields were set before the exception.
                e.printStackTrace();
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // For a plain path, a missing file keeps the path as its display name and its size
            // unchanged; isFileExists later reports it as missing.
            File file = new File(filePath);
            if (file.exists()) {
                fileImportEntity.fileName = file.getName();
                fileImportEntity.fileSize = file.length();
            } else {
                fileImportEntity.fileName = filePath;
            }
        }
    }

    //判断都是PDF或Word类型
    private boolean isPDFOrDoc(List<FileImportEntity> list) {
        // True only if every entry's lowercased extension is doc, docx or pdf; an entry with a
        // null name yields null, which is not in the list, so the result is false.
        List<String> types = Arrays.asList("doc", "docx", "pdf");
        for (FileImportEntity fileImportEntity : list) {
            String fileType = fileImportEntity.fileName == null ? null : FileUtils.getFileTypeName(fileImportEntity.fileName.toLowerCase());
            if (!(types.contains(fileType))) {
                return false;
            }
        }
        return true;
    }

    //判断都是Excel类型
    private boolean isExcel(List<FileImportEntity> list) {
        // Only the xlsx extension counts, so an .xls file makes this false.
        List<String> types = Arrays.asList("xlsx");
        for (FileImportEntity fileImportEntity : list) {
            String fileType = fileImportEntity.fileName == null ? null : FileUtils.getFileTypeName(fileImportEntity.fileName.toLowerCase());
            if (!(types.contains(fileType))) {
                return false;
            }
        }
        return true;
    }

    //文件名检验
    private boolean isFileNameValid(List<FileImportEntity> list) {
        for (FileImportEntity fileImportEntity : list) {
            // Checks each resolved name with SFileNameFilter, passing null as the second argument;
            // one bad name fails the whole batch.
            if (!SFileNameFilter.checkFileNameIsLegal(fileImportEntity.fileName, null)) {
                return false;
            }
        }
        return true;
    }

    //判断文件是否存在
    private boolean isFileExists(List<FileImportEntity> list) {
        // One entry with an empty path or no file on disk marks the whole batch as missing.
        for (FileImportEntity fileImportEntity : list) {
            if (TextUtils.isEmpty(fileImportEntity.filePath)
                    || !new File(fileImportEntity.filePath).exists()) {
                return false;
            }
        }
        return true;
    }

    //文件总大小
    private long getAllFileSizeSum(List<FileImportEntity> list) {
        // Entries that were never resolved add whatever size they held before, so the total may
        // undercount.
        long allFileSizeSum = 0;
        for (FileImportEntity fileImportEntity : list) {
            allFileSizeSum += fileImportEntity.fileSize;
        }
        return allFileSizeSum;
    }

    /**
     * Fills the observables according to the pack's content type; a content type other than text
     * or file leaves everything at the constructor defaults.
     */
    private void getData() {
        switch (mImportFileEntryPack.contentType) {
            //文字
            case FileImportEntity.TYPE_TEXT:
                // For shared text the text is carried in fileName, and the size label shows its
                // character count, e.g. "hello" gives "5个字符".
                mFileName.set(mImportFileEntryPack.fileName);
                mFileSize.set(String.valueOf(mImportFileEntryPack.fileName == null ? 0 : (mImportFileEntryPack.fileName.length() + "个字符")));
                mFileIconVisibility.set(false);
                mSendTaskDocEnable.set(false);
                mSendDocEnable.set(false);
                mSendCasesEnable.set(false);
                mSendChatEnable.set(true);
                mNotification.set("文字只能发送到享聊");
                mNotificationVisibility.set(true);
                break;
            //文件
            case FileImportEntity.TYPE_FILE:
                // Saving to documents needs only an existing file with a valid name. Chat, cases,
                // task files and conflict search also need the size rule: with one file of 150 MB,
                // only the documents option stays enabled, while a batch of two files of any size
                // passes it.
                mFileName.set(mImportFileEntryPack.fileName);
                mFileSize.set(mImportFileEntryPack.getFormatSize());
                //发送到文档
                mSendDocEnable.set(mImportFileEntryPack.isFileExists && mImportFileEntryPack.isFileNameValid);
                //发送到聊天
                mSendChatEnable.set(mImportFileEntryPack.isFileNameValid &&
                        mImportFileEntryPack.isFileExists &&
                        (mImportFileEntryPack.fileImportEntityList.size() > 1 || mImportFileEntryPack.fileSize <= MAX_SIZE));
                //发送到案例（PDF和DOC格式）
                mSendCasesEnable.set(mImportFileEntryPack.isFileNameValid &&
                        mImportFileEntryPack.isFileExists &&
                        mImportFileEntryPack.isPDFOrDoc &&
                        (mImportFileEntryPack.fileImportEntityList.size() > 1 || mImportFileEntryPack.fileSize <= MAX_SIZE));
                //保存到任务文档
                mSendTaskDocEnable.set(mImportFileEntryPack.isFileNameValid &&
                        mImportFileEntryPack.isFileExists &&
                        (mImportFileEntryPack.fileImportEntityList.size() > 1 || mImportFileEntryPack.fileSize <= MAX_SIZE));

                //判断是Excel
                mSendConflictEnable.set(mImportFileEntryPack.isFileNameValid &&
                        mImportFileEntryPack.isFileExists &&
                        mImportFileEntryPack.isExcel &&
                        (mImportFileEntryPack.fileImportEntityList.size() > 1 || mImportFileEntryPack.fileSize <= MAX_SIZE));

                // The rights check is asynchronous, so the hint text and the case visibility are
                // set some time after the buttons.
                ARouter.getInstance()
                        .navigation(CommonService.class)
                        .checkHasRightsPermission("DEP:modules.tools:useBigData,CL:cl.clModule:view,CL:cl.clModule:preView")
                        .subscribe(new Consumer<List<Object>>() {
                            @Override
                            public void accept(List<Object> objects) throws Exception {
                                // Each flag stays false unless the answer contains an item with
                                // the matching permission string.
                                boolean hasCaseRight = false;
                                boolean hasSearchViewRight = false;
                                boolean hasSearchPreviewRight = false;
                                for (Object item : objects) {
                                    // Each returned item is converted to PermissionBean by
                                    // serialising it to JSON and parsing it back.
                                    String s = JSON.toJSONString(item);
                                    PermissionBean permissionBean = JSON.parseObject(s, PermissionBean.class);
                                    if ("DEP:modules.tools:useBigData".equals(permissionBean.permissionString)) {
                                        hasCaseRight = permissionBean.hasRight;
                                    } else if ("CL:cl.clModule:view".equals(permissionBean.permissionString)) {
                                        hasSearchViewRight = permissionBean.hasRight;
                                    } else if ("CL:cl.clModule:preView".equals(permissionBean.permissionString)) {
                                        hasSearchPreviewRight = permissionBean.hasRight;
                                    }
                                }
                                // Either the view right or the preview right is enough to count as
                                // a search right.
                                setNotificationStatus(hasCaseRight, hasSearchViewRight || hasSearchPreviewRight);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed check is treated as having neither right, so only the
                                // size, name and existence messages can appear.
                                setNotificationStatus(false, false);
                            }
                        });

                // Icon choice uses the first file's type, computed during packing.
                mFileIcon.set(FileUtils.getSFileIconForType(mImportFileEntryPack.fileType));
                break;
        }
    }

    /**
     * Builds the hint from rules checked in sequence, where each later match overwrites the
     * earlier text: an oversize single file first, then an invalid name, then the format rules,
     * with a missing file overriding them all at the end.
     */
    private void setNotificationStatus(Boolean hasCaseRight, Boolean hasSearchRight) {
        // A one-element array serves as the mutable slot for the chosen message; an empty string
        // means no warning.
        String[] notification = {""};
        // Same size rule as the buttons: the warning appears only for a single file above
        // MAX_SIZE.
        if (mImportFileEntryPack.fileImportEntityList.size() < 2 && mImportFileEntryPack.fileSize > MAX_SIZE) {
            notification[0] = getString(R.string.import_ooms_notify);
        }
        if (!mImportFileEntryPack.isFileNameValid) {
            notification[0] = "文件名不能包含 \\ / : * ? \" < > | 和 emoji";
        }

        mCaseVisible.set(hasCaseRight);
        // With both rights and a file that is neither PDF/Word nor xlsx, for example a .png, the
        // combined two-line message is chosen; a PDF with the search right falls through to the
        // Excel-only message instead.
        if (hasCaseRight && !mImportFileEntryPack.isPDFOrDoc && hasSearchRight && !mImportFileEntryPack.isExcel) {
            notification[0] = "案例库仅支持PDF和WORD格式\n利冲检索仅支持Excel文件";
        } else if (hasSearchRight && !mImportFileEntryPack.isExcel) {
            notification[0] = "利冲检索仅支持Excel文件";
        } else if (hasCaseRight && !mImportFileEntryPack.isPDFOrDoc) {
            notification[0] = "案例库仅支持PDF和WORD格式";
        }

        // If the file is missing, that message always wins; otherwise an empty message becomes the
        // default prompt to choose a destination.
        mNotification.set(mImportFileEntryPack.isFileExists ? TextUtils.isEmpty(notification[0]) ? "请选择转存的方式" : notification[0] : "该文件不存在");
        // The hint is hidden only when the file exists and no warning was chosen, so the default
        // prompt is set but not shown.
        mNotificationVisibility.set(!mImportFileEntryPack.isFileExists || !TextUtils.isEmpty(notification[0]));
    }

    /**
     * Records the click, then routes to the task list with the whole pack only when permission is
     * granted and the pack holds at least one entry.
     */
    public void send2Task(View view) {
        AlphaStatisticManager.getInstance().trackClickEventByContext(context, context.getString(R.string.sence_action_click), context.getString(R.string.send_to_task));
        requestFilePermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean && mImportFileEntryPack.fileImportEntityList != null && mImportFileEntryPack.fileImportEntityList.size() > 0) {
                    ARouter.getInstance()
                            .build("/docment/taskList")
                            .withSerializable("param_file_import_entity_list", mImportFileEntryPack)
                            .navigation(getContext());
                }
            }
        });
    }

    /**
     * Same flow as send2Task, but routes to the repository type list and does not check the entry
     * count.
     */
    public void send2Doc(View view) {
        AlphaStatisticManager.getInstance().trackClickEventByContext(context, context.getString(R.string.sence_action_click), context.getString(R.string.send_to_doc));
        requestFilePermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    ARouter.getInstance()
                            .build("/docment/repoTypeList") //进入仓库类型列表
                            .withSerializable("param_file_import_entity_list", mImportFileEntryPack)
                            .navigation(getContext());

                }
            }
        });
    }

    /**
     * After permission is granted, collects every entry's local path off the main thread, then
     * hands the list to the routed case upload service; completion opens the success dialog.
     */
    public void send2Cases(View view) {
        AlphaStatisticManager.getInstance().trackClickEventByContext(context, context.getString(R.string.sence_action_click), context.getString(R.string.send_to_cases));
        requestFilePermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean && mImportFileEntryPack.fileImportEntityList != null) {
                    Observable.just(mImportFileEntryPack.fileImportEntityList)
                            .map(new Function<List<FileImportEntity>, List<String>>() {
                                @Override
                                public List<String> apply(@io.reactivex.annotations.NonNull List<FileImportEntity> fileImportEntities) throws Exception {
                                    List<String> paths = new ArrayList<>();
                                    for (FileImportEntity importFileEntity : fileImportEntities) {
                                        paths.add(importFileEntity.filePath);
                                    }
                                    return paths;
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> stringList) throws Exception {
                                    // Uses the clicked view's context for the upload, and the same
                                    // view is passed on so the dialog can close the page.
                                    ARouter.getInstance().navigation(FileImportToCaseService.class)
                                            .caseUploadFromScanner(view.getContext(), stringList, new FileImportToCaseService.OnUploadCompleteListener() {
                                                @Override
                                                public void onUpLoadCompleteListener() {
                                                    showUploadCaseSuccessDialog(view);
                                                }
                                            });
                                }
                            });
                }
            }
        });
    }

    /**
     * Conflict search receives only the first entry's path, so a batch sends just that one file;
     * this handler records no click event.
     */
    public void send2Conflict(View view) {
        requestFilePermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    ARouter.getInstance().build("/conflict/conflict_transfer_page")
                            .withString("param_file_path",
                                    mImportFileEntryPack.fileImportEntityList.get(0).filePath).navigation(getContext());
                }
            }
        });
    }

    //由子类实现关闭页面
    public abstract void close(View view);

    /**
     * The dialog cannot be dismissed by back or an outside touch, so the user must pick one of its
     * two buttons.
     */
    private void showUploadCaseSuccessDialog(View view) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.case_upload_success)
                .setCancelable(false)
                .setPositiveButton(R.string.check_case, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the page first and then opens the user's case list; each button
                        // also reports the dialog click to the analytics helper.
                        close(view);
                        ARouter.getInstance()
                                .build("/cases/mycases")
                                .navigation();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton(R.string.case_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                close(view);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        })
                .show();
    }

    /**
     * Maps the content type to the action code sent to the share page: 1 for text, 2 for file, -1
     * for any other type.
     */
    public void send2Chat(View view) {
        AlphaStatisticManager.getInstance().trackClickEventByContext(context, context.getString(R.string.sence_action_click), context.getString(R.string.send_to_chat));
        int chatActionType = 0;
        switch (mImportFileEntryPack.contentType) {
            case FileImportEntity.TYPE_TEXT:
                chatActionType = 1;
                break;
            case FileImportEntity.TYPE_FILE:
                chatActionType = 2;
                break;
            default:
                chatActionType = -1;
        }
        // Copied into an effectively final local so the anonymous permission callback can read it.
        int finalChatActionType = chatActionType;
        requestFilePermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    ARouter.getInstance()
                            .build("/alpha/sharePage")
                            .withSerializable("param_file_import_entity_list", mImportFileEntryPack)
                            .withInt("chatActionType", finalChatActionType)
                            .navigation(getContext());
                }
            }
        });
    }

    /**
     * The title bar shows a fixed title and a back button and hides the second action.
     */
    private void initTitleVM() {
        mAlphaTitleVM = new AlphaTitleVM();
        mAlphaTitleVM
                .setAlphaPageTitle("选择转存位置")
                .setAlphaShowPageTitleAction2(false)
                .setAlphaShowPageTitleBack(true);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return mAlphaTitleVM;
    }

    /**
     * Requesting permission needs a FragmentActivity context; with any other context a snack bar
     * is shown and the consumer is never called, so the send action does nothing.
     */
    private void requestFilePermission(Consumer<Boolean> consumer) {
        if (getContext() instanceof FragmentActivity) {
            new XXFPermissions((FragmentActivity) getContext())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(new FilePermissionTransformer(getContext()))
                    .subscribe(consumer);
        } else {
            showPrinoTraBottomSnackBar("need extends FragmentActivity");
        }
    }
}
