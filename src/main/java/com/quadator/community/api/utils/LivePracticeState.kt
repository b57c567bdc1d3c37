/*
 * Four states whose mode codes step by five, from 0 to 15.
 */
package com.quadator.community.api.utils

enum class LivePracticeState(val mode: Int) {
    CREATED(0), SCHEDULED(5), STARTED(10), COMPLETED(15)
}
