/*
 * Bundles ten nullable string values, each defaulting to an empty string; syllabusType and
 * testNumber are private but still count in equals, hashCode and copy.
 */
package com.quadator.aimentor.ui

data class AnalysisData(
    private val syllabusType : String? = "",
    val topic : String? = "",
    val time : String? = "",
    private val testNumber : String? = "",
    val testSeriesName : String? = "",
    val testSeriesUid : String? = "",
    val testUid : String? = "",
    val userDetails : String? = "",
    val goalUid : String? = "",
    val goalName : String? = "",
)
