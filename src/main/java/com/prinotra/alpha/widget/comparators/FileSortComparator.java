/*
 * Comparator for file lists: folders sort before files, and within each group the configured sort
 * type decides the order. Name order delegates to PinyinComparator, and sizes and modification
 * times go through one descending LongComparator. Ascending size order comes from swapping the
 * arguments.
 */
package com.prinotra.alpha.widget.comparators;

import com.prinotra.alpha.module.document.model.FolderDocumentEntity;

import java.util.Comparator;

/**
 * 文件列表排序：文件夹在前，再按排序方式（类型值同 RepoSortComparator）
 */
public class FileSortComparator implements Comparator<FolderDocumentEntity> {

    private final int fileSortType;
    private final PinyinComparator<FolderDocumentEntity> pinyinComparator = new PinyinComparator<>();
    private final LongComparator longComparatorDESC = new LongComparator(ORDER.DESC);

    public FileSortComparator(@RepoSortComparator.FileSortType int fileSortType) {
        this.fileSortType = fileSortType;
    }

    @Override
    public int compare(FolderDocumentEntity o1, FolderDocumentEntity o2) {
        // A null entry compares as equal to anything, so it applies no ordering.
        if (o1 == null || o2 == null) return 0;
        if (o1.isDir() != o2.isDir()) {
            return o1.isDir() ? -1 : 1;
        }
        switch (fileSortType) {
            case RepoSortComparator.FILE_SORT_TYPE_DEFAULT:
            case RepoSortComparator.FILE_SORT_TYPE_NAME:
                // The default type sorts by name as well.
                return pinyinComparator.compare(o1, o2);
            case RepoSortComparator.FILE_SORT_TYPE_SIZE_DESC:
                return longComparatorDESC.compare(o1.size, o2.size);
            case RepoSortComparator.FILE_SORT_TYPE_SIZE_ASC:
                // Swapping the arguments into the descending comparator gives ascending order:
                // sizes 5 and 9 put 5 first.
                return longComparatorDESC.compare(o2.size, o1.size);
            case RepoSortComparator.FILE_SORT_TYPE_UPDATE:
                // The most recently modified entry comes first.
                return longComparatorDESC.compare(o1.mtime, o2.mtime);
            default:
                // An unknown type applies only the folders-first rule.
                return 0;
        }
    }
}
