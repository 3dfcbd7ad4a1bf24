/*
 * Chat fields plus collected text content, a web URL, icon and title, and a file name.
 */
package com.prinotra.alpha.interfaces;

public interface ICollectTextImp extends ICollectChatImp{
    String getTextContent();

    String getTextWebUrl();

    String getTextWebIcon();

    String getTextWebTitle();

    String getTextWordAlphaFileName();
}
