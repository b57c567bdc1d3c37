/*
 * Forwards each live mentorship call unchanged to LMService. Every method suspends and returns the
 * service's NetworkResponse as it is, with no caching, mapping or error handling. The class holds
 * no state except the injected service, so its methods can be called in any order and at the same
 * time. A few methods change the service API: fetchSlots fixes one argument, and some forward to a
 * service method with a different name.
 */
package com.quadator.livementorship.repos

import com.quadator.livementorship.api.data.remote.request.PauseCallSlotRequest
import com.quadator.livementorship.api.data.remote.request.PauseStatusRequest
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.api.data.remote.request.TrialOnboardingData

class LMRepository constructor(private val lmService: LMService) {

    suspend fun fetchAllPreference(goalUid: String) = lmService.fetchAllPreference(goalUid)

    suspend fun fetchSessionCancelReason(goalUid: String) = lmService.fetchSessionCancelReason(goalUid)

    suspend fun savePreference(map: Map<String, Any>) = lmService.savePreference(map)

    /**
     * offset and limit default to null, and Retrofit leaves out query parameters whose value is
     * null. A call with only goalUid and state therefore sends neither; offset = 20 with limit =
     * 10 sends both as query values.
     */
    suspend fun fetchSessions(goalUid: String, state: Int, offset: Int? = null, limit: Int? = null) =
        lmService.fetchSessions(goalUid, state, offset, limit)

    suspend fun fetchSessionsMeta(goalUid: String) = lmService.fetchSessionsMeta(goalUid)

    suspend fun fetchPersonalMentorDetails(goalUid: String) = lmService.fetchPersonalMentorDetails(goalUid)

    suspend fun fetchVerticals(goalUid: String) = lmService.fetchVerticals(goalUid)

    suspend fun bookSlot(request: SlotBookingRequest) = lmService.bookSlot(
        request
    )

    suspend fun fetchSessionDetails(sessionUid: String, goalUid: String?) = lmService.fetchSessionDetails(
        sessionUid = sessionUid,
        goalUid = goalUid
    )

    suspend fun cancelSession(
        sessionUid: String,
        map: Map<String, Any>
    ) = lmService.cancelSession(
        sessionUid = sessionUid,
        body = map
    )

    /**
     * The service's startTime argument is always passed as null, so start_time is never part of
     * this slot query. Any other argument that is null is also left out of the URL in the same
     * way.
     */
    suspend fun fetchSlots(
        verticalUid: String?,
        duration: Int?,
        durationUnit: String?,
        educatorUids: String?,
        goalUid: String?,
        verticalType: Int?,
        sessionType: Int?
    ) = lmService.fetchSlots(verticalUid, duration, durationUnit, educatorUids, goalUid, verticalType, null, sessionType)

    suspend fun fetchSessionConflictData(map: Map<String, Any?>) = lmService.fetchConflictData(map)

    suspend fun fetchFreeTrialOnBoarding(data: TrialOnboardingData) = lmService.fetchFreeTrialOnBoarding(data)

    suspend fun fetchWelcomeSessionSlots(goalUid: String) = lmService.fetchWelcomeSessionnSlots(goalUid = goalUid)

    suspend fun fetchSessionCantAttendReasons(sessionUid: String) = lmService.fetchSessionCantAttendReasons(sessionUid = sessionUid)

    /**
     * Goes to a form-encoded service method, so goal_uid and slot_uid are sent as form fields
     * rather than a JSON body, and sessionUid is placed in the URL path.
     */
    suspend fun rescheduleSession(sessionUid: String, goalUid: String, slotUid: String) =
        lmService.rescheduleSession(
            sessionUid = sessionUid,
            goalUid = goalUid,
            slotUid = slotUid
        )

    suspend fun fetchMentorSettingsValues(goalUid: String) = lmService.fetchMentorshipSettingsValue(goalUid = goalUid)

    suspend fun saveMentorshipPauseStatus(request: PauseStatusRequest) =
        lmService.saveMentorshipPauseStatus(request)

    suspend fun fetchLmFeatureFlag(goalUid: String) =
        lmService.fetchFeatures(goalUid)
    suspend fun fetchMentorCallingSlots(goalUid: String, learnerUid: String) =
        lmService.getMentorPauseCallSlots(goalUid, learnerUid)

    suspend fun postMentorCallSlotPreferences(request: PauseCallSlotRequest) =
        lmService.saveLearnerPreferenceForMentorCallPause(request)
}
