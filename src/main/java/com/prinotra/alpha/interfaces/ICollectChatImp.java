/*
 * Common message fields, extended by the file, image, link and text collect interfaces.
 */
package com.prinotra.alpha.interfaces;

public interface ICollectChatImp {
    String getChatFrom();

    String getChatTo();

    String getChatUserName();

    String getChatUserPic();

    String getChatGroupName();

    int getChatOpe();

    long getChatMsgId();

}
