/*
 * Backs an approval tab with one bound flag, isSelectable, which starts false, and a setter that
 * stores the IBatchActionChild linked to the tab.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.prinotra.alpha.module.approve.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approve.source.ApproveRepository;

public class ApproveTabVM extends ApproveRepository {

    private IBatchActionChild iBatchActionChild;
    /*批量操作*/
    public ObservableBoolean isSelectable = new ObservableBoolean();//是否可以批量操作

    public ApproveTabVM(Context context) {
        super(context);
    }

    public void setiBatchActionChild(IBatchActionChild iBatchActionChild) {
        this.iBatchActionChild = iBatchActionChild;
    }
}
