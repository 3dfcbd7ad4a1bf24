/*
 * Plain holder for one user's id and name, with no behavior.
 */
package com.prinotra.alpha.module.document.model;

public class RepoAdmin {
    public String userId;
    public String userName;
}
