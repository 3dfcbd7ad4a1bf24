/*
 * Sorts repository entries for file listings: starred entries come before unstarred ones, then the
 * chosen sort type decides. Name and default sorting both use the pinyin comparator, while size
 * and update sorting use one descending long comparator. An unknown type or a null entry compares
 * equal.
 */
package com.prinotra.alpha.widget.comparators;

import androidx.annotation.IntDef;

import com.prinotra.alpha.module.document.model.RepoEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;

public class RepoSortComparator implements Comparator<RepoEntity> {
    public static final int FILE_SORT_TYPE_DEFAULT = 0;
    public static final int FILE_SORT_TYPE_NAME = 1;
    public static final int FILE_SORT_TYPE_SIZE_DESC = 2;
    public static final int FILE_SORT_TYPE_SIZE_ASC = 3;
    public static final int FILE_SORT_TYPE_UPDATE = 4;

    /**
     * Restricts the constructor argument to the five sort constants at compile time only;
     * retention is source, so any int still works at runtime, and unknown values reach the final
     * return 0.
     */
    @IntDef({FILE_SORT_TYPE_DEFAULT,
            FILE_SORT_TYPE_NAME,
            FILE_SORT_TYPE_SIZE_DESC,
            FILE_SORT_TYPE_SIZE_ASC,
            FILE_SORT_TYPE_UPDATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FileSortType {
    }

    @FileSortType
    int fileSortType;
    PinyinComparator<RepoEntity> pinyinComparator = new PinyinComparator<>();
    LongComparator longComparatorDESC = new LongComparator(ORDER.DESC);

    public RepoSortComparator(@FileSortType int fileSortType) {
        this.fileSortType = fileSortType;
    }

    @Override
    public int compare(RepoEntity o1, RepoEntity o2) {
        if (o1 == null || o2 == null) return 0;
        //星标的文件置顶
        if (o1.starred != o2.starred) {
            return o1.starred ? -1 : 1;
        }

        switch (fileSortType) {
            case FILE_SORT_TYPE_DEFAULT:
                return pinyinComparator.compare(o1, o2);
            case FILE_SORT_TYPE_NAME:
                return pinyinComparator.compare(o1, o2);
            case FILE_SORT_TYPE_SIZE_DESC:
                return longComparatorDESC.compare(o1.size, o2.size);
            case FILE_SORT_TYPE_SIZE_ASC:
                // Swapping the arguments reverses the descending comparator, giving ascending size
                // order.
                return longComparatorDESC.compare(o2.size, o1.size);
            case FILE_SORT_TYPE_UPDATE:
                return longComparatorDESC.compare(o1.getUpdateTime(), o2.getUpdateTime());
        }
        return 0;
    }
}
