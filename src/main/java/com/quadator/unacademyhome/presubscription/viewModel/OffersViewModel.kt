/*
 * Loads offers, offer FAQs, the private user and the TTU/LMP status for the learner's goal, and
 * publishes each result through LiveData. Whenever the current-goal flow emits a non-null goal,
 * the init block stores it and starts the offers, FAQ and TTU/LMP fetches. TTU/LMP results do not
 * come back from fetchTtuLmpData. They arrive on ttuLmpStatusFlow, which addTtuFlowObservers maps
 * to the two show flags. When goalUid is non-empty, it takes precedence over the current goal's
 * uid in every goal lookup.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.offersModel.OffersData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.presubscription.TTUState
import com.quadator.unacademyhome.presubscription.repository.OffersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OffersViewModel @Inject constructor(
    private val offersRepository: OffersRepository,
    private val commonRepository: CommonRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * A null or empty value falls back to currentGoal's uid in fetchOffersData, fetchTtuLmpData
     * and getGoalId.
     */
    var goalUid: String? = null
    private val _currentGoal = MutableLiveData<CurrentGoal>()
    /**
     * Stays null until setGoalNameLocal finds a non-empty primary goal name in the first offer.
     */
    private var goalName: String? = null
    private var _offersData = MutableLiveData<List<OffersData>>()
    private var _loading = MutableLiveData<Boolean>()
    private val _faqOffersData: MutableLiveData<FaqData> = MutableLiveData()
    private val _isFaqDataFetched: MutableLiveData<Boolean> = MutableLiveData()
    private val _privateUserData: MutableLiveData<PrivateUser> = MutableLiveData()
    private val _isTtuLmpDataFetched: MutableLiveData<Boolean> = MutableLiveData()
    private val _shouldShowTtuBlock: MutableLiveData<Boolean> = MutableLiveData()
    private val _shouldShowLmpBlock: MutableLiveData<Boolean> = MutableLiveData()



    /**
     * These getters return the mutable instances themselves, so callers can also write to them.
     */
    val currentGoal get() = _currentGoal
    val offersData get() = _offersData
    val loading get() = _loading
    val faqOffersData get() = _faqOffersData
    val isFaqDataFetched get() = _isFaqDataFetched
    val privateUserData get() = _privateUserData
    val isTtuLmpDataFetched get() = _isTtuLmpDataFetched
    val shouldShowTtuBlock get() = _shouldShowTtuBlock
    val shouldShowLmpBlock get() = _shouldShowLmpBlock

    /**
     * Replaced by the status timeout on each SALES_LMP update, falling back to 120 when that
     * timeout is null.
     */
    var lmpTimeout: Long = 120L




    /**
     * _currentGoal is assigned before the fetches launch, so their goal lookups already see the
     * new uid.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                it?.let {
                    _currentGoal.value = it
                    fetchOffersData()
                    fetchOffersFaq()
                    fetchTtuLmpData()
                }
            }
        }
        // These run once at construction, independent of any goal.
        fetchPrivateUser()
        addTtuFlowObservers()
    }

    /**
     * Observes the TTU/LMP status flow and updates which block should be shown.
     * @param setFetchedFlag Whether to mark the TTU/LMP data as fetched after each update.
     */
    fun addTtuFlowObservers(setFetchedFlag: Boolean = true) {
        // Collection runs on IO, so every update uses postValue. Each call starts another
        // collector alongside any existing one.
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.ttuLmpStatusFlow.collect { ttuLmpStatus ->
                if (ttuLmpStatus != null) {
                    // SALES_LMP shows only LMP. TTU hides LMP and shows TTU only if
                    // shouldShowTtuBlock passes. Any other feature hides both.
                    when (ttuLmpStatus.featureName) {
                        "SALES_LMP" -> {
                            lmpTimeout = ttuLmpStatus.timeout ?: 120L
                            _shouldShowLmpBlock.postValue(true)
                            _shouldShowTtuBlock.postValue(false)
                        }

                        "TTU" -> {
                            val shouldShowTtu = shouldShowTtuBlock(
                                ttuLmpStatus.data,
                                ttuLmpStatus.data?.ttuQuestions
                            )
                            if (shouldShowTtu) {
                                _shouldShowLmpBlock.postValue(false)
                                _shouldShowTtuBlock.postValue(true)
                            } else {
                                _shouldShowLmpBlock.postValue(false)
                                _shouldShowTtuBlock.postValue(false)
                            }
                        }
                        else -> resetTtuLmpData()
                    }
                    // This is posted for every non-null status, including unrecognised feature
                    // names. A null status only hides both blocks.
                    if (setFetchedFlag) _isTtuLmpDataFetched.postValue(true)
                } else {
                    resetTtuLmpData()
                }
            }
        }

    }

    fun resetTtuLmpData() {
        _shouldShowLmpBlock.postValue(false)
        _shouldShowTtuBlock.postValue(false)
    }

    /**
     * Decide if the TTU block should be shown.
     * @return true when the TTU state is SHOW and there are questions to show.
     */
    fun shouldShowTtuBlock(
        ttuData: TtuStatus?,
        ttuQuestionsData: List<TtuQuestion>?
    ): Boolean {
        // For example, state SHOW with an empty question list returns false, as does a null status
        // or a null list.
        return if (ttuData != null && ttuQuestionsData != null) {
            ttuData.state == TTUState.SHOW && ttuQuestionsData.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Only triggers the repository fetch; the outcome is delivered through ttuLmpStatusFlow. With
     * no resolvable goal, nothing is fetched and the fetched flag keeps its value.
     */
    fun fetchTtuLmpData(setFetchedFlag: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            val goal = if (goalUid.isNullOrEmpty()) {
                currentGoal.value?.uid
            } else {
                goalUid
            }
            if (goal != null) {
                if (setFetchedFlag) _isTtuLmpDataFetched.postValue(false)
                ttuCommonRepo.fetchTtuLmpData(goal, true)
            }
        }
    }

    /**
     * Uses the same goalUid-then-currentGoal resolution as the fetch methods.
     */
    fun getGoalId(): String? {
        return if (goalUid.isNullOrEmpty()) {
            currentGoal.value?.uid
        } else {
            goalUid
        }
    }

    fun getGoalName() = goalName


    /**
     * By default it reads the locally stored user; with fromNetwork true it fetches from remote.
     * The result is assigned back on the launching dispatcher, and a null result keeps the
     * previous value.
     */
    fun fetchPrivateUser(fromNetwork: Boolean = false): Job = viewModelScope.launch {
        val privateUser = withContext(Dispatchers.IO) {
            if (!fromNetwork) userRepository.getPrivateUser() else userRepository.fetchUserFromRemote()
        }
        privateUser?.let {
            _privateUserData.value = it
        }
    }


    /**
     * loading is cleared on every path. With no goal, offers stays null, so the else branch clears
     * loading without posting any offers.
     */
    fun fetchOffersData(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loading.postValue(true)
        val goal = if (goalUid.isNullOrEmpty()) {
            currentGoal.value?.uid
        } else {
            goalUid
        }
        val offers = goal?.let { offersRepository.fetchOffersList(it) }
        when (offers) {
            is NetworkResponse.Success -> {
                _offersData.postValue(offers.body)
                setGoalNameLocal(offers.body)
                _loading.postValue(false)
            }
            else -> {
                _loading.postValue(false)
            }
        }
    }

    /**
     * Only the first element is consulted. An empty list, a null chain or an empty name leaves any
     * earlier goalName unchanged.
     */
    fun setGoalNameLocal(data: List<OffersData>?) {
        data?.let { it ->
            if (it.isNotEmpty()) {
                it[0]?.goalDetails?.primaryGoal?.name?.let { goal ->
                    if (goal.isNotEmpty()) {
                        goalName = it[0]?.goalDetails?.primaryGoal?.name
                    }
                }
            }
        }
    }


    /**
     * Not scoped to a goal, although it reruns on each goal emission. The fetched flag becomes
     * true on failure too, and on success it is posted before the data.
     */
    fun fetchOffersFaq(): Job = viewModelScope.launch(Dispatchers.IO) {
        _isFaqDataFetched.postValue(false)
        val response = offersRepository.fetchOffersFaq()
        when (response) {
            is NetworkResponse.Success -> {
                _isFaqDataFetched.postValue(true)
                _faqOffersData.postValue(response.body)
            }
            else -> _isFaqDataFetched.postValue(true)
        }
    }


}
