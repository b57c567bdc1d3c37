/*
 * Enrolls or unenrolls the user in a test series through the repository. On success it sends an
 * analytics event, updates the shown test card, sets the enrollment status, and may open the test
 * attempt screen; on failure it sets only the status.
 */
package com.quadator.testfeature.viewmodel

import android.content.Context
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.testfeature.ui.models.TestSeriesUiDataHolder
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestUtils

internal class EnrollTestSeriesAction(
    private val testSeriesId: String?,
    private val viewModel: TestSeriesViewModel,
    private val enrolled: Boolean,
    private val clickData: TestClickData?,
    private val context: Context?
) {

    suspend fun run() {
        // A null id makes no request and leaves the enrollment status untouched.
        if (testSeriesId == null) return
        // The same call handles unenrolling, with "enroll" set to false.
        val res = viewModel.repository.enrollToTestSeries(testSeriesId, hashMapOf("enroll" to enrolled))
        if (res is NetworkResponse.Success) {
            val data = TestFeatureEventData("Test - Test Enrolled")
            data.testTab = (viewModel.getTabType()?.typeId)
            // The component id and button title are filled in only when both context and click
            // data exist; without a ctaType, the title comes from ENROLL.
            if (context != null && clickData != null) {
                val ctaData =
                    TestUtils.getCtaData(
                        context,
                        clickData.ctaType ?: TestCtaType.ENROLL
                    )
                data.testComponentId = clickData.componentId
                data.testCtaButtonTitle = ctaData.text
            }
            viewModel.sendTestEvent(data)
            // The test data is replaced only when the current value is a TestSeriesUiDataHolder
            // and the mapper returns a non-null update.
            viewModel.mapper.updateTestCardEnrollment(
                viewModel.testData.value as? TestSeriesUiDataHolder,
                testSeriesId
            )?.let { viewModel.testData.value = it }
            // 1 = enrolled, 0 = unenrolled, 2 = request failed
            viewModel.isEnrollmentDone().value = if (enrolled) 1 else 0
            if (clickData != null) {
                val ctaType = clickData.ctaType
                // Only the two enroll-and-go CTA types, with a context and a test id, open the
                // attempt screen after enrolling.
                if ((ctaType == TestCtaType.ENROLL_AND_ATTEMPT || ctaType == TestCtaType.ENROLL_AND_JOIN) && context != null) {
                    val testId = clickData.testId
                    if (testId != null) {
                        viewModel.goToTestAttemptScreen(
                            context,
                            testId,
                            clickData.componentId
                        )
                    }
                }
            }
        } else {
            // Any non-Success response sets status 2, with no event sent and no card update.
            viewModel.isEnrollmentDone().value = 2
        }
    }
}
