/*
 * Backs a screen for entering a parent's mobile number: it loads country codes, tracks the current
 * goal and requests an app link, exposing each result through LiveData for the UI to observe.
 * Construction starts both the goal collection and the country fetch. Country data passes through
 * convertToLocalModel and is reordered so India comes first, with India also posted to
 * selectedCountry. getAppLink toggles isLoading and then posts either getAppLinkSuccess or
 * errorData.
 */
package com.quadator.consumption.unacademyapp.parentawareness.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.getParentAppLink.GetAppLinkModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.unacademyapp.parentawareness.repo.GetParentAppLinkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class EnterParentMobileNumberViewModel @Inject constructor(
    private val getParentAppLinkRepository: GetParentAppLinkRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    val countryInfo = MutableLiveData<List<CountryInfo>>()
    val selectedCountry = MutableLiveData<CountryInfo>()
    val getAppLinkSuccess = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val currentGoal = MutableLiveData<CurrentGoal>()
    val errorData = MutableLiveData<NetworkResponse.ErrorData>()

    init {
        viewModelScope.launch {
            // Null goals are skipped, so currentGoal keeps its last non-null value.
            commonRepository.currentGoalFlow.collect {
                if (it != null) {
                    currentGoal.postValue(it)
                }
            }
        }
        fetchCountryCodes()
    }

    fun fetchCountryCodes() {
        // Non-success responses fall into the empty branch, so countryInfo and selectedCountry
        // stay unset.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = getParentAppLinkRepository.fetchCountryCodes()) {
                is NetworkResponse.Success -> {
                    val localCountryInfo = convertToLocalModel(response.body.orEmpty())
                    // convertToLocalModel builds its list with mutableListOf, which is an
                    // ArrayList on the JVM, so this branch runs and the in-place swap is allowed.
                    if (localCountryInfo is ArrayList) {
                        // Move India to the top of the list and preselect it
                        var indexIn = (0 until localCountryInfo.size).indexOfFirst {
                            localCountryInfo[it].code?.lowercase(Locale.getDefault()) == "in"
                        }
                        // This is a swap, not a move: with India at index 5, entries 0 and 5
                        // exchange places and the others keep their order. An empty list or a list
                        // without India is left unchanged and nothing is selected.
                        if (indexIn != -1) {
                            val firstEntry = localCountryInfo[0]
                            localCountryInfo[0] = localCountryInfo[indexIn]
                            localCountryInfo[indexIn] = firstEntry
                        }
                        localCountryInfo.firstOrNull { it.code?.lowercase(Locale.getDefault()) == "in" }?.let {
                            selectedCountry.postValue(it)
                        }
                    }
                    countryInfo.postValue(localCountryInfo)
                }
                else -> {}
            }
        }
    }

    fun getAppLink(getAppLinkModel: GetAppLinkModel) {
        // Set with value on the calling thread, which LiveData requires to be the main thread; the
        // IO coroutine below uses postValue instead.
        isLoading.value = true;
        viewModelScope.launch(Dispatchers.IO) {
            val response = getParentAppLinkRepository.getAppLink(getAppLinkModel)
            isLoading.postValue(false)
            when(response){
                is NetworkResponse.Success -> {
                    val response = response.body
                    getAppLinkSuccess.postValue(true)
                }
                else -> {
                    errorData.postValue(response.errorData)
                }
            }
        }
    }

    companion object SendLinkType {
        const val SMS = 1
    }

    /**
     * Maps one entry per input element and keeps order; a null element yields a CountryInfo with
     * every field null.
     */
    fun convertToLocalModel(list: List<com.quadator.consumption.entitiesModule.userModel.CountryInfo?>): List<CountryInfo> {
        val localCountryInfoList = mutableListOf<CountryInfo>()
        list.forEach {
            val localCountryInfo = CountryInfo()
            localCountryInfo.code = it?.code
            localCountryInfo.flag_icon_url = it?.flagIconUrl
            localCountryInfo.name = it?.name
            localCountryInfo.phone_code = it?.phoneCode
            localCountryInfoList.add(localCountryInfo)
        }
        return localCountryInfoList
    }
}
