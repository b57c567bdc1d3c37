/*
 * Holds test-start options, where unset fields default to an empty classPref, quiz id "NA" and no
 * reattempt.
 */
package com.quadator.presubscription.interfaces

class TakeScholarShipTestType(
    val classPref: String = "",
    private val isScholarshipTest: Boolean = true,
    val quizId: String = "NA",
    val isReattempt: Boolean = false
)
