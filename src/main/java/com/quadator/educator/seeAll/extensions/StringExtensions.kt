/*
 * Wraps a string as the id in a JSON filter_by object.
 */
package com.quadator.educator.seeAll.extensions

fun String.convertToFilterParam(): String {
    return "{\"filter_by\":{\"id\":\"$this\"}}"
}
