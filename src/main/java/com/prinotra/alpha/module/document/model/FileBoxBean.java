/*
 * Deprecated serializable record of one file entry: id, name, type, size, modification time,
 * permission and lock state.
 */
package com.prinotra.alpha.module.document.model;

import java.io.Serializable;

@Deprecated
public class FileBoxBean implements Serializable {
    public String id;
    public long mtime;
    public String type;
    public String name;
    public long size;
    public String permission;
    public boolean locked_by_me;
    public long lock_time;
    public boolean is_locked;
}
