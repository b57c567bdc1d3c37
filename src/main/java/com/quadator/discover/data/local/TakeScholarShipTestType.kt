package com.quadator.discover.data.local

/**
 * Bundles class preference, quiz id and reattempt flag; quizId defaults to "NA".
 */
class TakeScholarShipTestType(
    val classPref: String = "",
    private val isScholarshipTest: Boolean = true,
    val quizId: String = "NA",
    val isReattempt: Boolean = false
)
