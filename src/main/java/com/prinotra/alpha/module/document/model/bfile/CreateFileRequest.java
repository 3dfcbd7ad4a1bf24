/*
 * Request body fields for creating a file, where setPartsList fills both the transient partList
 * and the JSON string Parts from the same part list.
 */
package com.prinotra.alpha.module.document.model.bfile;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CreateFileRequest {

    public String Hash;
    public String ParentFileId;
    public String FileName;
    public String Password;
    public String ShareKey;
    public String Parts;
    public String UploadId;
    public String Bucket;
    public long FileSize;
    public String ObjectKey;

    /**
     * Stores the parts and serializes them into {@link #Parts} as a JSON array of
     * {"ETag", "PartNumber"} objects; PartNumber is written as a number when it parses as one.
     */
    public void setPartsList(List<Part> partsList) {
        // A fresh copy is made on each call, so later changes to the caller's list do not reach
        // partList, and a second call replaces both fields; a null input gives an empty list and
        // Parts of "[]".
        this.partList = new ArrayList<>();
        if (partsList != null) {
            partList.addAll(partsList);
        }
        com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
        for (Part part : partList) {
            com.google.gson.JsonObject json = new JsonObject();

            json.addProperty("ETag", part.ETag);
            try {
                // For example, PartNumber "3" is written as the number 3, while "3a" or null fails
                // parsing and is written as given.
                json.addProperty("PartNumber", Integer.parseInt(part.PartNumber));
            } catch (NumberFormatException e) {
                json.addProperty("PartNumber", part.PartNumber);
            }
            parts.add(json);
        }
        this.Parts = parts.toString();
    }

    public static class Part {
        public String PartNumber;
        public String ETag;
        public long Size;
    }

    public transient List<Part> partList;
}
