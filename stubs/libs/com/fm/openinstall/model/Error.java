// Stand-in for the OpenInstall SDK (com.fm.openinstall), which Maven Central does not serve: only the members
// this app calls. Wake-up data come from the OpenInstall server, which cannot be reached here.
package com.fm.openinstall.model;

public class Error {
    private final int errorCode;
    private final String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "Error{code=" + errorCode + ", msg='" + errorMsg + "'}";
    }
}
