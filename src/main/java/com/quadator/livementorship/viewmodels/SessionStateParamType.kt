/*
 * Maps each session state category to its integer parameter code.
 */
package com.quadator.livementorship.viewmodels

enum class SessionStateParamType(val value: Int) {
    SCHEDULED(1), PAST(2), POSITIVE(3);
}
