/*
 * ARouter provider contract for a remote file transfer for a given user id; it takes a
 * RemoteTransferListener and returns a boolean.
 */
package com.prinotra.alpha.provider.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.prinotra.alpha.provider.RemoteTransferListener;

public interface FileTransferService extends IProvider {
    /**
     * 远程传输文件
     *
     * @param currentLoginUserId 用户Id
     */
    boolean remoteFileTransfer(String currentLoginUserId, Context mContext, RemoteTransferListener remoteTransferListener);

}
