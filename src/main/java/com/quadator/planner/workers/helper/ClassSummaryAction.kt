package com.quadator.planner.workers.helper

/**
 * What a tap on the class summary button does: open the summary, open the upgrade screen, request
 * a summary, or nothing (disabled, or a summary still being generated).
 */
enum class ClassSummaryAction {
    SHOW_SUMMARY,
    SHOW_UPGRADE_SCREEN,
    REQUEST_SUMMARY,
    SHOW_GENERATION_IN_PROGRESS,
    DISABLED
}
