/*
 * Call-to-action kinds with no attached value, so they are identified only by name or ordinal, and
 * reordering constants shifts ordinals.
 */
package com.quadator.testfeature.util

enum class TestCtaType {
    ENROLL,
    ENROLLED,
    ENROLL_AND_JOIN,
    ENROLL_AND_ATTEMPT,
    JOIN,
    ATTEMPT,
    ATTEMPT_AGAIN,
    UPGRADE_SUBSCRIPTION,
    PURCHASE_SUBSCRIPTION,
    RENEW_SUBSCRIPTION,
    VIEW_DETAILS,
    /**
     * VIEW_RESULT and VIEW_RESULTS are separate constants.
     */
    VIEW_RESULT,
    VIEW_RESULTS,
    VIEW_ALL_COMBAT,
    SEE_ALL,
    EDUCATOR_ITEM,
    TEST_CARD_ITEM,
    VIEW_ATTEMPTS,
    RESUME,
    TEST_PREVIOUS_ATTEMPT_ITEM,
    VIEW_EDUCATOR_PROFILE,
    SAVE_ITEM,
    UPLOAD_ANSWERS,
    SUBJECTIVE_MODEL_SOLUTION
}
