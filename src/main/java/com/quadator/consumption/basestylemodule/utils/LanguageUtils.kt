/*
 * Maps numeric language ids to display names and to short labels. Both tables use the same ids,
 * with none between 15 and 50.
 */
package com.quadator.consumption.basestylemodule.utils

object LanguageUtils {
    /**
     * Built once on first access. Id 0 maps to "All" and has no matching branch in
     * getLanguageShortLabel.
     */
    val allLanguages by lazy {
        hashMapOf(
            0 to "All",
            1 to "English",
            2 to "Hindi",
            3 to "Punjabi",
            4 to "Kannada",
            5 to "Spanish",
            6 to "French",
            7 to "Tamil",
            8 to "Telugu",
            9 to "Malayalam",
            10 to "Marathi",
            11 to "Bengali",
            12 to "Gujarati",
            13 to "Maithili",
            14 to "Oriya",
            51 to "German",
            52 to "Portuguese",
            53 to "Indonesian",
            54 to "Bhojpuri",
            55 to "Assamese",
            56 to "Urdu",
            57 to "Mewari",
            58 to "Sanskrit",
            59 to "Hinglish"
        )
    }

    /**
     * Returns "EN" for null and for any id without a branch, so getLanguageShortLabel(0) and
     * getLanguageShortLabel(99) both give "EN", the same as id 1.
     */
    fun getLanguageShortLabel(label: Int?): String {
        var shortLabel = "EN"
        if (label != null) {
            when (label) {
                1 -> shortLabel = "EN"
                2 -> shortLabel = "हि"
                3 -> shortLabel = "ਪ"
                4 -> shortLabel = "ಹ"
                5 -> shortLabel = "es"
                6 -> shortLabel = "Fr"
                7 -> shortLabel = "த"
                8 -> shortLabel = "\u0c24\u0c46\u0c46\u0c46"
                9 -> shortLabel = "മ"
                10 -> shortLabel = "म"
                11 -> shortLabel = "ব"
                12 -> shortLabel = "\u0a97\u0ac1\u0ac1"
                13 -> shortLabel = "मै"
                14 -> shortLabel = "ଓ"
                51 -> shortLabel = "de"
                52 -> shortLabel = "P"
                53 -> shortLabel = "h"
                54 -> shortLabel = "भो"
                55 -> shortLabel = "অ"
                56 -> shortLabel = "اردو"
                57 -> shortLabel = "\u092e\u0947"
                58 -> shortLabel = "सं"
                59 -> shortLabel = "हिn"
            }
        }
        // Labels mix scripts and lengths, from a single Latin letter to several characters, so
        // callers should not assume a fixed width.
        return shortLabel
    }
}
