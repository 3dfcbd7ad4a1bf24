/*
 * Response type that adds a matter id to the ResEntity<String> fields.
 */
package com.prinotra.alpha.module.document.model;

import com.prinotra.alpha.provider.model.ResEntity;

/**
 * 事项 绑定
 */
public class RepoMatterEntity extends ResEntity<String> {
    public String matterId;
}
