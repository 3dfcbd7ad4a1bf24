/*
 * Common list-row contract: TransferInfo supplies real transfer data, while TransferInfoGroup
 * supplies a group header with neutral values.
 */
package com.prinotra.alpha.module.document.transfer.model;

/**
 * @desc 文件传输数据接口,任务状态，进度
 */

public interface IFileProgressItem {

    String getFileName();

    String getFileDesc();

    int getFileIconResId();

    String getFileState();

    int getProgress();

    boolean getSelected();

    void setState(String state);

    void setCurrentLength(long currentLength);

    void setSelected(boolean selected);

    String getTransferTaskId();

    String getTransferType();

    boolean isDir();
}
