/*
 * Plain holder of scholarship test options, with a default for every constructor argument.
 */
package com.quadator.presubscription.api.data

class TakeScholarShipTestType(
    val classPref: String = "",
    private val isScholarshipTest: Boolean = true,
    val quizId: String = "NA",
    private val isReattempt: Boolean = false
)
