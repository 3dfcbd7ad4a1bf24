/*
 * A conflict-check record for an approval, with its keyword, result, files and a snapshot of the
 * matched data. snapshot is parsed by a custom deserializer, while conflictSnapshots keeps raw
 * snapshot strings per keyword.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.approve.common.ConflictSnapshotEntityJsonDeserialize;

import java.io.Serializable;
import java.util.List;

public class ConflictEntity implements Serializable {
    /**
     * The boxed types here stay null when the JSON omits them, unlike the primitive flags below.
     */
    public Integer approType;
    public Long gmtCreate;
    public String matterId;
    public Boolean result;
    public Long id;
    public String conflictKeyword;
    public String fileIds;
    public String userName;
    public String remark;
    public String fileTicket;
    public boolean ownMark;
    public boolean lichongMark;
    @JsonAdapter(ConflictSnapshotEntityJsonDeserialize.class)
    public ConflictSnapshotEntity snapshot;
    public List<ConflictSnapshot> conflictSnapshots;

    /**
     * A non-static inner class, so each instance holds a reference to its outer ConflictEntity,
     * and serializing one also serializes that outer object.
     */
    public class ConflictSnapshot implements Serializable {
        public String snapshot;
        public String conflictKeyword;
        public Integer conflictRecordId;
    }

}
