package com.quadator.compete.utils

/**
 * True for an id or code that holds text; null, empty and blank strings are not valid.
 */
fun String?.isValid(): Boolean = !this.isNullOrBlank()
