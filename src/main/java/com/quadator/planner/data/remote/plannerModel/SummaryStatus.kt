package com.quadator.planner.data.remote.plannerModel

/**
 * The class summary status codes that a planner session item carries in summaryStatus (the same
 * codes as SessionBottomSheetFragment's CLASS_SUMMARY_* constants).
 */
enum class SummaryStatus(val value: Int) {
    CLASSSUMMARYAVAILABLE(1)
}
