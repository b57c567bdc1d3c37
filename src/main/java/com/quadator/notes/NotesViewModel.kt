/*
 * Loads a three-level notes hierarchy for one goal (topics, then a topic's concepts, then a
 * concept's notes) through the repository on the IO dispatcher, and posts each result to its own
 * LiveData. Every loader sets the shared loading flag to true, then back to false when it
 * finishes. A failed request posts its error together with a lambda that repeats the same call, so
 * observers can offer a retry. setGoalInfo must run before getTopicList, fetchGoalPricing or
 * subscription navigation, because each of these reads goalUid, which starts out empty.
 */
package com.quadator.notes

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.entitiesModule.notesModel.Note
import com.quadator.consumption.entitiesModule.notesModel.NoteConcept
import com.quadator.consumption.entitiesModule.notesModel.NoteTopicGroup
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.notes.data.NotesRepository
import helper.GoalInfoHelper
import helper.LowestPriceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotesViewModel @Inject constructor(
    private val notesRepository: NotesRepository,
    private val userRepository: UserRepository,
    private val applicationSharedPrefProvider: ApplicationSharedPrefProvider,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface
) : ViewModel() {

    private var privateUser: PrivateUser? = null
    /**
     * Keys the topic request, the cached price lookup and the subscription navigation for the
     * current goal.
     */
    var goalUid: String = ""
    var goalName: String = ""
    private var privateUserLiveData = MutableLiveData<PrivateUser>()
    val goalPricing = MutableLiveData<LowestPriceData>()
    /**
     * Only stored and read back here; none of the loaders in this class reads or changes it.
     */
    private var isPlusUserCurrentGoal = false
    fun setPlusUserCurrentGoal(isPlusUserForCurrentGoal: Boolean) {
        isPlusUserCurrentGoal = isPlusUserForCurrentGoal
    }

    fun setGoalInfo(goalUid: String, goalName: String) {
        this.goalUid = goalUid
        this.goalName = goalName
    }

    /**
     * Each topic load also refreshes pricing, in its own coroutine, so the two results can arrive
     * in either order.
     */
    fun getTopicList() {
        fetchGoalPricing()
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            notesRepository.getTopicList(goalUid, true).let {
                // Anything other than Success counts as a failure here, and its errorData is
                // posted along with a retry lambda.
                if (it is NetworkResponse.Success) {
                    mutableNotesTopicList.postValue(it.body)
                }
                else {
                    errorData.postValue(Pair(it.errorData, { getTopicList() }))
                }
            }
            // Posted after both the success and the error branch, so the loading flag is cleared
            // whatever the outcome.
            mutableLoadingLiveData.postValue(false)
        }
    }

    fun getConceptList(topicUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            notesRepository.getConceptList(topicUid).let {
                if (it is NetworkResponse.Success) {
                    // If a successful response has null children, nothing is posted and observers
                    // keep the previous concept list.
                    it.body.children?.let { list ->
                        mutableNotesConceptList.postValue(list)
                    }
                }
                else {
                    errorData.postValue(Pair(it.errorData, { getConceptList(topicUid) }))
                }
            }
            mutableLoadingLiveData.postValue(false)
        }
    }

    fun getNotes(noteConcept: NoteConcept) {
        viewModelScope.launch(Dispatchers.IO) {
            // A concept without a uid makes no request and leaves both the loading flag and the
            // error data unchanged.
            val conceptUid = noteConcept.uid ?: return@launch
            mutableLoadingLiveData.postValue(true)
            notesRepository.getNotes(conceptUid).let {
                if (it is NetworkResponse.Success) {
                    // The concept travels with its notes so that observers know which concept the
                    // list belongs to.
                    mutableNotesListLiveData.postValue(Pair(noteConcept, it.body))
                }
                else {
                    errorData.postValue(Pair(it.errorData, { getNotes(noteConcept) }))
                }
            }
            mutableLoadingLiveData.postValue(false)
        }
    }

    /**
     * Each public read-only property hands out the same instance as its mutable counterpart, so
     * posting to one updates observers of the other.
     */
    val mutableLoadingLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData: LiveData<Boolean> by lazy { mutableLoadingLiveData }
    val mutableNotesTopicList by lazy { MutableLiveData<List<NoteTopicGroup>>() }
    val notesTopicListLiveData: LiveData<List<NoteTopicGroup>> by lazy { mutableNotesTopicList }
    val mutableNotesConceptList by lazy { MutableLiveData<List<NoteConcept>>() }
    val notesConceptListLiveData: LiveData<List<NoteConcept>> by lazy { mutableNotesConceptList }
    val mutableNotesListLiveData by lazy { MutableLiveData<Pair<NoteConcept, List<Note>>>()  }
    val notesListLiveData: LiveData<Pair<NoteConcept, List<Note>>> by lazy { mutableNotesListLiveData }
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    fun isPlusUserForCurrentGoal(): Boolean {
        return isPlusUserCurrentGoal
    }

    fun fetchGoalPricing() {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored JSON is null when the key is absent, and parsing is then skipped.
            val goalPrices = applicationSharedPrefProvider.appSharedPref.getString("goal_min_price", null)
                .let {
                    // Parses a map from goal uid to price data, using the type supplied by
                    // GoalInfoHelper.
                    val adapter = moshi.adapter<Map<String, LowestPriceData>>(GoalInfoHelper.type)
                    it?.let { json -> adapter.fromJson(json) }
                }
            // Posts only on a match: if the map holds only "g1" and goalUid is "g2", goalPricing
            // keeps its old value.
            goalPrices?.get(goalUid)?.let { goalPricing.postValue(it) }
        }
    }

    fun goToGetSubscriptionScreen(notesEvents: NotesEvents, context: Context) {
        // Opens the pricing screen for this goal first, then reports the click with the goal's
        // uid, name and the stored user.
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(context, goalUid)
        notesEvents.getSubscriptionClicked(goalUid, goalName, privateUser)
    }

}
