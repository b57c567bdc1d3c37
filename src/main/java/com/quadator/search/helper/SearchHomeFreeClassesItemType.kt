/*
 * Lists the free-class item kinds, each with a lowercase string key.
 */
package com.quadator.search.helper

enum class SearchHomeFreeClassesItemType(val type: String) {
    UPCOMING("upcoming"),
    LIVE_NOW("live_now"),
    TRENDING("trending")
}
