/*
 * Holds the two create-right checks, for tasks and for documents, made when moving a task to
 * another project.
 */
package com.prinotra.alpha.module.task.model;

/**
 * @func:任务移动项目时的权限验证封装
 */

public class TaskMovingProjectBean {

    public boolean hasTaskRight;//是否有任务的新建权限，true-有，false-没有
    public boolean hasDocumentRight;//是否有文件的新建权限，true-有，false-没有
}
