/*
 * Single-field model holding a QR code image payload.
 */
package com.prinotra.alpha.module.main.model;

public class QrCodeEntity {
    /*base64字符串*/
    public String codeBase64;
}
