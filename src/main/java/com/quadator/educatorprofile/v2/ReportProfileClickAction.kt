/*
 * Adapts a no-argument callback into a call on the activity's report-profile handler.
 */
package com.quadator.educatorprofile.v2

internal class ReportProfileClickAction(private val activity: EducatorDetailsV2Activity) : () -> Unit {
    override fun invoke() {
        activity.handleReportProfileClick()
    }
}
