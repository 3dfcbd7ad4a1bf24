/*
 * Holds the parameters for one part upload: HTTP method, URI, endpoint, part number, upload id, an
 * HTTPS flag and a list of header pairs, all reached only through getters and setters.
 */
package com.prinotra.alpha.module.document.model.bfile;

import java.util.List;

public class UploadPartParamBean {

    private String Method;
    private String Uri;
    private String Endpoint;
    /**
     * PartNumber is an int here, whereas CreateFileRequest.Part keeps it as a String.
     */
    private int PartNumber;
    private String UploadId;
    private boolean UseHttps;
    private List<Header> Headers;

    public List<Header> getHeaders() {
        return Headers;
    }

    /**
     * The list reference is stored as given, so later changes made by the caller show through
     * getHeaders.
     */
    public void setHeaders(List<Header> Headers) {
        this.Headers = Headers;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String Method) {
        this.Method = Method;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String Uri) {
        this.Uri = Uri;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }

    public int getPartNumber() {
        return PartNumber;
    }

    public void setPartNumber(int PartNumber) {
        this.PartNumber = PartNumber;
    }

    public String getUploadId() {
        return UploadId;
    }

    public void setUploadId(String UploadId) {
        this.UploadId = UploadId;
    }

    public boolean isUseHttps() {
        return UseHttps;
    }

    public void setUseHttps(boolean UseHttps) {
        this.UseHttps = UseHttps;
    }

    /**
     * Each Header is a pair of two String fields, K and V, with no checks on either.
     */
    public static class Header {

        private String K;
        private String V;

        public String getK() {
            return K;
        }

        public void setK(String K) {
            this.K = K;
        }

        public String getV() {
            return V;
        }

        public void setV(String V) {
            this.V = V;
        }

    }
}
