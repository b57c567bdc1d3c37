/*
 * Has the same names and mode codes as the api.utils LivePracticeState, but the two are distinct
 * types and are not interchangeable.
 */
package com.quadator.community.utils

enum class LivePracticeState(val mode: Int) {
    CREATED(0),
    SCHEDULED(5),
    STARTED(10),
    COMPLETED(15)
}
