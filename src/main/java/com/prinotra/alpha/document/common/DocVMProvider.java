/*
 * Lets a screen hand out the view models of the import bottom bar and the document search bar.
 */
package com.prinotra.alpha.document.common;

public interface DocVMProvider {

    /**
     * 底部操作栏
     */
    interface FileImportBottomVMProvider {
        IFileImportBottomBarVM getBottomBarVM();
    }

    interface DocSearchVMProvider {
        IDocSearchBarVM getDocSearchBarVM();
    }
}
