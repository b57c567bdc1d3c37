/*
 * Enumerates the pre-subscription card kinds, each of which carries an integer type.
 */
package com.quadator.presubscription.interfaces

enum class PreSubCardTypes (val type : Int) {
    /**
     * Types count up by one from Int.MIN_VALUE to Int.MIN_VALUE + 10, so no two constants share a
     * number.
     */
    TAKE_SCHOLARSHIP_CARD(Int.MIN_VALUE),
    RE_TAKE_SCHOLARSHIP_CARD(Int.MIN_VALUE + 1) ,
    RESUME_SCHOLARSHIP_CARD(Int.MIN_VALUE + 2),
    FEEDBACK_CARD(Int.MIN_VALUE + 3),
    OPEN_HOUSE_CARD(Int.MIN_VALUE + 4),
    FOCUSED_ACTIVATION_CARD(Int.MIN_VALUE + 5),
    GENERIC_BANNER_CARD(Int.MIN_VALUE + 6),
    TEST_RECOMMENDATION_CARD(Int.MIN_VALUE + 7),
    FEATURE_TASTER_CARD(Int.MIN_VALUE + 8),
    MORE_BATCHES_CARD(Int.MIN_VALUE + 9),
    COMPETE_BANNER_CARD(Int.MIN_VALUE + 10)
}
