/*
 * Callbacks for report actions: starting practice for a chapter, opening chapter details, and an
 * attempt action that takes no arguments.
 */
package com.quadator.testfeature.test_report

import com.quadator.testfeature.test_report.data.remote.SubjectWisePerformanceResponse

interface TestReportClickListener {
    fun onPracticeStartClick(chapterUID: String?, chapter: SubjectWisePerformanceResponse.Chapter?)
    fun onViewDetailsClick(chapterUID: String?)
    fun onAttemptClick()
}
