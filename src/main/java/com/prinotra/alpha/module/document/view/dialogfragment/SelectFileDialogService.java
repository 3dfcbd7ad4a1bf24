/*
 * Implements the document file-selection service by showing a SeaFileSelectDialogFragment. Any
 * dialog already present under the same tag is removed first, in the same transaction. init has an
 * empty body, so nothing needs to run before showSelectFileDialog.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.provider.service.SelectFileFromDocumentService;

public class SelectFileDialogService implements SelectFileFromDocumentService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void showSelectFileDialog(FragmentActivity activity, OnSelectFileListener onSelectFileListener) {
        // The simple class name serves as the tag, both for finding an earlier dialog and for
        // registering the new one.
        String tagName = SeaFileSelectDialogFragment.class.getSimpleName();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment old = activity.getSupportFragmentManager().findFragmentByTag(tagName);
        if (old != null) {
            // The removal joins the transaction that show commits, so the old dialog leaves and
            // the new one arrives in one step.
            ft.remove(old);
        }
        SeaFileSelectDialogFragment f = SeaFileSelectDialogFragment.newInstanceFromCase(onSelectFileListener);
        f.show(ft, tagName);
    }
}
