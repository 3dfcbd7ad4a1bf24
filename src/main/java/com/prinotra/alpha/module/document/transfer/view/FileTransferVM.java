/*
 * Supplies the screen's title bar, whose second action switches batch mode on and off. inBatch
 * records the current mode. A click passes its negation into onTitleAction2Changed, which stores
 * the mode, notifies the listener, and relabels the action. The activity also calls it when a
 * fragment changes select mode.
 */
package com.prinotra.alpha.module.document.transfer.view;

import android.content.Context;
import android.view.View;

import com.prinotra.alpha.module.document.transfer.model.OnBatchOperationListener;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

public class FileTransferVM extends AlphaBaseViewModel implements AlphaTitleVMProvider {
    private IAlphaTitleVM mAlphaTitleVM = new AlphaTitleVM() {
        @Override
        public void onAlphaPageTitleActionClick2(View view) {
            // For example, when inBatch is false, a click enters batch mode and the action label
            // switches to the cancel text.
            onTitleAction2Changed(!inBatch);
        }
    };
    private OnBatchOperationListener mListener;
    private boolean inBatch;

    public FileTransferVM(Context context, OnBatchOperationListener listener) {
        super(context);
        mListener = listener;
        mAlphaTitleVM.setAlphaPageTitle("传输列表")
                .setAlphaPageTitleAction2Enabled(true)
                .setAlphaShowPageTitleAction2(true)
                .setAlphaPageTitleActionName2("批量操作");
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return mAlphaTitleVM;
    }

    //    处理点击事件
    public void onTitleAction2Changed(boolean inBatchOperation) {
        inBatch = inBatchOperation;
        if (mListener != null) {
            mListener.onBatchButtonClick(inBatchOperation);
        }
        // The label is set after the listener has been notified, so it reflects the mode the
        // fragments were just told about.
        mAlphaTitleVM.setAlphaPageTitleActionName2(inBatchOperation ? "取消" : "批量操作");
    }


}
