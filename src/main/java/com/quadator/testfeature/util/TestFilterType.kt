/*
 * Nine filter categories, identified only by constant name and ordinal.
 */
package com.quadator.testfeature.util

enum class TestFilterType {
    STATUS,
    EDUCATORS,
    TEST_TYPE,
    SUBJECTS,
    SUBSCRIPTION_TYPE,
    ENROLLMENT,
    TEST_SERIES,
    SCHEDULE,
    NONE
}
