package com.quadator.educatorprofile.v2

import com.quadator.educatorprofile.data.remote.EducatorProfileHeaderResponse

class ObserveEducatorHeaderCollector(
    private val activity: EducatorDetailsV2Activity,
) : suspend (EducatorProfileHeaderResponse?) -> Unit {
    /**
     * A null header is ignored, so nothing is stored, redirected or fetched.
     */
    override suspend fun invoke(value: EducatorProfileHeaderResponse?) {
        value?.let {
            // The uid is stored before the educator check, so it is set even when the page
            // redirects.
            activity.viewModel.educatorUid = it.uid.toString()
            /**
             * if user is not educator or exeducator
             * redirect to react educator page
             */
            if (it.isExEducator != true && it.isEducator != true) {
                // Missing flags count as false, so a header with neither flag also redirects.
                activity.viewModel.goToEducatorProfileReact(activity)
                activity.finish()
            }
            /**
             * fetch enrolled programs and live classes
             */
            activity.viewModel.fetchEnrolledProgramsAndLive()
        }
    }
}
