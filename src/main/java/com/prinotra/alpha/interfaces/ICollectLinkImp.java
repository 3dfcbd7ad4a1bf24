/*
 * Chat fields plus a collected link's title, description, icon and URL.
 */
package com.prinotra.alpha.interfaces;

public interface ICollectLinkImp extends ICollectChatImp{
    String getLinkTitle();

    String getLinkDesc();

    String getLinkIcon();

    String getLinkUrl();
}
