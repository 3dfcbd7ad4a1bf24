/*
 * Holds the shared key name for passing a file id as an extra.
 */
package com.prinotra.alpha.constants

object ExtraKeys {
    const val FILE_ID = "KEY_FILE_ID"
}
