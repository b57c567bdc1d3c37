/*
 * Callback asking the activity to open its about bottom sheet.
 */
package com.quadator.educatorprofile.v2

class OpenAboutSheetAction(
    private val activity: EducatorDetailsV2Activity,
) : () -> Unit {
    override fun invoke() {
        activity.openAboutBottomSheet()
    }
}
