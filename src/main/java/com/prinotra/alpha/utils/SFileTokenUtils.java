/*
 * Exposes the provider's SFileTokenUtils under this package, adding no members.
 */
package com.prinotra.alpha.utils;

public class SFileTokenUtils extends com.prinotra.alpha.provider.util.SFileTokenUtils {

}
