/*
 * Card layouts, each tied to a string typeId; constant names differ from their typeIds
 * (TEST_SERIES_CARD_WITHOUT_IMAGE is "feature_card_quiz"), so matching by name() finds none.
 */
package com.quadator.testfeature.util

enum class TestCardsUiType(val typeId: String) {
    TEST_SERIES_BANNER("feature_card_banner"),
    TEST_SERIES_CARD_WITH_IMAGE("feature_card_test_series"),
    TEST_SERIES_CARD_WITHOUT_IMAGE("feature_card_quiz"),
    TEST_SERIES_CAROUSEL_CARD_WITHOUT_IMAGE("feature_card_live"),
    EDUCATOR_TEST_SERIES("feature_card_educator_test"),
    TEST_SERIES_LIST_CARD("feature_card_filtered_quiz"),
    TEST_COMBAT_CARD("feature_card_combat"),
    TEST_D7_CARD("feature_D7_card"),
}
