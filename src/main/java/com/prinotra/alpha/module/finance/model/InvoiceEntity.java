/*
 * Holds one invoice together with the metadata of the uploaded file behind it, so it can be passed
 * between screens in an Intent as a Parcelable and also serialized. The annotated fields carry
 * @Param keys, while pathsBean and url have none. The Parcel constructor and writeToParcel move
 * every field in one fixed order, and transFileModel fills the file fields from a FileModel once
 * an upload has returned one.
 */
package com.prinotra.alpha.module.finance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.provider.model.ImageInfoBean;

import java.io.Serializable;

public class InvoiceEntity implements Serializable, Parcelable {
    /**
     * Image paths for this invoice; the preview screen compares its originImagePath with an edited
     * copy's filterImagePath to decide which entry gets a new url.
     */
    public ImageInfoBean pathsBean;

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

    @Param("invoiceId")
    public long invoiceId;

    @Param("invoiceName")
    public String invoiceName;

    @Param("invoiceType")
    public String invoiceType;

    @Param("invoiceRate")
    public float invoiceRate;

    @Param("invoiceAmount")
    public String invoiceAmount;

    @Param("invoiceNum")
    public String invoiceNum;

    @Param("createInvoiceTime")
    public long createInvoiceTime;

    @Param("taxNum")
    public String taxNum;

    /**
     * Path of the invoice image handed to the uploader; entries with an empty url are skipped both
     * when uploading and when pairing results with files.
     */
    public String url;

    /**
     * Copies only the file fields from fileModel and leaves the invoice fields, pathsBean and url
     * untouched; a null fileModel changes nothing.
     */
    public void transFileModel(FileModel fileModel) {
        if (fileModel != null) {
            applicationId = fileModel.applicationId;
            boxRepoId = fileModel.boxRepoId;
            fileName = fileModel.fileName;
            filePath = fileModel.filePath;
            fileSize = fileModel.fileSize;
            gmtCreate = fileModel.gmtCreate;
            gmtUpdate = fileModel.gmtUpdate;
            handleType = fileModel.handleType;
            id = fileModel.id;
            isValid = fileModel.isValid;
            officeId = fileModel.officeId;
            primaryKey = fileModel.primaryKey;
        }
    }

    public InvoiceEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read. ImageInfoBean's class loader
     * is needed to rebuild pathsBean.
     */
    public InvoiceEntity(Parcel in) {
        invoiceName = in.readString();
        invoiceType = in.readString();
        invoiceNum = in.readString();
        createInvoiceTime = in.readLong();
        invoiceAmount = in.readString();
        url = in.readString();
        invoiceRate = in.readFloat();
        pathsBean = in.readParcelable(ImageInfoBean.class.getClassLoader());

        applicationId = in.readLong();
        boxRepoId = in.readString();
        fileName = in.readString();
        filePath = in.readString();
        fileSize = in.readLong();
        gmtCreate = in.readLong();
        gmtUpdate = in.readLong();
        handleType = in.readString();
        id = in.readString();
        isValid = in.readInt();
        officeId = in.readString();
        primaryKey = in.readString();
        invoiceId = in.readLong();
        taxNum = in.readString();
    }

    /**
     * Only the fields written below cross a parcel; any field not written comes back as its
     * default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceName);
        dest.writeString(invoiceType);
        dest.writeString(invoiceNum);
        dest.writeLong(createInvoiceTime);
        dest.writeString(invoiceAmount);
        dest.writeString(url);
        dest.writeFloat(invoiceRate);
        dest.writeParcelable(pathsBean, flags);

        dest.writeLong(applicationId);
        dest.writeString(boxRepoId);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeLong(fileSize);
        dest.writeLong(gmtCreate);
        dest.writeLong(gmtUpdate);
        dest.writeString(handleType);
        dest.writeString(id);
        dest.writeInt(isValid);
        dest.writeString(officeId);
        dest.writeString(primaryKey);
        dest.writeLong(invoiceId);
        dest.writeString(taxNum);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; getParcelableExtra and getParcelableArrayListExtra use
     * it to rebuild entries through the Parcel constructor.
     */
    public static final Creator<InvoiceEntity> CREATOR = new Creator<InvoiceEntity>() {
        @Override
        public InvoiceEntity createFromParcel(Parcel in) {
            return new InvoiceEntity(in);
        }

        @Override
        public InvoiceEntity[] newArray(int size) {
            return new InvoiceEntity[size];
        }
    };
}
