/*
 * Builds the state for a dialog that confirms forwarding content to one or more chat recipients.
 * The constructor reads recipients and content from a Bundle and fills observable fields, with
 * `type` choosing the layout: 1 for file, 2 for text, 3 for image. File content goes through
 * parseFileInfo and then singleFileParse, which reads either a local file or a content URI.
 * onSendClick logs a statistic event and then either shows a toast for files of 100 MiB or more or
 * calls onValidSend.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.prinotra.alpha.R;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.view.adapter.TransmitConfirmDialogAdapter;
import com.prinotra.alpha.module.chat.view.dialogfragment.TransmitConfirmDialogFragment;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.utils.UriUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.io.File;
import java.util.ArrayList;

public class TransmitConfirmDialogVM extends AlphaBaseViewModel {

    /**
     * Shows the recipient list; getArguments binds it to receiveUsersEntities after all other
     * fields are set.
     */
    public TransmitConfirmDialogAdapter adapter = new TransmitConfirmDialogAdapter();

    /**
     * Filled from the "userModels" argument; its size decides the send button label.
     */
    public ObservableList<ChatTransmitUserModel> receiveUsersEntities = new ObservableArrayList<>();


    public ObservableField<String> textContent = new ObservableField<>();//文本
    public ObservableField<String> imageUrl = new ObservableField<>();//图片
    /**
     * Holds the int that FileUtils.getSFileIcon returns for the file name.
     */
    public ObservableInt fileLogoUrl = new ObservableInt();//文件
    public ObservableField<String> fileNmae = new ObservableField<>();//文件名
    public ObservableField<String> fileType = new ObservableField<>();//文件类型
    public ObservableField<String> fileSize = new ObservableField<>();//文件大小


    /*输入框*/
    public ObservableField<String> inputContent = new ObservableField<>();

    /**
     * Label for the send button: the plain send string, or chat_send formatted with the recipient
     * count.
     */
    public ObservableField<String> sendCount = new ObservableField<>();
    /**
     * 1：文件 2：文本 3：图片
     */
    public ObservableInt type = new ObservableInt();

    /**
     * Stays -1 unless a file case sets it, and -1 is always below M100, so text, image and
     * multi-file content never hit the size limit.
     */
    private long fileSizeByte = -1;//文件大小(单位b)
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, which fits in int before it is widened to long.
     */
    private static final long M100 = 100 * 1024 * 1024;//100M

    /**
     * All arguments are parsed here, so every observable field is set before the constructor
     * returns.
     */
    public TransmitConfirmDialogVM(Context context, Bundle arguments) {
        super(context);
        getArguments(arguments);
    }

    /**
     * The Bundle must not be null, because its getters are called on it directly.
     */
    private void getArguments(Bundle arguments) {
        ArrayList<ChatTransmitUserModel> userModels = (ArrayList<ChatTransmitUserModel>) arguments.getSerializable("userModels");
        // A missing list leaves no recipients, so the count is 0 and the plain send label is used.
        if (userModels != null) {
            receiveUsersEntities.addAll(userModels);
        }

        // If the Bundle has no "flag", the content is read as plain text.
        int flag = arguments.getInt("flag", TransmitConfirmDialogFragment.FLAG_TEXT);
        int userCount = receiveUsersEntities.size();
        // For example, 1 recipient gives str_send and 3 recipients give chat_send formatted with
        // 3.
        if (userCount <= 1) {
            sendCount.set(getString(R.string.str_send));
        } else {
            sendCount.set(String.format(getString(R.string.chat_send), userCount));
        }
        switch (flag) {
            case TransmitConfirmDialogFragment.FLAG_FILE:
                // The pack is read under the key "path"; parseFileInfo sets `type` itself.
                FileImportEntityPack pack = (FileImportEntityPack) arguments.getSerializable("path");
                parseFileInfo(pack);
                break;
            case TransmitConfirmDialogFragment.FLAG_TEXT:
                String string = arguments.getString("text");
                type.set(2);
                textContent.set(string);
                break;
            // Any other flag reads an IMMessageCustomBody from "msg". A null body or an unlisted
            // show_type leaves `type` at 0.
            default:
                IMMessageCustomBody body = (IMMessageCustomBody) arguments.getSerializable("msg");
                if (body != null) {
                    switch (body.show_type) {
                        case IMMessageCustomBody.MSG_TYPE_TXT:
                            type.set(2);
                            textContent.set(body.content);
                            break;
                        case IMMessageCustomBody.MSG_TYPE_FILE:
                            // Without ext a file or image message leaves `type` at 0, while a link
                            // still gets type 2 with no text.
                            if (body.ext != null) {
                                type.set(1);
                                fileLogoUrl.set(FileUtils.getSFileIcon(body.ext.name));
                                fileNmae.set(FileUtils.getFileNameNoType(body.ext.name));
                                fileSize.set(FileUtils.bFormat(body.ext.size));
                                fileType.set(FileUtils.getFileTypeName(body.ext.name).toUpperCase());
                                // Setting the byte size here makes the 100 MiB check in
                                // onSendClick apply to forwarded file messages.
                                fileSizeByte = body.ext.size;
                            }
                            break;
                        case IMMessageCustomBody.MSG_TYPE_LINK:
                            type.set(2);
                            if (body.ext != null) {
                                textContent.set(body.ext.url);
                            }
                            break;
                        case IMMessageCustomBody.MSG_TYPE_AT:
                            type.set(2);
                            textContent.set(body.content);
                            break;
                        case IMMessageCustomBody.MSG_TYPE_IMAGE:
                            if (body.ext != null) {
                                type.set(3);
                                imageUrl.set(body.ext.thumb);
                            }
                            break;
                    }
                }
        }
        // Bound last so that the adapter sees the full recipient list.
        adapter.bindData(true, receiveUsersEntities);
    }


    /**
     * 解析文件
     *
     * @param pack
     */
    private void parseFileInfo(FileImportEntityPack pack) {
        // With more than one entry, the pack's own name, formatted size, file type and contentType
        // are used, and fileSizeByte stays -1. An empty list reaches get(0) and throws
        // IndexOutOfBoundsException.
        if (pack.fileImportEntityList.size() > 1) {//文件包
            fileNmae.set(pack.fileName);
            fileSize.set(pack.getFormatSize());
            fileType.set(pack.fileType);
            type.set(pack.contentType);
        } else {//单个文件
            singleFileParse(pack.fileImportEntityList.get(0).filePath);
        }
    }

    /**
     * 单个文件解析
     *
     * @param filePath
     */
    private void singleFileParse(String filePath) {
        // An empty path returns early and leaves `type` at 0.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            String name = file.getName();
            if (FileUtils.isImage(name)) {
                type.set(3);
                imageUrl.set(Uri.fromFile(file).toString());
            } else {
                type.set(1);
                fileSize.set(FileUtils.bFormat(file.length()));
                fileNmae.set(FileUtils.getFileNameNoType(name));
                // The type is only set when the extension is not empty, so a name without an
                // extension leaves fileType unchanged.
                if (!StringUtils.isEmpty(FileUtils.getFileTypeName(name))) {
                    fileType.set(FileUtils.getFileTypeName(name).toUpperCase());
                }
                fileLogoUrl.set(FileUtils.getSFileIcon(name));
                fileSizeByte = file.length();
            }
        } else {
            // A path that is not an existing file is treated as a URI string: UriUtils.getPath
            // resolves it, and the ContentResolver is queried for DISPLAY_NAME and SIZE.
            try {
                String path = UriUtils.getPath(getContext(), Uri.parse(filePath));
                Cursor cursor = null;
                try {
                    Uri parse = Uri.parse(path);
                    cursor = getContext().getContentResolver().query(parse, null, null, null, null);
                    // Moves to the first row; only that row is read.
                    cursor.moveToNext();
                    String name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    if (FileUtils.isImage(name)) {
                        type.set(3);
                        imageUrl.set(path);
                    } else {
                        type.set(1);
                        fileSizeByte = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                        fileNmae.set(FileUtils.getFileNameNoType(name));
                        fileLogoUrl.set(FileUtils.getSFileIcon(name));
                        fileSize.set(FileUtils.bFormat(fileSizeByte));
                        fileType.set(FileUtils.getFileTypeName(name).toUpperCase());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onSendClick(View view) {
        // The click is tracked before the size check, so rejected sends are recorded too.
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_send, R.string.sence_chat_desc_msg);
        // For example, 104,857,600 bytes shows the tip, while 104,857,599 bytes or the default -1
        // go on to onValidSend.
        if (fileSizeByte >= M100) {
            showPrinoTraToast(R.string.chat_send_big_file_tip);
        } else {
            onValidSend();
        }
    }

    public void onCancelClick(View view) {

    }


    /**
     * Has an empty body in this class; onSendClick calls it only after the size check passes.
     */
    public void onValidSend() {

    }
}
