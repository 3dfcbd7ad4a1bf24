// Stand-in for the NetEase NIM SDK, which Maven Central does not serve: only the members this app calls.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef,
    text,
    image,
    audio,
    video,
    location,
    file,
    notification,
    tip,
    custom
}
