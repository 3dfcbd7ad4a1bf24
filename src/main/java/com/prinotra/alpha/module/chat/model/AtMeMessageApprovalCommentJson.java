/*
 * Wraps one at-me message body under the key approDO.
 */
package com.prinotra.alpha.module.chat.model;

public class AtMeMessageApprovalCommentJson {
    public AtMeMessageCustomBody approDO;

}
