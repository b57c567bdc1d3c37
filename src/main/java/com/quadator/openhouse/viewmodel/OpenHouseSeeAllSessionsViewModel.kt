/*
 * Loads the upcoming and live open house sessions for the current goal, exposes them as LiveData
 * and keeps them updated. getInitialOpenHouseSessions cancels all running jobs, resolves plus
 * status once and fetches a first page of 20. It then starts a stats poll that reschedules itself;
 * each round refreshes live sessions' state and attendance and drops sessions that are no longer
 * upcoming or live. Later pages are appended using the stored next URL, and nullable Job fields
 * show which calls are running. Enrolling updates a session's flag on the main thread, and joining
 * maps the session and user for app navigation.
 */
package com.quadator.openhouse.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
import com.quadator.consumption.basestylemodule.openHouse.IUserModel
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.authModel.AccessToken
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.openhouse.api.mapLessonData
import com.quadator.openhouse.api.mapUserData
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.models.OHSessionStats
import com.quadator.openhouse.models.OpenHouseSession
import com.quadator.openhouse.models.OpenHouseSessionListItem
import com.quadator.openhouse.repos.OpenHouseRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenHouseSeeAllSessionsViewModel(
    val userRepository: UserRepository,
    val commonRepository: CommonRepository,
    val openHouseRepository: OpenHouseRepository,
    val sharedPreferenceSingleton: SharedPreferenceSingleton,
    val urlConstantsInterface: URLConstantsInterface,
    val navigationHelper: NavigationInterface,
) : ViewModel() {

    private val tag = "OpenHouseSeeAllSessions"

    private val _isFetchingInitialSessions by lazy { MutableLiveData(false) }

    /**
     * Returns the same MutableLiveData instance as the private field, not a read-only view, so
     * anything holding it can also write the loading flag.
     */
    val isFetchingInitialSessions: MutableLiveData<Boolean> by lazy { _isFetchingInitialSessions }

    private val _openHouseSessions by lazy { MutableLiveData<MutableList<OpenHouseSessionListItem>>() }

    // Hides sessions that are already over and hands out copies of the items
    val openHouseSessions by lazy {
        // The filter runs only when the backing list is set or posted, not on a timer, so an ended
        // session stays visible until the next list update.
        _openHouseSessions.map { it.filter { i -> !i.hasDurationExceeded() }.map { item -> item.copy() } }
    }


    /**
     * Stays null until a successful initial fetch; the poll then falls back to 2 * 60 seconds.
     */
    private var refreshFrequencySeconds: Int? = null

    val currentGoalDetails: CurrentGoal? by lazy { commonRepository.getCurrentGoalLocal() }

    /**
     * Falls back to an empty string when no goal is stored locally; this value is sent with the
     * session fetch and used for the subscription lookup.
     */
    private val currentGoal: String by lazy { commonRepository.getCurrentGoalLocal()?.uid ?: "" }

    private val currentOrdering = "start_time"

    /**
     * Used twice: joined into the status query of the first fetch, and as the allow-list when
     * stats updates filter the list.
     */
    private val currentStatus: List<Int> =
        listOf(OpenHouseState.UPCOMING.mode, OpenHouseState.LIVE.mode)


    var isFreeEnrollmentCtaEnabled: Boolean? = false
        private set

    /**
     * Resolved only while null, so within one ViewModel the subscription lookup runs once and
     * later refreshes reuse the result.
     */
    var isPlusUser: Boolean? = null

    /**
     * Null means there are no more pages; hasMoreItems and pagination both read it.
     */
    private var nextPageUrl: String? = null

    /**
     * Each job field is non-null only while its coroutine runs and is reset on completion or
     * cancellation, which is what isInitialCallActive and isPaginationCallActive report.
     */
    private var initialNetworkCallJob: Job? = null
    private var paginationNetworkCallJob: Job? = null
    private var statsApiPollJob: Job? = null

    init {
        try {
            getInitialOpenHouseSessions()
        } catch (e: CancellationException) {
            //exception silently consumed
        }
    }

    fun getInitialOpenHouseSessions() {
        killAllOngoingNetworkCalls()
        // Written with value on the calling thread, so this needs the main thread; it is cleared
        // later with postValue from the IO coroutine.
        _isFetchingInitialSessions.value = true
        initialNetworkCallJob = viewModelScope.launch(Dispatchers.IO) {
            if (isPlusUser == null) {
                isPlusUser = SubscriptionType.isPlusUser(
                    userRepository.getPrivateUser()?.getSubscriptionType(currentGoal)
                )
            }
            // Stops here if a later refresh has already cancelled this load, so no fetch is made.
            ensureActive()
            fetchInitialOpenHouseSessions()
            _isFetchingInitialSessions.postValue(false)
            withContext(Dispatchers.Main) {
                // Checked after switching to Main so that a load cancelled during the fetch does
                // not clear the newer job's field or start a second poll.
                ensureActive()
                initialNetworkCallJob = null
                startPollingSessionStats()
            }
        }
    }

    private suspend fun fetchInitialOpenHouseSessions() {
        val statuses = currentStatus.joinToString(",")
        val response = openHouseRepository.fetchInitialOpenHouseSessions(
            currentGoal,
            statuses,
            20,
            currentOrdering
        )
        // On failure the list is replaced by an empty one and nextPageUrl is cleared, which stops
        // pagination; the CTA flag and refresh frequency keep their earlier values.
        when (response) {
            is NetworkResponse.Success -> {
                updateOpenHouseSessionList(response.body.results, replace = true)
                isFreeEnrollmentCtaEnabled = response.body.isFreeEnrollmentCtaEnabled
                refreshFrequencySeconds = response.body.refreshFrequencySeconds
                nextPageUrl = response.body.next
            }
            else -> {
                updateOpenHouseSessionList(mutableListOf(), replace = true)
                nextPageUrl = null
            }
        }
    }

    fun getPaginatedOpenHouseSessions() {
        // Refuses to start a page load while another page load or the initial load is running, so
        // pages cannot be appended twice or onto a list being replaced.
        if (!isPaginationCallActive() && !isInitialCallActive()) {
            try {
                paginationNetworkCallJob = viewModelScope.launch(Dispatchers.IO) {
                    fetchPaginatedOpenHouseSessions(this)
                    // Only reached if the body finishes; when cancelled,
                    // killAllOngoingNetworkCalls has already cleared the field.
                    paginationNetworkCallJob = null
                }
            } catch (e: CancellationException) {
                //exception silently consumed
            }
        }
    }

    private suspend fun fetchPaginatedOpenHouseSessions(scope: CoroutineScope) {
        // With no next page the repository is called with an empty URL; hasMoreItems tells whether
        // a next page exists.
        val url = nextPageUrl ?: ""
        val response =
            openHouseRepository.fetchPaginatedOpenHouseSessions(url)
        // A failed page leaves the list and nextPageUrl unchanged, so the next call asks for the
        // same URL again.
        if (response is NetworkResponse.Success) {
            scope.ensureActive()
            updateOpenHouseSessionList(response.body.results)
            nextPageUrl = response.body.next
        }
    }

    private fun updateOpenHouseSessionList(
        sessions: List<OpenHouseSession>,
        replace: Boolean = false
    ) {
        val venueItems: MutableList<OpenHouseSessionListItem> =
            sessions.map { OpenHouseSessionListItem.getOpenHouseSessionListItem(it) }.toMutableList()
        // Replace posts the new page as the whole list, for initial loads and failures.
        if (replace) {
            _openHouseSessions.postValue(venueItems)
        } else {
            // Appends to a copy of the current list; with no list yet, the page becomes the whole
            // list.
            val currentItems: MutableList<OpenHouseSessionListItem> =
                _openHouseSessions.value?.toMutableList() ?: mutableListOf()
            currentItems.addAll(venueItems)
            _openHouseSessions.postValue(currentItems)
        }
    }

    private suspend fun startPollingSessionStats() {
        statsApiPollJob = viewModelScope.launch(Dispatchers.IO) {
            // Example: refreshFrequencySeconds of 30 gives a 30000 ms wait; null gives 120 * 1000
            // = 120000 ms.
            val delayDuration = (refreshFrequencySeconds ?: 2 * 60) * 1000L
            delay(delayDuration)
            // Only sessions whose isLive is true are sent; with none, the request goes out with an
            // empty id list.
            val sessionIds = getSessionsForStats()
            ensureActive()
            val stats = fetchOpenHouseSessionStats(sessionIds)
            // Runs on Main because updateOpenHouseSessionStats writes the list with value.
            withContext(Dispatchers.Main) {
                updateOpenHouseSessionStats(stats)
                // The stats from this round are applied even if cancelled, but a cancelled poll
                // stops here and does not reschedule.
                ensureActive()
                statsApiPollJob = null
                // Each round launches the next only after it finishes, so at most one stats
                // request per chain is in flight.
                startPollingSessionStats()
            }
        }
    }

    private fun getSessionsForStats(): List<String> {
        return _openHouseSessions.value?.filter { it.isLive() }?.map { it.uid } ?: emptyList()
    }

    /**
     * Sends the ids under the key session_uids; any non-success response gives an empty list,
     * which changes nothing and lets polling continue.
     */
    private suspend fun fetchOpenHouseSessionStats(sessionIds: List<String>): List<OHSessionStats> {
        val response = openHouseRepository.fetchOpenHouseSessionStats(
            mapOf(Pair("session_uids", sessionIds))
        )
        return when (response) {
            is NetworkResponse.Success -> response.body
            else -> emptyList()
        }
    }

    private fun updateOpenHouseSessionStats(stats: List<OHSessionStats>) {
        // Replaces matching items in place in the current list, then sets a new filtered list.
        // Example: a stat whose status is not UPCOMING or LIVE updates that item and then removes
        // it.
        val currentOpenHouseSessionItems = _openHouseSessions.value ?: return
        stats.forEach { stat ->
            val (session, sessionIndex) = findOpenHouseSessionWithUid(
                stat.uid, currentOpenHouseSessionItems
            )
            if (session == null) return@forEach
            // The index is non-null whenever the session is, since findOpenHouseSessionWithUid
            // returns both or neither.
            currentOpenHouseSessionItems[sessionIndex!!] =
                session.copy(state = stat.status, attendance = stat.count)
        }
        val filteredSessionItems =
            currentOpenHouseSessionItems.filter { it.state in currentStatus }.toMutableList()
        _openHouseSessions.value = filteredSessionItems
    }

    private fun findOpenHouseSessionWithUid(
        sessionUid: String,
        list: MutableList<OpenHouseSessionListItem>? = null
    ): Pair<OpenHouseSessionListItem?, Int?> {
        // Searches the given list first, then the current LiveData list, then an empty list.
        val sessions = list ?: _openHouseSessions.value ?: mutableListOf()
        val index = sessions.indexOfFirst { it.uid == sessionUid }
        return if (index >= 0) {
            Pair(sessions[index], index)
        } else {
            Pair(null, null)
        }
    }

    /**
     * Nulling each field after cancelling makes the active-call checks false at once, before the
     * cancelled coroutines finish.
     */
    private fun killAllOngoingNetworkCalls() {
        initialNetworkCallJob?.cancel()
        initialNetworkCallJob = null
        paginationNetworkCallJob?.cancel()
        paginationNetworkCallJob = null
        statsApiPollJob?.cancel()
        statsApiPollJob = null
    }

    fun enrollUserIntoOpenHouse(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = openHouseRepository.enrollUserToOpenHouse(uid)
            withContext(Dispatchers.Main) {
                // Success marks the session enrolled; failure sets the flag to false rather than
                // leaving it as it was.
                if (response is NetworkResponse.Success) {
                    markEnrolledAndSetOpenHouseUpdateInProgress(uid, true)
                } else {
                    markEnrolledAndSetOpenHouseUpdateInProgress(uid, false)
                }
            }
        }
    }

    fun unenrollUserIntoOpenHouse(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = openHouseRepository.unenrollUserToOpenHouse(uid)
            withContext(Dispatchers.Main) {
                // The inverse of enrolling: success clears the flag and failure sets it back to
                // true.
                if (response is NetworkResponse.Success) {
                    markEnrolledAndSetOpenHouseUpdateInProgress(uid, false)
                } else {
                    markEnrolledAndSetOpenHouseUpdateInProgress(uid, true)
                }
            }
        }
    }

    private fun markEnrolledAndSetOpenHouseUpdateInProgress(
        sessionUid: String,
        isEnrolled: Boolean?
    ) {
        val currentOpenHouseSessionItems = _openHouseSessions.value ?: return
        val (session, sessionIndex) = findOpenHouseSessionWithUid(
            sessionUid, currentOpenHouseSessionItems
        )
        if (session == null) return
        // A null isEnrolled keeps the item's current flag; neither caller passes null.
        currentOpenHouseSessionItems[sessionIndex!!] =
            session.copy(isUserEnrolled = isEnrolled ?: session.isUserEnrolled)
        // Sets the same list instance again; setValue still notifies observers, so
        // openHouseSessions rebuilds its filtered copies.
        _openHouseSessions.value = currentOpenHouseSessionItems
    }

    fun joinOpenHouseSession(context: FragmentActivity, uid: String) {
        viewModelScope.launch (Dispatchers.Default) {
            // Destructuring keeps only the session and ignores the index; an unknown uid does
            // nothing.
            val (session) = findOpenHouseSessionWithUid(uid)
            session?.run {
                checkAndStartOpenHouseSession(context, this)
            }
        }
    }


    fun checkAndStartOpenHouseSession(
    context: FragmentActivity,
    session: OpenHouseSessionListItem,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // Stops silently when there is no stored access token or no stored user.
            val token: AccessToken = sharedPreferenceSingleton.getAccessToken() ?: return@launch
            val userDataEntity = userRepository.getPrivateUser() ?: return@launch

            // This local shadows the currentGoal property and may be null; goalId then becomes an
            // empty string and isPlatformGoal false.
            val currentGoal = commonRepository.getCurrentGoalLocal()
            val venue = getOpenHousePlannerModel(session)

            val lessonDataEntity: IOpenHouseLessonData = mapLessonData(currentGoal, venue)
            val purchases = userRepository.fetchUserPurchaseItemsLocal()
            val goalId = currentGoal?.uid ?: ""
            val freeSubscription = getFreeSubscriptionType()
            val isPlatformGoal = currentGoal?.isPlatformGoal ?: false

            val userDataEntityPojo: IUserModel = mapUserData(
                userDataEntity,
                goalId,
                purchases,
                freeSubscription,
                isPlatformGoal
            )
            navigationHelper.appNavigation.checkAndStartOpenHouseSession(
                context,
                token.accessToken.orEmpty(),
                lessonDataEntity,
                userDataEntityPojo,
                urlConstantsInterface.baseApiUrl
            )
        }
    }
    /**
     * Reads the goal through the suspending getCurrentGoal, not the local copy used elsewhere;
     * only a platform goal gives PLATFORM_PRE_PURCHASE.
     */
    suspend fun getFreeSubscriptionType(): SubscriptionType {
        val currentGoal = commonRepository.getCurrentGoal()
        return if (currentGoal != null && currentGoal.isPlatformGoal == true) {
            SubscriptionType.PLATFORM_PRE_PURCHASE
        } else {
            SubscriptionType.FREE
        }
    }

    fun getOpenHousePlannerModel(session: OpenHouseSessionListItem): OpenHouse {
        // Copies the list item's fields into the planner model in constructor order.
        return OpenHouse(
            0,
            session.uid,
            session.title,
            session.description,
            session.startTime,
            session.endTime,
            session.duration,
            session.state,
            session.attendance,
            session.educators,
        )
    }

    /**
     * A refresh reruns the full load: it cancels pagination and polling, replaces the list and
     * restarts the poll.
     */
    fun onRefresh() {
        getInitialOpenHouseSessions()
    }

    /**
     * Resuming does the same full reload as a pull-to-refresh.
     */
    fun onActivityResume() {
        getInitialOpenHouseSessions()
    }

    /**
     * True while the last successful response gave a next URL.
     */
    fun hasMoreItems(): Boolean = nextPageUrl != null

    fun isPaginationCallActive() = paginationNetworkCallJob != null

    fun isInitialCallActive() = initialNetworkCallJob != null
}
