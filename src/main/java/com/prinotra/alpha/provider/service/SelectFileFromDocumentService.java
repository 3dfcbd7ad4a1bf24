/*
 * ARouter provider contract that opens a document-picker dialog over a FragmentActivity and hands
 * the chosen entries back through a listener.
 */
package com.prinotra.alpha.provider.service;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.prinotra.alpha.provider.model.CaseUploadForDocumentEntry;

import java.io.Serializable;
import java.util.List;

public interface SelectFileFromDocumentService extends IProvider {
    /**
     * 显示文件选择dialog
     */

    void showSelectFileDialog(FragmentActivity mActivity, SelectFileFromDocumentService.OnSelectFileListener onSelectFileListener);

    /**
     * Serializable, so the listener can be placed where serializable values are required, such as
     * Bundle extras.
     */
    interface OnSelectFileListener extends Serializable {
        void onSelectFileListener(List<CaseUploadForDocumentEntry> selectFileEntry);
    }

}
