/*
 * Sealed card types; its sole variant, Syllabus, defaults to "syllabus_banner".
 */
package com.quadator.browse.utils

sealed class AdoptionCardType(private val type: String?) {
    data class Syllabus(val type: String? = "syllabus_banner") :
        AdoptionCardType(type)
}
