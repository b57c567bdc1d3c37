/*
 * Maps section name strings to section constants, with NONE as the fallback result.
 */
package com.quadator.icons.home

enum class SectionEnum(val section:String) {
    COURSE("course"),LESSON("lesson"),ITCL("itcl"),CATCL("catcl"),CTA("cta"),LIST("list"),TITLE("title"),IMAGE("image"),KEY_VALUE("key_value"),LOADING("loading"),NONE("none");

    companion object {
        /**
         * Null or unknown names give NONE, and so does the string "none", so the result alone
         * cannot tell those cases apart.
         */
        fun getInstance(section:String?): SectionEnum {
            for (restType in values()) {
                if (restType.section == section) {
                    return restType
                }
            }
            return NONE
        }

        /**
         * Unlike the other enums' validity checks, null matches no constant here and returns
         * false, while "none" counts as valid.
         */
        fun isValidSection(section:String?): Boolean {
            for (restType in values()) {
                if (restType.section == section) {
                    return true
                }
            }
            return false
        }
    }
}
