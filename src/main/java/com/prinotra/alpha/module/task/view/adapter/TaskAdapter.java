package com.prinotra.alpha.module.task.view.adapter;

/**
 * 任务列表适配器（与 TaskNewAdapter 相同）
 */
public class TaskAdapter extends TaskNewAdapter {
}
