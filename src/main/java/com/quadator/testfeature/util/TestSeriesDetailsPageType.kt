/*
 * Two detail page variants, told apart only by constant identity.
 */
package com.quadator.testfeature.util

enum class TestSeriesDetailsPageType {
    TEST_SERIES_DETAILS_PAGE,
    STORE_TEST_SERIES_DETAILS_PAGE
}
