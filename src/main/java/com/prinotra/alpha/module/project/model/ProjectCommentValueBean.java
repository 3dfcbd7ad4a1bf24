/*
 * One entry in a ProjectCommentBean value list. permission is boxed, so it may be null.
 */
package com.prinotra.alpha.module.project.model;

public class ProjectCommentValueBean {

    public String pinyin;
    public String avatar;
    public String title;
    public String name;
    public String zone;
    public int status;
    public String id;
    public String phone;
    public String officeId;
    public Boolean permission;

}
