/*
 * Typed contract approval payload that adds nothing to ApproveDetailsEntity.
 */
package com.prinotra.alpha.module.approve.model;

public class ApproveDetailsDoContract extends ApproveDetailsEntity {
}
