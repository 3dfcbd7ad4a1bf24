/*
 * ARouter provider contract for uploading scanned photo paths into a case; the listener's single
 * callback signals that the upload is done.
 */
package com.prinotra.alpha.provider.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface FileImportToCaseService extends IProvider {

    void caseUploadFromScanner(Context mContext, List<String> photos, OnUploadCompleteListener onUploadCompleteListener);

    interface OnUploadCompleteListener {
        public void onUpLoadCompleteListener();
    }
}
