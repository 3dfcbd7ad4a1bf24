/*
 * Defines the state strings that are stored in TransferInfo.state and FileTransferDbModel.state
 * and switched on by TransferUtils. Only the seven error_ values are mapped to text by
 * getErrorDesc, which is what TransferInfo.isError checks.
 */
package com.prinotra.alpha.module.document.transfer.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 上传下载状态
 */

public interface TransferState {

    String STATE_READY = "ready";//准备阶段
    String STATE_TRANSFERING = "transfering";//传输中
    String STATE_PAUSE = "pause";//已暂停
    String STATE_CANCEL = "cancel";//已取消
    String STATE_WAIT_WIFI = "waiting_wifi";//等待wifi
    String STATE_IN_QUEUE = "queue";//排队中
    String STATE_COMPLETE = "complete";//传输完成

    String STATE_ERROR_FILE_NOT_FOUND = "error_file_not_found";//文件未找到
    String STATE_ERROR_FILE_INFO = "error_file_info";//文件信息错误
    String STATE_ERROR_NETWORK = "error_network";//网络错误
    String STATE_ERROR_UNKNOWN = "error_unknown";//未知错误
    String STATE_ERROR_SERVER = "error_server";//服务端错误
    String STATE_ERROR_URL = "error_url";//获取传输地址失败
    String STATE_ERROR_TASK_ATTACH = "error_task_attach";//附件关联任务失败

    /**
     * Source-only marker for String parameters meant to hold one of these constants; it is
     * discarded after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TRANSFER_STATE {

    }
}
