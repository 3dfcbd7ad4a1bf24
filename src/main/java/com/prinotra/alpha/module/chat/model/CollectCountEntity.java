/*
 * Holds per-category favourite counts as strings, set all together through the constructor.
 */
package com.prinotra.alpha.module.chat.model;

import java.io.Serializable;

/**
 * 聊天收藏各类型的 数据统计器
 */

public class CollectCountEntity implements Serializable{
    public String lawsCount;
    public String caseCount;
    public String textCount;
    public String imageCount;
    public String fileCount;
    public String linkCount;
    public String allCount;

    /**
     * Arguments follow field order: laws, case, text, image, file, link, then all. Because all are
     * strings, swapping two arguments compiles and mislabels the counts.
     */
    public CollectCountEntity(String lawsCount , String caseCount ,  String textCount  , String imageCount ,
                              String fileCount ,String linkCount , String allCount){
          this.lawsCount=lawsCount;
          this.caseCount=caseCount;
          this.textCount=textCount;
          this.imageCount=imageCount;
          this.fileCount=fileCount;
          this.linkCount=linkCount;
          this.allCount=allCount;
    }
}
