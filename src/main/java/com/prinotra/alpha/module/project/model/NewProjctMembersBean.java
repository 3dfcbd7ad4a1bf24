/*
 * A plain serializable holder for a project member's ids, contact details and flags, with no
 * behavior.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;

public class NewProjctMembersBean implements Serializable {

    public String user_id;
    public String is_attendee;//是否参与
    public boolean is_manager;//是否是管理者
    public String type;
    public String accid;
    public String name_character;
    public String email;
    public String name;
    public String first_char;
}
