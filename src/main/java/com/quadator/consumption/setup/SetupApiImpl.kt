/*
 * Fulfils the SetupApi contract by passing each call straight to one of five injected
 * collaborators and returning the result unchanged. Network calls go to the GLO, iconic onboarding
 * or address repositories, event reports go to GLOEvents, and the per-goal refresh flag goes to
 * the iconic local source. It keeps no state and adds no caching or error handling, so callers get
 * exactly the NetworkResponse the collaborator produces.
 */
package com.quadator.consumption.setup

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingLocalSource
import com.quadator.consumption.setup.iconicOnboarding.repository.IconicOnboardingRepository
import com.quadator.setup.api.SetupApi
import com.quadator.setup.api.glo.models.Language
import com.quadator.setup.api.glo.models.Preference
import com.quadator.setup.api.iconic.models.MentorAssignedResponse

class SetupApiImpl(
    private val repository: GLORepository,
    private val iconicOnboardingRepository: IconicOnboardingRepository,
    private val gloEvents: GLOEvents,
    private val iconicLocalSource: IconicOnboardingLocalSource,
    private val addressRepository: AddressCollectionRepository
) : SetupApi {

    /**
     * The map is passed through untouched, so callers must already use the keys the repository
     * expects.
     */
    override suspend fun pinMultipleGoals(map: Map<String, Any>): NetworkResponse<Any, ErrorResponse> {
        return repository.pinMultipleGoals(map)
    }

    override suspend fun bookWelcomeSession(goalUid: String, mentorUid: String, timeSlot: String): NetworkResponse<MentorAssignedResponse, ErrorResponse> {
        return iconicOnboardingRepository.bookWelcomeSession(goalUid, mentorUid, timeSlot)
    }

    override suspend fun fetchPlannerSyncInfo(goalUid: String): NetworkResponse<Any, ErrorResponse> {
        return repository.fetchPlannerSyncInfo(goalUid)
    }

    override suspend fun getGoalLanguages(goalUid: String): NetworkResponse<List<Language>, ErrorResponse> {
        return repository.getGoalLanguages(goalUid)
    }

    override suspend fun getAllPreferences(goalUid: String): NetworkResponse<List<Preference>, ErrorResponse> {
        return repository.getAllPreferences(goalUid)
    }

    override suspend fun savePreference(map: MutableMap<String, Any>): NetworkResponse<Map<String, Any>, ErrorResponse> {
        return repository.savePreference(map)
    }

    override fun learningPreferenceQuestion(
        goalUid: String?,
        goalName: String?,
        questionIndex: Int?,
        questionTitle: Preference?,
        code: String?,
        selectedAnswerType: String?,
        skipped: Boolean?
    ) {
        // Flattens the Preference into its uid, qContent and name; when questionTitle is null all
        // three go on as null, and every other argument passes through unchanged, nulls included.
        gloEvents.learningPreferenceQuestion(
            goalUid,
            goalName,
            questionIndex,
            questionTitle?.uid,
            questionTitle?.qContent,
            questionTitle?.name,
            code,
            selectedAnswerType,
            skipped
        )
    }

    override fun languageSelected(goal: CurrentGoal?, code: String?) {
        gloEvents.languageSelected(goal, code)
    }

    /**
     * This reads, and setRefreshStatusToFalse below writes, the same iconicLocalSource entry for
     * the given goalUid.
     */
    override fun shouldRefreshOnboardingStatus(goalUid: String): Boolean {
        return iconicLocalSource.shouldRefreshOnboardingStatus(goalUid)
    }

    override fun setRefreshStatusToFalse(goalUid: String) {
        iconicLocalSource.setRefreshStatusToFalse(goalUid)
    }

    /**
     * Delegates to fetchOnBoardingStepsWithoutCaching, so every call goes through that repository
     * method and not a differently named one.
     */
    override suspend fun fetchAddressOnboardingStepsFromRemote(goalUid: String): NetworkResponse<List<String>, ErrorResponse> {
        return addressRepository.fetchOnBoardingStepsWithoutCaching(goalUid)
    }

    /**
     * Null is returned as is, so callers have to tell an unknown status apart from false.
     */
    override fun getAddressSaveLaterStatus(goalUid: String): Boolean? {
        return addressRepository.getAddressSaveLaterStatus(goalUid)
    }
}
