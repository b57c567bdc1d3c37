/*
 * Maps quiz lifecycle codes 1 to 3 to statuses.
 */
package com.quadator.compete.utils

/**
 * created, started, finished
 */
enum class CompeteQuizStatus(val code: Int) {
    CREATED(1),
    STARTED(2),
    FINISHED(3);

    companion object {
        /**
         * A null code, or any other value such as 0, yields null rather than a default status.
         */
        fun from(code: Int?): CompeteQuizStatus? {
            return when (code) {
                CREATED.code -> CREATED
                STARTED.code -> STARTED
                FINISHED.code -> FINISHED
                else -> null
            }
        }
    }
}
