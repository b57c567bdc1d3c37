/*
 * Loads offers, FAQ, the private user and the TTU/LMP block state for the current goal, and
 * exposes them as LiveData. Each non-null goal from commonRepository.currentGoalFlow recomputes
 * the offline-centre flag, then reloads TTU/LMP data, offers and FAQ. TTU/LMP results come back
 * indirectly: fetchTtuLmpData only asks ttuCommonRepo to fetch, and the collector started by
 * addTtuFlowObservers turns each emission into the show-block flags. Work on Dispatchers.IO
 * publishes through postValue.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.TTUState
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.repository.OffersRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OffersViewModel @Inject constructor(
    private val offersRepository: OffersRepository,
    private val commonRepository: CommonRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    internal val userRepository: UserRepository,
    internal val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    val currentGoal: MutableLiveData<CurrentGoal> = MutableLiveData()
    val offersData: MutableLiveData<List<OffersData>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val faqOffersData: MutableLiveData<FaqData> = MutableLiveData()
    /**
     * Set only when a TTU block is shown; hiding the block leaves the last shown status in place.
     */
    var ttuStatusData: TtuStatus? = null
    val isFaqDataFetched: MutableLiveData<Boolean> = MutableLiveData()
    var goalName: String? = null
        private set
    /**
     * When non-empty, this overrides the current goal's uid in getGoalId.
     */
    var goalUid: String? = null
    val privateUserData: MutableLiveData<PrivateUser> = MutableLiveData()
    var isOfflineCentreLearner = false
        private set
    val isTtuLmpDataFetched: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowTtuBlock: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowLmpBlock: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Replaced by each SALES_LMP emission's timeout, falling back to 120 when that timeout is
     * null.
     */
    var lmpTimeout: Long = 120L

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal ->
                goal ?: return@collect
                currentGoal.value = goal
                // Recomputed for every emitted goal, before the three fetches start.
                isOfflineCentreLearner =
                    offlineCentreSubscriptionApi.isOfflineCentreLearner(userRepository.getPrivateUser(), goal.uid)
                fetchTtuLmpData()
                fetchOffersData()
                fetchOffersFaq()
            }
        }
        // These run once per ViewModel, not once per goal.
        fetchPrivateUser()
        addTtuFlowObservers()
    }

    /**
     * Each call launches another collector that lives until viewModelScope is cancelled. Passing
     * false leaves isTtuLmpDataFetched untouched.
     */
    fun addTtuFlowObservers(setFetchedFlag: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.ttuLmpStatusFlow.collect {
                if (it != null) {
                    // An LMP emission shows the LMP block and hides the TTU block.
                    if (it.featureName == "SALES_LMP") {
                        lmpTimeout = it.timeout ?: 120L
                        shouldShowLmpBlock.postValue(true)
                        shouldShowTtuBlock.postValue(false)
                    } else if (it.featureName == "TTU") {
                        val returnedTtuStatus = it.data
                        val returnedTtuQuestions = it.data?.ttuQuestions

                        // For example, state SHOW with an empty question list hides both blocks.
                        if (shouldShowTtuBlock(returnedTtuStatus, returnedTtuQuestions)) {
                            shouldShowLmpBlock.postValue(false)
                            shouldShowTtuBlock.postValue(true)
                            ttuStatusData = returnedTtuStatus
                        } else {
                            shouldShowLmpBlock.postValue(false)
                            shouldShowTtuBlock.postValue(false)
                        }
                    } else {
                        // An unknown feature name hides both blocks but still marks the data as
                        // fetched.
                        resetTtuLmpData()
                    }
                    if (setFetchedFlag) {
                        isTtuLmpDataFetched.postValue(true)
                    }
                } else {
                    // A null emission hides both blocks without setting the fetched flag.
                    resetTtuLmpData()
                }
            }
        }
    }

    fun resetTtuLmpData() {
        shouldShowLmpBlock.postValue(false)
        shouldShowTtuBlock.postValue(false)
    }

    fun shouldShowTtuBlock(returnedTtuStatus: TtuStatus?, returnedTtuQuestions: List<TtuQuestion>?): Boolean {
        return returnedTtuStatus != null && returnedTtuQuestions != null &&
                returnedTtuStatus.state != null && returnedTtuStatus.state == TTUState.SHOW &&
                returnedTtuQuestions.isNotEmpty()
    }

    /**
     * Without a goal id it returns before resetting the flag. The fetched result reaches the UI
     * only through the flow collected in addTtuFlowObservers.
     */
    fun fetchTtuLmpData(setFetchedFlag: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            val goalUid = getGoalId() ?: return@launch
            if (setFetchedFlag) {
                isTtuLmpDataFetched.postValue(false) // Posted true again by the TTU/LMP flow observer
            }
            ttuCommonRepo.fetchTtuLmpData(goalUid, true)
        }
    }

    /**
     * A null or empty goalUid falls back to the current goal's uid. That uid may itself be null
     * before any goal arrives.
     */
    fun getGoalId() = if (goalUid.isNullOrEmpty()) currentGoal.value?.uid else goalUid

    fun fetchPrivateUser(): Job {
        return viewModelScope.launch {
            val user = withContext(Dispatchers.IO) {
                userRepository.getPrivateUser()
            }
            // A null user leaves privateUserData unchanged.
            user?.let {
                privateUserData.value = it
            }
        }
    }

    fun fetchOffersData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Loading goes true at the start and back to false on every exit path below.
            loading.postValue(true)
            val goalUid = getGoalId()
            val offersList = goalUid?.let {
                offersRepository.fetchOffersList(goalUid)
            }
            // A missing goal id or a null result stops here. Earlier offers stay in offersData.
            offersList ?: run {
                loading.postValue(false)
                return@launch
            }

            // An empty list is not posted, so observers keep whatever offers were shown before.
            if (offersList.isEmpty()) {
                loading.postValue(false)
                return@launch
            }
            offersData.postValue(offersList)
            setGoalNameLocal(offersList)
            loading.postValue(false)
        }
    }

    /**
     * Takes the name from the first offer's primary goal. A null or empty name keeps the previous
     * goalName.
     */
    fun setGoalNameLocal(offersList: List<OffersData>?) {
        if (!offersList.isNullOrEmpty()) {
            val name = offersList[0].goalDetails?.primaryGoal?.name
            if (!name.isNullOrEmpty()) {
                goalName = name
            }
        }
    }

    fun fetchOffersFaq(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The flag drops to false and returns to true whatever the result. Only a Success
            // replaces faqOffersData, so a failure keeps the earlier FAQ.
            isFaqDataFetched.postValue(false)
            when (val result = offersRepository.fetchOffersFaq()) {
               is NetworkResponse.Success -> {
                   isFaqDataFetched.postValue(true)
                   faqOffersData.postValue(result.body)
               }
                else -> {
                    isFaqDataFetched.postValue(true)
                }
            }
        }
    }
}
