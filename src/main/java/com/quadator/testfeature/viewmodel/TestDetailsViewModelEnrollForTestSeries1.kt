package com.quadator.testfeature.viewmodel

import android.content.Context
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.testfeature.ui.models.TestDetailsUiModel
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestFeatureEventData
import com.quadator.testfeature.util.TestUtils

internal suspend fun TestDetailsViewModel.enrollForTestSeriesBody(
    testSeriesId: String?,
    enrolled: Boolean,
    context: Context?,
    clickData: TestClickData?
) {
    // A null series id returns before any request, so nothing is posted to isEnrollmentDone.
    if (testSeriesId == null) {
        return
    }
    val requestMap = HashMap<String, Boolean>()
    requestMap["enroll"] = enrolled

    val response = repository.enrollToTestSeries(testSeriesId, requestMap)
    // Posts 1 after enrolling, 0 after unenrolling, 2 when the request fails
    if (response is NetworkResponse.Success) {
        val testDetailsModel = TestFeatureEventData("Test - Test Enrolled")
        if (context != null && clickData != null) {
            testDetailsModel.testCtaButtonTitle =
                TestUtils.getCtaData(context, clickData.ctaType ?: TestCtaType.ENROLL).text
        }
        sendTestEvent(testDetailsModel)
        val uiModel =
            mapper.updateTestCardEnrollment(testDetailsData.value as? TestDetailsUiModel, null)
        // The card stays as it is when the current value is not a TestDetailsUiModel or the mapper
        // returns null.
        uiModel?.let {
            testDetailsData.postValue(it)
        }
        isEnrollmentDone.postValue(if (enrolled) 1 else 0)
    } else {
        isEnrollmentDone.postValue(2)
    }
}
