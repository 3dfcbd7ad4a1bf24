/*
 * Static helpers hand a hint and three listeners to an EditTagView: input changes, the backspace
 * trigger and the space key. Each call sets one value on the given view and stores nothing itself.
 */
package com.prinotra.ui.viewadapter.tag;

import com.prinotra.ui.view.tag.EditTagView;

public class EditTagViewBindAdapter {

    public static void setEditTagViewHint(EditTagView editTagView, String hint) {
        editTagView.setHint(hint);
    }

    public static void setOnInputChangedListener(EditTagView editTagView, EditTagView.OnInputChangedListener listener) {
        editTagView.setOnInputChangedListener(listener);
    }

    public static void setBackspaceTriggeredListener(EditTagView editTagView, EditTagView.OnBackspaceTriggeredListener listener) {
        editTagView.setOnBackspaceTriggeredListener(listener);
    }

    public static void setSpaceKeyListener(EditTagView editTagView, EditTagView.OnSpaceKeyListener listener) {
        editTagView.setOnSpaceKeyListener(listener);
    }
}
