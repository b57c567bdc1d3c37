package com.quadator.consumption.entitiesModule.commonEventsModel

/**
 * Features that can be shown on a taster, such as special live class
 *
 * @param type string value for this feature type
 * */
enum class FeatureTasterItems(val type: String) {
    /**
     * The type strings are the values used in payloads, so renaming a constant leaves them
     * unchanged.
     */
    SPECIAL_LIVE_CLASS("special_class"),
    TEST_SERIES("mock_test"),
    QUIZ("live_quiz"),
    ASK_A_DOUBT("ask_a_doubt")
}
