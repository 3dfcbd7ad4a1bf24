/*
 * Holds a page of task comments with its total count, each comment carrying its times, type, text
 * and a nested author record.
 */
package com.prinotra.alpha.module.task.model;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {
    public int totalCount;
    public List<CommentItemEntity> items;

    public static class CommentItemEntity implements Serializable {

        public String id;
        /**
         * Stored next to the preformatted createTimeFormat string; this class never derives one
         * from the other.
         */
        public long createTime;
        public String createTimeFormat;
        public String concreteDesc;
        public int concreteType;
        public String content;

        public CreateUser createUser;

        public static class CreateUser implements Serializable {

            public String userId;

            public String userName;
            public String pic;

        }
    }
}
