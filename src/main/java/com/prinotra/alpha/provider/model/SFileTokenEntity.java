/*
 * Adds an authToken string to ResEntity and keeps its generic payload type T.
 */
package com.prinotra.alpha.provider.model;

public class SFileTokenEntity<T> extends ResEntity<T> {

    /**
     * authToken : <auth-token>
     */

    public String authToken;
}
