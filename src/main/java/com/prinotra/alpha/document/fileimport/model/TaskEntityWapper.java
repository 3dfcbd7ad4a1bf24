/*
 * Holds one page of task results: the count, page index, page size and the tasks.
 */
package com.prinotra.alpha.document.fileimport.model;

import java.io.Serializable;
import java.util.List;

public class TaskEntityWapper implements Serializable {

        public int count;
        public int pageIndex;
        public int pageSize;
        public List<SimpleTaskEntity> data;

}
