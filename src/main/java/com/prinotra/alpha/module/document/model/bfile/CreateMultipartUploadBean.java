/*
 * Plain holder for multipart-upload values: bucket, code, upload id, host, endpoint and object
 * key.
 */
package com.prinotra.alpha.module.document.model.bfile;

public class CreateMultipartUploadBean {

    public String Bucket;
    public String Code;
    public String UploadId;
    public String Host;
    public String Endpoint;
    public String ObjectKey;
}
