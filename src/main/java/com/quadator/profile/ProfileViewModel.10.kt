package com.quadator.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.data.ReferralDetail
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.referral.api.data.ReferralShareMsg
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel constructor(
    internal val profileRepository: ProfileRepository,
    private val moshi: Moshi,
    private val referralDetailUseCase: ReferralDetailUseCase
) : BaseViewModel() {

    private val profileCompeteLeaderBoardData: MutableLiveData<CompeteLeaderBoardData> =
        MutableLiveData()

    private val _singularReferralLinkStatus: MutableLiveData<Boolean> =
        MutableLiveData()

    fun fetchSingularReferralLinkStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.fetchSingularReferralStatus()) {
                is NetworkResponse.Success -> {
                    // Only a description equal to "true" enables the link; a null or any other
                    // text, or a failed response, posts false.
                    if (response.body.description?.equals("true") == true) {
                        // postValue is used because this runs on the IO dispatcher, not the main
                        // thread.
                        _singularReferralLinkStatus.postValue(true)
                    } else {
                        _singularReferralLinkStatus.postValue(false)
                    }
                }
                else -> _singularReferralLinkStatus.postValue(false)
            }
        }
    }

    private var referralShareMessage: String? = null
    fun fetchReferralShareMessage() {
        val text = getReferralShareMessageData()

        val adapter: JsonAdapter<ReferralShareMsg> = moshi.adapter(ReferralShareMsg::class.java)

        // Reuse the cached share message while it is less than a day old
        if (text != null && (System.currentTimeMillis() - adapter.fromJson(text)
                ?.timeStamp!!) < TimeUnit.HOURS.toMillis(24)
        ) {
            // A fresh cached message is used without any network call.
            referralShareMessage = adapter.fromJson(text)?.shareMsg
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = profileRepository.fetchReferralShareMessage()) {
                is NetworkResponse.Success -> {
                    setReferralShareMessage(response.body.description)
                    val referralShareMsg = ReferralShareMsg(
                        response.body.description,
                        System.currentTimeMillis()
                    )
                    // Saving the message with the current time lets calls in the next 24 hours
                    // skip the request.
                    setReferralShareMessageData(referralShareMsg)
                }
            }
        }
    }

    suspend fun fetchStoreMyPurchaseData(goalUid: String?): List<StoreMyPurchaseData>? {
        return withContext(Dispatchers.IO) {
            when (val response = profileRepository.fetchStoreMyPurchase(goalUid)) {
                is NetworkResponse.Success -> {
                    // Any non-success response yields null instead of an empty list.
                    response.body }
                else -> null
            }
        }
    }

    val referralDetailLiveData: LiveData<ReferralDetail?>
        get() = referralDetailUseCase.referralDetailFlow.asLiveData()

    suspend fun fetchReferralDetailData(isForcedRefresh: Boolean) {
        referralDetailUseCase.fetchReferralData(isForcedRefresh)
    }

    /**
     * The Job is returned so callers can wait for or cancel the refresh.
     */
    fun refreshReferralData(isForcedRefresh: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            fetchReferralDetailData(isForcedRefresh)
        }

    fun updateCompeteLeaderBoardData(stateCode: String? = null, examPrefId: Int? = null) {
        val oldLeaderBoardData = profileCompeteLeaderBoardData.value
        // "All" is a sentinel that clears the state filter, and null keeps the state already
        // selected, so a call that changes only the exam preference leaves the state as it was.
        val resolvedStateCode = when (stateCode) {
            "All" -> null
            null -> oldLeaderBoardData?.selectedState?.code
            else -> stateCode
        }
        // -100 clears the exam preference filter, and null keeps the previous one, the same way as
        // the state code.
        val resolvedExamPrefId = when (examPrefId) {
            -100 -> null
            null -> oldLeaderBoardData?.selectedExamPref?.id
            else -> examPrefId
        }
        viewModelScope.launch {
            push("compete leaderboard") {
                updateCompeteLeaderBoardRequest(resolvedStateCode, resolvedExamPrefId)
            }
        }
    }

}
