package com.quadator.batch.api.data

/**
 * Which page the batch screen opens on. type travels as the "batch_page_type" string extra of
 * BatchDetailsActivity; BatchDetailsActivity starts its graph on the date-based (live batch) or the
 * week-based (recorded batch) full schedule for these, and on the batch page for anything else.
 */
enum class BatchPage(val type: String) {
    DATE_BASED_FULL_SCHEDULE("date_based_full_schedule"),
    WEEK_BASED_FULL_SCHEDULE("week_based_full_schedule"),
}
