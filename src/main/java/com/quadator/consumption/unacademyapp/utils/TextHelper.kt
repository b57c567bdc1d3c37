package com.quadator.consumption.unacademyapp.utils

import java.util.Locale

/**
 * Text helpers for the analytics attributes: screen sources and comma-separated screen paths.
 */
object TextHelper {

    /**
     * Upper-cases the first letter of every space-separated word and lower-cases the rest, so
     * "home feed" and "HOME FEED" both give "Home Feed". Runs of spaces are kept.
     */
    @JvmStatic
    fun toTitleCase(text: String): String =
        text.split(" ").joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

    /**
     * Collapses runs of the same entry in a comma-separated screen path, so "Home,Home,Course"
     * gives "Home,Course"; an entry that comes back later, not next to itself, stays.
     */
    @JvmStatic
    fun removeDuplicatesNextToEachOther(path: String): String {
        val cleaned = mutableListOf<String>()
        for (part in path.split(",")) {
            if (cleaned.lastOrNull() != part) {
                cleaned.add(part)
            }
        }
        return cleaned.joinToString(",")
    }
}
