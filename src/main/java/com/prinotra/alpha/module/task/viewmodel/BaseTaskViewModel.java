/*
 * Abstract base for task view models that react to a change of work type. checkWorkType is a no-op
 * hook by default, and each subclass must implement checkWorkTypeCallback to receive the outcome.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.ui.binding.AlphaBaseViewModel;

/**
 * Description 任务相关公用基类ViewModel
 */
public abstract class BaseTaskViewModel extends AlphaBaseViewModel {

    public BaseTaskViewModel(Context application) {
        super(application);
    }

    /**
     * 检测工作类型是否改变，默认不做处理
     *
     * @param workTypeName
     * @param subWorkType
     */
    public void checkWorkType(final String workTypeName, final WorkType.SubWorkType subWorkType) {

    }

    protected abstract void checkWorkTypeCallback(boolean isChanged, WorkType.SubWorkType workType);
}
