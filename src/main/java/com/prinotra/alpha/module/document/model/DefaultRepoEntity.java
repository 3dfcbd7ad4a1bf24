/*
 * Plain holder linking an id, a user id and a repository id.
 */
package com.prinotra.alpha.module.document.model;

public class DefaultRepoEntity {

    public String id;
    public String userId;
    public String repoId;
}
