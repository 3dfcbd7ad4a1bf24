/*
 * Defines what a row in a target picker list needs: a name, an icon resource, a description, and
 * the folder and starred flags.
 */
package com.prinotra.alpha.document.fileimport.model;

public interface ITargetListItem {

    boolean isStarred();

    String getName();

    int getIcon();

    String getDesc();

    boolean isDir();
}
