package com.prinotra.alpha.module.conflictold.source;

import com.prinotra.alpha.module.conflictold.model.ConflictOverviewEntity;

import io.reactivex.Observable;

/**
 * 利冲
 */
public interface ConflictMainDataSource {

    /**
     * 利冲概览
     */
    Observable<ConflictOverviewEntity> getConflictOverview();
}
