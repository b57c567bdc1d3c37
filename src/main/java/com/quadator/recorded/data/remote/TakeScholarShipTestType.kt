/*
 * Holds four constructor values with defaults; isScholarshipTest and isReattempt are private.
 */
package com.quadator.recorded.data.remote

class TakeScholarShipTestType(
    val classPref: String = "",
    private val isScholarshipTest: Boolean = true,
    val quizId:String = "NA",
    private val isReattempt: Boolean = false,
)
