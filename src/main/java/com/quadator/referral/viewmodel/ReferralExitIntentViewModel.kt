/*
 * Loads exit-intent questions and submits the user's answer, exposing both outcomes through
 * LiveData fields. getExitIntentQuestions fetches on the IO dispatcher, parses the response
 * description as JSON with Moshi into ReferralExitIntentData and posts the result to
 * exitIntentData. A failed fetch posts nothing, so observers keep their last value.
 * postReferralExitIntentData reports its outcome on isPostDataSuccess. selectionItemMap and the
 * other-reason fields hold selection state for callers between these calls.
 */
package com.quadator.referral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.data.ReferralExitIntentData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.referral.data.remote.ExitIntentPostData
import com.quadator.referral.repository.ReferralRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReferralExitIntentViewModel @Inject constructor(
    private var referralRepository: ReferralRepository,
    private val moshi: Moshi
) : ViewModel() {

    val selectionItemMap: MutableMap<String, SelectionItem.Small> = mutableMapOf()

    var otherReasonFeedbackText: String = ""
    var otherReasonItemId = ""

    fun getExitIntentQuestions() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = referralRepository.fetchReferralExitIntentData()) {
                is NetworkResponse.Success -> {
                    // A null description posts nothing, while a null result from fromJson is
                    // posted as is.
                    response.body.description?.let {
                        val jsonAdapter = moshi.adapter(ReferralExitIntentData::class.java)
                        val data = jsonAdapter.fromJson(it)
                        // postValue is used because this runs on an IO thread, not the main
                        // thread.
                        exitIntentData.postValue(data)
                    }

                }
                else -> Unit
            }
        }
    }

    fun postReferralExitIntentData(data: ExitIntentPostData) {
        // Success posts true and any other response false, with the posted status code.
        viewModelScope.launch {
            when (val response =
                referralRepository.postReferralExitIntentData(data = data)) {
                is NetworkResponse.Success -> {
                    isPostDataSuccess.postValue(Pair(true, data.status))
                }
                else -> isPostDataSuccess.postValue(Pair(false, data.status))
            }
        }
    }

    val exitIntentData = MutableLiveData<ReferralExitIntentData>()

    val isPostDataSuccess = MutableLiveData<Pair<Boolean, Int>>()
}
