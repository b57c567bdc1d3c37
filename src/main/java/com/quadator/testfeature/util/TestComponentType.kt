/*
 * Component kinds keyed by typeId strings; all equal their constant names except USER_ATTEMPTS and
 * USER_UPCOMING, which carry MY_ATTEMPTS and MY_UPCOMING.
 */
package com.quadator.testfeature.util

enum class TestComponentType(val typeId: String) {
    BANNER("BANNER"),
    PAST("PAST"),
    PYT("PYT"),
    LIVE("LIVE"),
    UPCOMING("UPCOMING"),
    BEST("BEST"),
    COMBAT("COMBAT"),
    TEST_SERIES("TEST_SERIES"),
    EDUCATOR_TESTS("EDUCATOR_TESTS"),
    D7_TEST("D7_TEST"),
    ATTEMPT_NOW("ATTEMPT_NOW"),
    COMING_SOON("COMING_SOON"),
    USER_ATTEMPTS("MY_ATTEMPTS"),
    USER_UPCOMING("MY_UPCOMING")
}
