/*
 * Four ASD_ states, each with an uppercase string: in progress, completed, failed or not
 * supported.
 */
package com.quadator.askadoubt.model.doubtsolution

enum class AsdState(val state: String) {
    ASD_INPROGRESS("INPROGRESS"),
    ASD_COMPLETED("COMPLETED"),
    ASD_FAILED("FAILED"),
    ASD_NOT_SUPPORTED("NOT_SUPPORTED"),
}
