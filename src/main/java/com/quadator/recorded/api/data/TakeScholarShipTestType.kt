/*
 * Holds scholarship test settings, with defaults for every constructor argument.
 */
package com.quadator.recorded.api.data

class TakeScholarShipTestType(
    val classPref: String = "",
    private val isScholarshipTest: Boolean = true,
    val quizId: String = "NA",
    private val isReattempt: Boolean = false
)
