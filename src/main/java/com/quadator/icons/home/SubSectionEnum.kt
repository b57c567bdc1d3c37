/*
 * Maps subsection name strings to subsection constants by exact string comparison.
 */
package com.quadator.icons.home

enum class SubSectionEnum(val section:String) {
    HEADER("header"),
    CONTINUE_WATCHING("continue_watching"),
    WITH_TEXT("with_text"),
    WITHOUT_TEXT("without_text"),
    DETAIL_PAGE("detail_page"),
    NONE("none");

    companion object {
        /**
         * Returns null for null or unrecognised input, but the string "none" returns NONE.
         */
        fun getInstance(cardType: String?): SubSectionEnum? {
            for (restType in values()) {
                if (restType.section == cardType) {
                    return restType
                }
            }
            return null
        }

        /**
         * Null input returns true at the first constant checked; otherwise the result is true only
         * when some constant's section equals the string.
         */
        fun isValidSubSection(cardType: String?): Boolean {
            for (restType in values()) {
                if (cardType == null || restType.section == cardType) {
                    return true
                }
            }
            return false
        }
    }
}
