/*
 * Returns the text after the last dot (for example "gz" from "a.tar.gz"), empty if there is no
 * dot, and null for null or empty input.
 */
package com.quadator.community.api.utils

fun String?.getFileExtension(): String? {
    if (this.isNullOrEmpty()) {
        return null
    }
    return this.substringAfterLast('.', "")
}
