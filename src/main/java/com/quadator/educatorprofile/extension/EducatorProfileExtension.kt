/*
 * Constants for tooltip timing, preference keys and a class slug, plus a string helper.
 */
package com.quadator.educatorprofile.extension

const val TOOLTIP_TIME: Long = 4000
const val TOPIC_TOOLTIP_PREFERENCE = "topic_tooltip"
const val PRACTICE_TOOLTIP_PREFERENCE = "practice_tooltip"
const val SEARCH_TOOLTIP_PREFERENCE = "search_tooltip"
const val SEARCH_TOOLTIP_PREFERENCE_FREE_CLASS = "search_tooltip_free_class"

const val SPECIAL_CLASS_SLUG = "special-class"

fun String.removeNewLine(): String {
    // Removes both "\n" and "\r" separately, so "\r\n" pairs, lone "\n" and lone "\r" all
    // disappear.
    return this.replace("\n", "").replace("\r", "")
}
