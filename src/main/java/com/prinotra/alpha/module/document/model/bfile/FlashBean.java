/*
 * Wraps a single package-level Metadata object and has no behavior of its own.
 */
package com.prinotra.alpha.module.document.model.bfile;

public class FlashBean {

    public Metadata Metadata;
}
