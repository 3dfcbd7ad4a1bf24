/*
 * Describes a stored file and exposes it as an IImageSeafile for image loading. The three image
 * URL methods all build the same thumbnail address from id, unless fileFrom is "conflict", in
 * which case processedUrl, or an empty string, takes its place. The result is wrapped in a
 * GlideUrl that carries fileTicket in a file-ticket header. writeToParcel and the Parcel
 * constructor cover sixteen fields in one fixed order; the transfer fields and
 * isShowFileBelongToTypeName are not parcelled.
 */
package com.prinotra.alpha.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.module.document.model.IImageSeafile;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.utils.IMUtils;

import java.io.Serializable;

/**
 * 文件信息
 */

public final class FileModel implements IImageSeafile, Parcelable, Serializable {

    @Param("applicationId")
    public long applicationId;
    @Param("boxRepoId")
    public String boxRepoId;
    @Param("fileName")
    public String fileName;
    @Param("filePath")
    public String filePath;
    @Param("fileSize")
    public long fileSize;
    @Param("gmtCreate")
    public long gmtCreate;
    @Param("gmtUpdate")
    public long gmtUpdate;
    @Param("handleType")
    public String handleType;
    @Param("id")
    public String id;
    @Param("isValid")
    public int isValid;
    @Param("officeId")
    public String officeId;
    @Param("primaryKey")
    public String primaryKey;
    public String fileTicket;
    public String fileBelongToTypeName;
    @Param("fileFrom")
    public String fileFrom;//文件来源(当前是进度冲突,会带上conflict标识)
    /**
     * 解决冲突后的url
     */
    public String processedUrl;
    //临时标识转换时的状态
    public String transferType;
    /**
     * Like transferType, transferInfo, transferUnFinished and isShowFileBelongToTypeName, this
     * field is not written to a Parcel and is lost when passed through one.
     */
    public String transferTaskId;
    public TransferInfo transferInfo;
    public boolean transferUnFinished;
    public boolean isShowFileBelongToTypeName;


    @Override
    public boolean isImageFileType() {
        // Decides image handling from fileName alone, using IMUtils.isPIC.
        return IMUtils.isPIC(fileName);
    }

    @Override
    public String getParentPath() {
        // No parent path or version id is kept, and getSeaFilePermission always reports read-only
        // "r".
        return null;
    }

    @Override
    public String getSeaFileId() {
        return id;
    }

    @Override
    public String getSeaFileRepoId() {
        return boxRepoId;
    }

    @Override
    public String getSeaFileFullPath() {
        // For example, filePath "/docs" and fileName "a.pdf" give "/docs/a.pdf"; a null part
        // prints as "null".
        return String.format("%s/%s", filePath, fileName);
    }

    @Override
    public String getSeaFileVersionId() {
        return null;
    }

    @Override
    public String getSeaFilePermission() {
        return "r";
    }

    @Override
    public long getSeaFileSize() {
        return fileSize;
    }

    @Override
    public String getSeaFileDownloadTag() {
        // The tag is gmtUpdate as text, for example 42 gives "42", so it changes whenever the
        // update time changes.
        return String.valueOf(gmtUpdate);
    }

    @Override
    public GlideUrl getImageSeaFileThumbUrl() {
        // The thumbnail, middle and original getters all build the same thumbnail address with id
        // appended.
        return getTicketImagefileUrl(convertUrlByFrom("https://files.example/common/api/v1/file/image/thumbnail?handleType=box&fileId=" + id));
    }

    @Override
    public GlideUrl getImageSeaFileMiddleUrl() {
        return getTicketImagefileUrl(convertUrlByFrom("https://files.example/common/api/v1/file/image/thumbnail?handleType=box&fileId=" + id));
    }

    @Override
    public GlideUrl getImageSeaFileOriginalUrl() {
        return getTicketImagefileUrl(convertUrlByFrom("https://files.example/common/api/v1/file/image/thumbnail?handleType=box&fileId=" + id));
    }

    private GlideUrl getTicketImagefileUrl(String url) {
        return new GlideUrl(url, new LazyHeaders.Builder().addHeader("file-ticket", String.valueOf(fileTicket)).build());
    }

    /**
     * 根据文件来源转换对应url
     * 若文件来源是进度冲突处理后的地址,则使用processedUrl,否则使用原来的地址
     *
     * @param oldUrl
     * @return
     */
    private String convertUrlByFrom(String oldUrl) {
        // TextUtils.equals handles a null fileFrom, which falls through to oldUrl. A "conflict"
        // file with no processedUrl gets "".
        if (TextUtils.equals(fileFrom, "conflict")) {
            return TextUtils.isEmpty(processedUrl) ? "" : processedUrl;
        }
        return oldUrl;
    }

    public FileModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen fields; the protected constructor must read them in exactly this order and
     * with the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.applicationId);
        dest.writeString(this.boxRepoId);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeLong(this.fileSize);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtUpdate);
        dest.writeString(this.handleType);
        dest.writeString(this.id);
        dest.writeInt(this.isValid);
        dest.writeString(this.officeId);
        dest.writeString(this.primaryKey);
        dest.writeString(this.fileTicket);
        dest.writeString(this.fileBelongToTypeName);
        dest.writeString(this.fileFrom);
        dest.writeString(this.processedUrl);
    }

    protected FileModel(Parcel in) {
        this.applicationId = in.readLong();
        this.boxRepoId = in.readString();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileSize = in.readLong();
        this.gmtCreate = in.readLong();
        this.gmtUpdate = in.readLong();
        this.handleType = in.readString();
        this.id = in.readString();
        this.isValid = in.readInt();
        this.officeId = in.readString();
        this.primaryKey = in.readString();
        this.fileTicket = in.readString();
        this.fileBelongToTypeName = in.readString();
        this.fileFrom = in.readString();
        this.processedUrl = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel source) {
            return new FileModel(source);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };
}
