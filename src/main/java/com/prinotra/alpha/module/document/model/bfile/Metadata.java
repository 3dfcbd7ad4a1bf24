/*
 * Plain file or directory entry; FileSize is held as a String.
 */
package com.prinotra.alpha.module.document.model.bfile;

public class Metadata {
    public String Id;
    public String ParentFileId;
    public String FileName;
    public boolean IsDir;
    public String FileSize;


}
