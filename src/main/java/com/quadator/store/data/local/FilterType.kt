/*
 * Tells whether a filter allows picking one option or several at once.
 */
package com.quadator.store.data.local

enum class FilterType {
    SINGLE_SELECT,
    MULTI_SELECT
}
