/*
 * Holds the list of version commits for a file.
 */
package com.prinotra.alpha.module.document.model;

import java.util.List;

/**
 * Description  文件版本记录bean
 */
public class FileVersionCommits {
    public List<FileVersionEntity> commits;
}
