// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
package com.netease.nimlib.sdk.msg.model;

/** Messages it ignores are neither stored nor reported to observers. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
