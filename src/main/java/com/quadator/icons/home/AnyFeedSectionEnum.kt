/*
 * Maps integer codes to feed section constants, each constant also holding a private string label.
 */
package com.quadator.icons.home

enum class AnyFeedSectionEnum(
    private val section: String, val code: Int
) {
    LESSON_CONTINUE("lesson", 102),
    ITCL("itcl", 103),
    CTA("cta", 105),
    LIST("list", 106),
    TITLE("title", 107),
    IMAGE("image", 108),
    COURSE("course", 109),
    KEY_VALUE("key_value", 110),
    CATCL("catcl", 111),
    LOADING("loading", 777),
    NONE("none", 999);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose code matches; an
         * unknown code such as 104 or 0 falls back to NONE, never null.
         */
        fun getInstance(code: Int): AnyFeedSectionEnum {
            for (restType in values()) {
                if (restType.code == code) {
                    return restType
                }
            }
            return NONE
        }
    }
}
