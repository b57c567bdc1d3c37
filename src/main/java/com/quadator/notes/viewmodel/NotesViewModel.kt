/*
 * Drives a notes screen for one goal by loading topic groups, the concepts of a topic, the notes
 * of a concept and a signed URL for a note. Each load runs in a coroutine on an IO dispatcher,
 * raises a shared loading flag, and posts either the result to its LiveData or the error paired
 * with a lambda that repeats the same call. goalUid and goalName from setGoalInfo feed the topic
 * and pricing loads, onboarding and analytics, so they should be set before getTopicList runs.
 * privateUser arrives asynchronously, so subscriptionType and isNotesEnabled see null until that
 * fetch finishes. Opening a note logs a view event and then routes to an EPUB or PDF viewer.
 */
package com.quadator.notes.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.analyticsmodule.NotesType
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.getMinPriceForGoal
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPrice
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.welcomeModel.PriceData
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.notes.api.data.local.NotePurchaseState
import com.quadator.notes.api.data.remote.Note
import com.quadator.notes.data.remote.NoteConcept
import com.quadator.notes.data.remote.NoteTopicGroup
import com.quadator.notes.events.NotesEvents
import com.quadator.notes.repo.NotesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotesViewModel @Inject constructor(
    private val notesRepository: NotesRepository,
    private val appSharedPreference: AppSharedPreference,
    val moshi: Moshi,
    private val navigationHelper: NavigationInterface,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val notesEvents: NotesEvents
) : ViewModel() {

    var goalUid: String = ""
    var goalName: String = ""
    /**
     * Set only through setPlusUserCurrentGoal; it is one of the three conditions that enable notes
     * in isNotesEnabled.
     */
    private var isPlusUserCurrentGoal = false
    var privateUser: PrivateUser? = null
    var flowName: String? = null
    var defaultExpandedSectionUid: String? = null
    var notePurchaseState: NotePurchaseState? = null

    /**
     * Passed to the PDF viewer and then cleared by breakD7Flow, so only the first PDF opened after
     * it is set carries it.
     */
    var isFeatureActivationD7Flow = false
    var isFromStorePurchase = false
    private var hasListInitiallyScrolled = false
    private var privateUserLiveData = MutableLiveData<PrivateUser>()
    /**
     * Receives a value only when the minimum goal price is non-zero, so observers may never get
     * one.
     */
    val goalPricing = MutableLiveData<PriceData>()
    /**
     * Always receives a value, either the stored entry for goalUid or a zero-priced placeholder.
     */
    val upgradeLowestPricing = MutableLiveData<UpgradeLowestPriceData>()

    fun setPlusUserCurrentGoal(isPlusUserCurrentGoal: Boolean) {
        this.isPlusUserCurrentGoal = isPlusUserCurrentGoal
    }

    fun setGoalInfo(goalUid: String, goalName: String) {
        this.goalUid = goalUid
        this.goalName = goalName
    }

    /**
     * Each read-only view returns the same lazily created MutableLiveData as its mutable twin, so
     * posting to the mutable property updates observers of the view.
     */
    val loadingLiveData: LiveData<Boolean> by lazy { mutableLoadingLiveData }
    val notesTopicListLiveData: LiveData<List<NoteTopicGroup>> by lazy { mutableNotesTopicList }
    val notesConceptListLiveData: LiveData<List<NoteConcept>> by lazy { mutableNotesConceptList }
    val notesListLiveData: LiveData<Pair<NoteConcept, List<Note>>> by lazy { mutableNotesListLiveData }

    val mutableLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val mutableNotesTopicList: MutableLiveData<List<NoteTopicGroup>> by lazy { MutableLiveData<List<NoteTopicGroup>>() }
    val mutableNotesConceptList: MutableLiveData<List<NoteConcept>> by lazy { MutableLiveData<List<NoteConcept>>() }
    val mutableNotesListLiveData: MutableLiveData<Pair<NoteConcept, List<Note>>> by lazy { MutableLiveData<Pair<NoteConcept, List<Note>>>() }
    /**
     * The lambda repeats the failed request with its original arguments, so the UI can offer a
     * retry without knowing which load failed.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()

    val signedNotesLiveData: LiveData<Note> by lazy { mutableNotesLiveData }
    val mutableNotesLiveData: MutableLiveData<Note> by lazy { MutableLiveData<Note>() }

    /**
     * Also starts three independent fetches for user and pricing, and a retry from errorData
     * repeats all of them as well.
     */
    fun getTopicList() {
        fetchUser()
        fetchGoalPricing()
        fetchUpgradeLowestPricing()
        viewModelScope.launch(UnDispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            val response = notesRepository.getTopicList(goalUid, true)
            when (response) {
                is NetworkResponse.Success -> {
                    mutableNotesTopicList.postValue(response.body)
                }
                else -> {
                    errorData.postValue(Pair(response.errorData) {
                        getTopicList()
                    })
                }
            }
            // Runs after both branches, so the loading flag is cleared on success and on failure.
            mutableLoadingLiveData.postValue(false)
        }
    }

    fun getConceptList(topicUid: String) {
        viewModelScope.launch(UnDispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            val response = notesRepository.getConceptList(topicUid)
            when (response) {
                is NetworkResponse.Success -> {
                    // When children is null nothing is posted, and observers keep whatever concept
                    // list they had before.
                    response.body.children?.let { mutableNotesConceptList.postValue(it) }
                }
                else -> {
                    errorData.postValue(Pair(response.errorData) {
                        getConceptList(topicUid)
                    })
                }
            }
            mutableLoadingLiveData.postValue(false)
        }
    }

    fun getNotes(noteConcept: NoteConcept) {
        viewModelScope.launch(UnDispatchers.IO) {
            // A concept without a uid returns before the loading flag is raised, so the UI sees
            // neither loading nor an error.
            val topicUid = noteConcept.uid ?: return@launch
            mutableLoadingLiveData.postValue(true)
            // Only an explicit false selects pdf; both true and null request epub.
            val type = if (noteConcept.isEpubAvailable == false) "pdf" else "epub"
            val response = notesRepository.getNotes(topicUid, "notes_feed", type)
            when (response) {
                is NetworkResponse.Success -> {
                    // The concept is paired with its notes so the observer knows which concept the
                    // list belongs to.
                    mutableNotesListLiveData.postValue(Pair(noteConcept, response.body))
                }
                else -> {
                    errorData.postValue(Pair(response.errorData) {
                        getNotes(noteConcept)
                    })
                }
            }
            mutableLoadingLiveData.postValue(false)
        }
    }

    fun fetchUpgradeLowestPricing() {
        viewModelScope.launch(UnDispatchers.IO) {
            // The stored JSON is a map keyed by goal uid, and it is decoded with the adapter for
            // UpgradeLowestPrice.type.
            val priceDataObject = appSharedPreference.getString(
                "upgrade_min_price",
                null
            )
            val adapter = moshi.adapter<Map<String, UpgradeLowestPriceData>>(
                UpgradeLowestPrice.type
            )
            // A missing preference gives a null map, and the code then falls through to the
            // placeholder below.
            val priceDataMap: Map<String, UpgradeLowestPriceData>? = priceDataObject?.let {
                adapter.fromJson(it)
            }
            val priceData = priceDataMap?.get(goalUid)
            if (priceData != null) {
                upgradeLowestPricing.postValue(priceData)
            } else {
                upgradeLowestPricing.postValue(UpgradeLowestPriceData(0, "", ""))
            }
        }
    }

    fun isPlusUserForCurrentGoal(): Boolean = isPlusUserCurrentGoal

    /**
     * Example: a user who is not plus for this goal, whose privateUser has not loaded yet
     * (subscriptionType is null) and who did not come from a store purchase gets false.
     */
    val isNotesEnabled: Boolean
        get() = ((isPlusUserCurrentGoal
                || subscriptionType == SubscriptionType.FREE) || isFromStorePurchase)

    fun fetchGoalPricing() {
        viewModelScope.launch(UnDispatchers.IO) {
            val priceDataResponse: PriceData = commonRepository.getMinPriceForGoal(goalUid)
            // A zero price is treated as no price and is not posted.
            if (priceDataResponse.price != 0)
                goalPricing.postValue(priceDataResponse)
        }

    }

    /**
     * The event goes to the notesEvents argument, which shadows the injected field of the same
     * name.
     */
    fun goToGetSubscriptionScreen(notesEvents: NotesEvents, context: Context) {
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(
            context,
            goalUid
        )
        notesEvents.getSubscriptionClicked(goalUid, goalName, privateUser)
    }

    /**
     * Returns the Job so a caller can wait for the onboarding request or cancel it; the map sends
     * the note id, a fixed object type and the current goalUid.
     */
    fun onboardNotes(noteId: Long): Job = viewModelScope.launch(UnDispatchers.IO) {
        val requestHashMap: HashMap<String, Any> = hashMapOf(
            "object_uid" to noteId,
            "object_type" to 8,
            "goal_uid" to goalUid
        )
        notesRepository.onboardNotes(requestHashMap)
    }

    fun fetchUser() {
        viewModelScope.launch(UnDispatchers.IO) {
            // A plain field written from a background thread; nothing is notified, so readers such
            // as subscriptionType and the subscription click event see null until this completes.
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun fetchSignedUrl(notesId: String) {
        // Runs on Dispatchers.IO, while the other loads use UnDispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoadingLiveData.postValue(true)
            val response = notesRepository.getNotesSignedUrl(notesId)
            // Failures post to errorData with a retry, and the loading flag is reset in both
            // cases.
            when (response) {
                is NetworkResponse.Success -> {
                    mutableNotesLiveData.postValue(response.body)
                }
                else -> {
                    errorData.postValue(Pair(response.errorData) {
                        fetchSignedUrl(notesId)
                    })
                }
            }
            mutableLoadingLiveData.postValue(false)
        }
    }

    /**
     * A non-empty s opens the EPUB viewer with s as its source; a null or empty s opens the PDF
     * viewer with note.notesUrl instead, and each branch logs its own NotesType.
     */
    fun openNotesEpub(context: Context, s: String?, note: Note, notesConcept: String, lpss: String) {
        if (!s.isNullOrEmpty()) {
            notesEvents.sendNotesViewed(
                goalUid,
                goalName,
                flowName,
                lpss,
                note.name ?: "",
                note.noteId.orZero(),
                notesConcept,
                NotesType.EPUB.type,
                notePurchaseState
            )
            navigationHelper.appNavigation.goToEpubViewer(
                context,
                s,
                note.name ?: "",
                note.noteId.orZero(),
                notesConcept
            )
        } else {
            notesEvents.sendNotesViewed(
                goalUid,
                goalName,
                flowName,
                lpss,
                note.name ?: "",
                note.noteId.orZero(),
                notesConcept,
                NotesType.PDF.type,
                notePurchaseState
            )
            // isFeatureActivationD7Flow is read here before breakD7Flow clears it, so this order
            // must stay.
            navigationHelper.appNavigation.goToPdfViewer(
                context,
                note.name ?: "",
                note.notesUrl ?: "",
                false,
                false,
                true,
                true,
                note.noteId,
                null, isFeatureActivationD7Flow
            )
            // Only the PDF branch ends the D7 flow; after an EPUB opens, the flag and flowName
            // stay set for the next view.
            breakD7Flow()
        }
    }

    /**
     * Clears both the flag and flowName, so later view events are not tagged with this flow.
     */
    fun breakD7Flow() {
        this.isFeatureActivationD7Flow = false
        flowName = null
    }

    /**
     * Resolved per goal from privateUser on each read, and null until fetchUser has finished.
     */
    val subscriptionType: SubscriptionType?
        get() = privateUser?.getSubscriptionType(goalUid)
}
