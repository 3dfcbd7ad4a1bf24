/*
 * Subclass of the platform PopupWindow that reports each call to the two overridden show methods
 * to one optional listener, passing the view used to position the popup.
 */
package com.prinotra.ui;

import android.view.View;

/**
 *      带显示回调的 PopupWindow
 */

public class PopupWindow extends android.widget.PopupWindow {


    /**
     *      PopupWindow 显示的回调
     *      回传显示的基点 view
     */
    public interface OnShowListener{

        void onShow(PopupWindow popupWindow,
                    View anchor);
    }

    /**
     * Only one listener is held: setting a new one replaces the old, and null turns the callbacks
     * off.
     */
    private OnShowListener onShowListener;

    public void setOnShowListener(OnShowListener onShowListener){

        this.onShowListener = onShowListener;
    }


    @Override
    public void showAsDropDown(View anchor,
                               int xoff,
                               int yoff,
                               int gravity) {
        super.showAsDropDown(anchor,
                             xoff,
                             yoff,
                             gravity);
        // The listener runs after super returns, so the popup has already been asked to show when
        // onShow fires.
        if (onShowListener != null) onShowListener.onShow(this,
                                                          anchor);
    }

    @Override
    public void showAtLocation(View parent,
                               int gravity,
                               int x,
                               int y) {
        super.showAtLocation(parent,
                             gravity,
                             x,
                             y);
        // Here the parent view passed to showAtLocation, not a dropdown anchor, is what the
        // listener receives.
        if (onShowListener != null) onShowListener.onShow(this,
                                                          parent);
    }
}
