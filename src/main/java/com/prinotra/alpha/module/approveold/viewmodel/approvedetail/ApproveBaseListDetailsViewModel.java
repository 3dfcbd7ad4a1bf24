/*
 * Holds the approval type and approval id shared by the detail view models, and passes the context
 * up to the repository whose fetch methods the subclasses call.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;

import com.prinotra.alpha.module.approveold.source.ApproveRepository;

public abstract class ApproveBaseListDetailsViewModel extends ApproveRepository {
    protected int approveType;
    protected long approveId;

    public ApproveBaseListDetailsViewModel(Context context, int approveType, long approveId) {
        super(context);
        this.approveType = approveType;
        this.approveId = approveId;
    }

}
