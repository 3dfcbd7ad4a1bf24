package com.prinotra.alpha.module.task.common;

import com.prinotra.alpha.module.task.model.TaskUserSetRemind;

/**
 * 回调选中的提醒时间
 */

public interface TaskNoticeSelectTimeCallback {
    /**
     * @param remindTime 选中的提醒设置
     */
    void setFinishResult(TaskUserSetRemind remindTime);
}
