/*
 * Gives onboarding screens one entry point to the backend. Form fetch and submit, mentor
 * assignment and welcome-session booking pass straight to the onboarding service. Value props
 * instead come from the CMS service through the remote cache provider. Every method suspends and
 * returns a NetworkResponse with ErrorResponse as the error type, so callers handle success and
 * failure themselves.
 */
package com.quadator.consumption.setup.iconicOnboarding.repository

import com.quadator.consumption.entitiesModule.cmsiconicmodel.IconicOnboardingValueProps
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getIconicOnboardingValuePropsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.iconic.models.IconicUserDetailsForm
import com.quadator.setup.api.iconic.models.IconicUserDetailsRequest
import com.quadator.setup.api.iconic.models.MentorAssignedResponse
import org.json.JSONObject

class IconicOnboardingRepository(
    private val iconicOnboardingService: IconicOnboardingService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {
    suspend fun fetchUserDetailForm(goalUid: String): NetworkResponse<IconicUserDetailsForm, ErrorResponse> {
        return iconicOnboardingService.fetchUserDetailForm(goalUid)
    }

    /**
     * The success body stays a raw JSONObject, with no model parsing.
     */
    suspend fun submitUserDetailForm(request: IconicUserDetailsRequest): NetworkResponse<JSONObject, ErrorResponse> {
        return iconicOnboardingService.submitForm(request)
    }

    /**
     * Posts only the goal uid to the same booking endpoint that bookWelcomeSession calls with slot
     * and session uids as well.
     */
    suspend fun startMentorAssignment(goalUid: String): NetworkResponse<MentorAssignedResponse, ErrorResponse> {
        return iconicOnboardingService.startMentorAssignment(goalUid)
    }

    // Cached for one hour; evicted through the CMS evict key
    suspend fun getIconicOnboardingValueProps(goalUid: String): NetworkResponse<IconicOnboardingValueProps, ErrorResponse> {
        // The duration is an absolute expiry time, not a span: the current epoch millis plus
        // 3,600,000 ms. For example, a call at 1,000 ms expires at 3,601,000 ms.
        return remoteCacheProvider.hitWithCache(
            key = getIconicOnboardingValuePropsKey(goalUid),
            duration = System.currentTimeMillis() + 3600000,
            tag = "ICONIC_ONBOARDING_DATA_CMS_EVICT_KEY",
            responseClass = IconicOnboardingValueProps::class.java
        ) {
            // Supplies the CMS request for the cache provider to run, keyed by the goal-specific
            // key above.
            cmsService.getIconicOnboardingValueProps(goalUid)
        }
    }

    suspend fun bookWelcomeSession(goalUid: String, slotUid: String, sessionUid: String): NetworkResponse<MentorAssignedResponse, ErrorResponse> {
        return iconicOnboardingService.bookWelcomeSession(goalUid, slotUid, sessionUid)
    }
}
