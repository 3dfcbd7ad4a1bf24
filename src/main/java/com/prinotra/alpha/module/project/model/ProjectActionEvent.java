/*
 * EventBus message carrying a project page action code and, optionally, a cumulative time.
 */
package com.prinotra.alpha.module.project.model;

/**
 * Description  项目页面事件 (EventBus)
 * action: 2 刷新详情; 3 项目累计计时
 */
public class ProjectActionEvent {
    public int action;
    public long sumTime;

    /**
     * sumTime is left at 0 with this constructor.
     */
    public ProjectActionEvent(int action) {
        this.action = action;
    }

    public ProjectActionEvent(int action, long sumTime) {
        this.action = action;
        this.sumTime = sumTime;
    }
}
