/*
 * Image file contract that adds preview and download URLs.
 */
package com.prinotra.alpha.module.document.model;

public interface ElectronicDossierInterface extends IImageSeafile {


    String getPreviewUrl();

    String getDownloadUrl();

}
