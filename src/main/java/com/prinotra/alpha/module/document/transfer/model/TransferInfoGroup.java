/*
 * Acts as a group header in a transfer list and shares the IFileProgressItem contract with
 * TransferInfo, so both can sit in one list. Only the name carries data. Every other getter
 * returns an empty string, 0 or false, and the setters ignore their arguments, so selection and
 * progress updates have no effect on a header.
 */
package com.prinotra.alpha.module.document.transfer.model;

public class TransferInfoGroup implements IFileProgressItem {
    public String groupName;

    public TransferInfoGroup(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String getFileName() {
        return groupName;
    }

    @Override
    public String getFileDesc() {
        return "";
    }

    @Override
    public int getFileIconResId() {
        return 0;
    }

    @Override
    public String getFileState() {
        return "";
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public boolean getSelected() {
        return false;
    }

    @Override
    public void setState(String state) {

    }

    @Override
    public void setCurrentLength(long currentLength) {

    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public String getTransferTaskId() {
        return "";
    }

    @Override
    public String getTransferType() {
        return "";
    }

    @Override
    public boolean isDir() {
        return false;
    }
}
