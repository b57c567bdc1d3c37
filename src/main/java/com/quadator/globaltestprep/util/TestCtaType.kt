/*
 * Seven TestCtaType constants, ATTEMPT through RESUME, carrying no data.
 */
package com.quadator.globaltestprep.util

enum class TestCtaType {
    ATTEMPT,
    VIEW_DETAILS,
    SEE_ALL,
    TEST_CARD_ITEM,
    VIEW_ATTEMPTS,
    VIEW_RESULTS,
    RESUME
}
