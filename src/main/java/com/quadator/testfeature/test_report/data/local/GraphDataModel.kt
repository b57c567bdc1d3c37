/*
 * Marks series for the topper, the learner (entries may be null) and the average, with date
 * labels, a plotting delta and optional header and footer messages.
 */
package com.quadator.testfeature.test_report.data.local

data class GraphDataModel(
    val topperMarksList: List<Int>,
    val learnerMarksList: List<Int?>,
    val averageMarksList: List<Int>,
    val dateList: List<String>,
    val plottingDelta: Int = 0,
    val messageHeader: String? = null,
    val messageBottom: String? = null
)
