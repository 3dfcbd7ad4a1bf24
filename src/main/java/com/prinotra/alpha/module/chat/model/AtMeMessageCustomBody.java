/*
 * Plain data for one at-me message: text, comment, reply, operator, picture and two timestamps.
 */
package com.prinotra.alpha.module.chat.model;

public class AtMeMessageCustomBody {
    public String content;
    public long operateTime;
    public long actionTime;
    public String operatorName;
    public String pic;
    public String comment;
    public String reply;

}
