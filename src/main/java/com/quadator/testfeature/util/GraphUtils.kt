package com.quadator.testfeature.util

import com.quadator.core.util.DateHelper
import com.quadator.core.util.orZero
import com.quadator.testfeature.test_report.data.local.GraphDataModel
import com.quadator.testfeature.test_report.data.remote.TestPerformanceResponse
import com.quadator.testfeature.test_report.orZero

/**
 * Builds the chart series with the points centred on the x-axis.
 */
fun List<TestPerformanceResponse.PerformanceGraph.Data?>.toGraphData(
    dateText: String?,
    isFromComparison: Boolean,
): GraphDataModel {
    val topperScores = arrayListOf<Int>()
    val yourScores = arrayListOf<Int?>()
    val averageScores = arrayListOf<Int>()

    // x-axis slots: 6 for an even number of points, 5 for an odd one (one per point when there are
    // more), so the points can be centred
    val dates = arrayListOf<String>().also { list ->
        repeat(maxOf(if (size.orZero() % 2 == 0) 6 else 5, size.orZero())) {
            list.add("")
        }
    }

    // Blank slots before the first point: 3 points give (5 - 3) / 2 = 1. This holds only while
    // points do not outnumber slots.
    val numberOfEmptyDates = (dates.size - size.orZero()) / 2

    forEachIndexed { index, data ->
        topperScores.add(index, data?.topperScore.orZero().toInt())
        // A missing own score stays null rather than 0.
        yourScores.add(index, if (data?.yourScore == null) null else data.yourScore.orZero().toInt())
        averageScores.add(index, data?.averageScore.orZero().toInt())
        dates.apply {
            // Replace the placeholder so the axis keeps its slot count.
            removeAt(index + numberOfEmptyDates)
            add(index + numberOfEmptyDates, data?.getDateText().orEmpty())
        }
    }

    // When isFromComparison is set, dateText fills the bottom message instead of the header.
    return GraphDataModel(
        topperMarksList = topperScores,
        learnerMarksList = yourScores,
        averageMarksList = averageScores,
        dateList = dates,
        plottingDelta = numberOfEmptyDates,
        messageHeader = if (isFromComparison) null else dateText,
        messageBottom = if (isFromComparison) dateText else null,
    )
}

fun TestPerformanceResponse.PerformanceGraph.Data.getDateText(): String {
    // No start time gives an empty label.
    if (quizStartTime.isNullOrEmpty()) return ""
    return DateHelper.getDateAndMonth(DateHelper.getCalendarFromIso(quizStartTime.orEmpty()))
}
