/*
 * Maps card type strings to layout constants by exact, case-sensitive string comparison.
 */
package com.quadator.icons.home

enum class CardSectionTypeEnum(val cardType: String) {
    HERO("hero"), HORIZONTAL_LIST("horizontal_list"), VERTICAL_LIST("vertical_list"), GRID("grid"), VERTICAL_LIST_GRID(
        "vertical_list_grid"
    );

    companion object {
        /**
         * Returns null when no constant's cardType equals the input, which includes a null input.
         */
        fun getInstance(cardType: String?): CardSectionTypeEnum? {
            for (restType in values()) {
                if (restType.cardType == cardType) {
                    return restType
                }
            }
            return null
        }

        /**
         * A null cardType returns true as soon as the first constant is checked, while an
         * unrecognised non-null string scans every constant and returns false.
         */
        fun isValidCard(cardType: String?): Boolean {
            for (restType in values()) {
                if (cardType == null || restType.cardType == cardType) {
                    return true
                }
            }
            return false
        }
    }
}
