/*
 * Gives callers one injected entry point for fetching referral details, notification permission
 * dialog content and paid trial data. Each method is a one-line suspend delegate that returns the
 * service's NetworkResponse, holding either the success data or an ErrorResponse, unchanged.
 */
package com.quadator.unacademyhome.repository

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.NotificationPermissionData
import com.quadator.home.api.data.ReferralDetail
import com.quadator.presubscription.api.data.PaidTrialResponse
import com.quadator.unacademyhome.Networking.HomeCMSService
import com.quadator.unacademyhome.Networking.HomeService
import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val homeService: HomeService,
    private val homeCMSService: HomeCMSService
) {
    suspend fun fetchReferralData(): NetworkResponse<ReferralDetail, ErrorResponse> {
        return homeService.getReferralDetailData()
    }

    /**
     * Only this call goes to the CMS service, with the key passed straight through; the other two
     * use HomeService.
     */
    suspend fun fetchNotificationDialogData(key: String):
            NetworkResponse<NotificationPermissionData, ErrorResponse> {
        return homeCMSService.fetchNotificationDialogData(key)
    }

    suspend fun fetchPaidTrialData(key: String): NetworkResponse<PaidTrialResponse, ErrorResponse> {
        return homeService.fetchPaidTrialData(key)
    }
}
