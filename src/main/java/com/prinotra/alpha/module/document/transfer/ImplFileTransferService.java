/*
 * Bridges raw JSON from a remote caller to TransferManager: the text is parsed into one or many
 * TransferInfo items and handed on, or else the listener is told the action failed.
 */
package com.prinotra.alpha.module.document.transfer;

import android.content.Context;
import android.widget.Toast;

import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.provider.RemoteTransferListener;
import com.prinotra.alpha.provider.service.FileTransferService;
import com.prinotra.architecture.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ImplFileTransferService implements FileTransferService {
    /**
     * Needs no setup, so the body is empty.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean remoteFileTransfer(String data, Context context, final RemoteTransferListener transferListener) {
        List<TransferInfo> list = new ArrayList<>();
        TransferInfo transferInfo = null;
        try {
            // A single JSON object becomes a one-item list, and any other text is parsed as an
            // array.
            if (JsonUtils.isJsonObject(data)) {
                transferInfo = JsonUtils.Gson2Bean(data, TransferInfo.class);
                list.add(transferInfo);
            } else {
                list = JsonUtils.Gson2List(data, TransferInfo.class);
            }
        } catch (Exception e) {
            // After a parse error list is set to null, so failure is reported instead of
            // passing it to transfer.
            Toast.makeText(context, "解析数据失败", Toast.LENGTH_SHORT).show();
            list = null;
        }

        if (list != null) {
            TransferManager.getInstance().checkNetAndTransfer(list, context, transferListener);
        } else {
            // On this path TransferManager is never called, and the listener hears false directly.
            transferListener.onTransferActionResult(false);
        }
        // True only means the list reached TransferManager, not that any transfer has finished.
        return list != null;
    }
}
