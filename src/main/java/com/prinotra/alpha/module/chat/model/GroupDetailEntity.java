/*
 * Extends GroupEntity with a count and three boolean group settings.
 */
package com.prinotra.alpha.module.chat.model;

public class GroupDetailEntity extends GroupEntity {

    public int count;
    public boolean chat_history;
    public boolean member_invite;
    public boolean is_private;
}
