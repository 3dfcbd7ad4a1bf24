/*
 * Preview response carrying PDF and SWF URLs along with the base result's message and success
 * flag.
 */
package com.prinotra.alpha.module.document.model;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.provider.model.ResEntity;

public class FilePreviewEntity extends ResEntity<Void> {
    /**
     * Shared instance with no URLs set.
     */
    public static final FilePreviewEntity EMPTY = new FilePreviewEntity();
    /**
     * Gson fills this field from either a pdfUrl key or a url key.
     */
    @SerializedName(value = "pdfUrl", alternate = "url")
    public String pdfUrl;
    public String swfUrl;

    @Override
    public String toString() {
        return "{" +
                "message='" + message + '\'' +
                ", succeed=" + succeed +
                ", pdfUrl='" + pdfUrl + '\'' +
                ", swfUrl='" + swfUrl + '\'' +
                '}';
    }
}
