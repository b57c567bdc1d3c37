/*
 * Three states a special class can have in search: ended, live or upcoming.
 */
package com.quadator.search.helper

enum class SpecialClassStatus {
    ENDED, LIVE, UPCOMING
}
