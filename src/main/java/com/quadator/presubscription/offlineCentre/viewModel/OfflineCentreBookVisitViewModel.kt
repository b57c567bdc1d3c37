/*
 * Runs a book-a-visit form for offline centres. It loads goals, then the centres of the chosen
 * goal, then centre details, and it submits a booking, exposing each result as a StateFlow. Goals
 * come from SharedResource when it already holds them, and otherwise from the repository. Choosing
 * a goal index through updateGoalUid drives the onEach of selectedGoalIndex. That step resets the
 * centre, slot and detail state and fetches that goal's centres, which are also copied into
 * SharedResource. The analytics methods pass the stored private user to the events interface.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.core.logger.UnLog
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.presubscription.offlineCentre.epoxy.mappers.OfflineCentreDetailMapper
import com.quadator.presubscription.offlineCentre.model.BookVisitSlotModel
import com.quadator.presubscription.offlineCentre.model.CentreResponse
import com.quadator.presubscription.offlineCentre.model.CentreVisitBookRequest
import com.quadator.presubscription.offlineCentre.model.GoalModel
import com.quadator.presubscription.offlineCentre.model.UserDetailsModel
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository
import com.quadator.presubscription.offlineCentre.util.OfflineCentreConstant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

class OfflineCentreBookVisitViewModel(
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val repository: OfflineCentreRepository,
    private val events: OfflineCentreEventsInterface,
    private val navigation: NavigationInterface,
    private val sharedResource: SharedResource,
) : ViewModel() {

    /**
     * Set in init once getPrivateUser returns; until then requests send an empty userUid and
     * events get a null user.
     */
    private var privateUser: PrivateUser? = null
    var userData: UserDetailsModel? = null
    var currentGoal: CurrentGoal? = null
    var selectionItemGoal: SelectionItem? = null
    /**
     * Read once at construction, so later changes to sharedResource.bookVisitGoals do not change
     * this value.
     */
    val areGoalsPresent = sharedResource.bookVisitGoals.value.orEmpty().isNotEmpty()

    /**
     * One-shot flag: setDropdownPreselectionOptions sets it, and the next goal-index emission
     * reads it to keep the chosen centre, then clears it.
     */
    private var isCentrePreselected: Boolean = false
    /**
     * Built once when the view model is created, so the dates stay fixed even if the screen stays
     * open past midnight.
     */
    val bookVisitSlots = populateBookVisitSlots()

    /**
     * The request is kept next to its result so observers know which booking an outcome belongs
     * to; (null, null) means nothing has been submitted yet.
     */
    private val _bookVisitResponse = MutableStateFlow<Pair<CentreVisitBookRequest?, ApiState<Boolean>?>>(Pair(null, null))
    val bookVisitResponse = _bookVisitResponse.asStateFlow()

    val bookVisitCentresList = MutableStateFlow<ApiState<OfflineCentreListResponse>?>(null)
    val bookVisitCentreDetail = MutableStateFlow<ApiState<CentreResponse>?>(null)

    private val _goalsList = MutableStateFlow<List<GoalModel>?>(null)
    val goalsList = _goalsList.asStateFlow()

    private val _selectedGoalIndex = MutableStateFlow(-1)

    // Each goal change resets the dependent selections and loads the centres of the new goal
    val selectedGoalIndex = _selectedGoalIndex.onEach { index ->
        if (isCentrePreselected.not()) _selectedCentreUid.value = null
        isCentrePreselected = false
        _selectedSlotIndex.value = 0
        bookVisitCentreDetail.value = null
        val selectedGoal = _goalsList.value?.getOrNull(index)
        // An index of -1, or a goal with a blank uid, fetches nothing and leaves no centre
        // selected.
        if (index != -1 && selectedGoal?.goalUid.orEmpty().isNotEmpty()) {
            selectionItemGoal = SelectionItem.Medium(
                id = selectedGoal?.goalUid.orEmpty(),
                title = selectedGoal?.goalName.orEmpty()
            )
            fetchCentresListForDropdown(selectedGoal?.goalUid.orEmpty())
        } else {
            _selectedCentreUid.value = null
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), -1)

    private val _selectedCentreUid = MutableStateFlow<String?>(null)
    val selectedCentreUid: StateFlow<String?> = _selectedCentreUid

    private val _isCtaButtonLoading = MutableStateFlow(false)
    val isCtaButtonLoading: StateFlow<Boolean> = _isCtaButtonLoading

    private val _selectedSlotIndex = MutableStateFlow(0)
    val selectedSlotIndex: StateFlow<Int> = _selectedSlotIndex

    /**
     * collect on currentGoalFlow never returns, so this coroutine lives until viewModelScope is
     * cancelled, keeping currentGoal in step. currentGoal stays null until the first emission.
     */
    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            userData = privateUser?.let { OfflineCentreDetailMapper.mapToBookVisitUserData(it) }
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    /**
     * Uses the shared goals if they were present at construction; otherwise fetches them and sends
     * a visit event with a blank block position and no centre.
     */
    fun fetchOrSetActiveGoals() {
        if (areGoalsPresent) {
            _goalsList.value = sharedResource.bookVisitGoals.value
        } else {
            fetchBookAVisitActiveGoals()
            sendOfflineVisitCentreEvent("", null, currentGoal)
        }
    }

    fun submitVisitBookRequest(bookRequest: CentreVisitBookRequest) = viewModelScope.launch {
        repository.submitCentreVisitBook(bookRequest)
            .flowOn(UnDispatchers.IO)
            .catch {
                _bookVisitResponse.value = Pair(
                    bookRequest,
                    ApiState.Error(NetworkResponse.ErrorData())
                )
                UnLog.e(
                    TAG,
                    "Error booking centre visit: $it",
                    true
                )
            }
            .collect {
                _bookVisitResponse.value = Pair(bookRequest, it)
            }
    }

    fun navigateVisitACentreClick(
        context: Context,
        url: String?,
        blockPosition: String,
        isBookVisitFlow: Boolean,
        centre: Centre?,
        goal: CurrentGoal?,
        launchBookAVisit: () -> Unit
    ) {
        // In the book-visit flow with goals already shared, the callback opens the form at once.
        // Otherwise the goals are fetched and stored in SharedResource, and launchBookAVisit is
        // not called here. Either way the event is sent afterwards.
        if (isBookVisitFlow) {
            if (sharedResource.bookVisitGoals.value.orEmpty().isNotEmpty()) launchBookAVisit()
            else fetchBookAVisitActiveGoals(true)
        } else {
            with(OfflineCentreConstant) { navigation.navigateToUrl(context, url) }
        }
        sendOfflineVisitCentreEvent(blockPosition, centre, goal)
    }

    fun fetchCentresListForDropdown(goalUid: String?) = viewModelScope.launch {
        val request = FetchCentresListRequest(
            userUid = privateUser?.uid.orEmpty(),
            goalUid = goalUid,
        )
        // Only the ApiState (second) of each emitted pair is used; it feeds both the local list
        // and the shared bottom-sheet data.
        repository.getCentresListFlow(request, false)
            .flowOn(UnDispatchers.IO)
            .collect {
                bookVisitCentresList.value = it.second
                sharedResource.updateCentresBottomSheetDataAsync(it.second)
            }
    }

    fun fetchCentreDetails(centreUid: String) = viewModelScope.launch {
        repository.fetchCentreDetails(centreUid)
            .flowOn(UnDispatchers.IO)
            .collect {
                bookVisitCentreDetail.value = it
            }
    }

    /**
     * transform sits before flowOn, so this block runs on the IO dispatcher. Only Success updates
     * goals, with null entries dropped; other states pass through unchanged.
     */
    fun fetchBookAVisitActiveGoals(isFromCentrePage: Boolean = false) = viewModelScope.launch {
        repository.fetchGoalsWithActiveCentres().transform {
            if (it is ApiState.Success) {
                val filteredGoals = it.data?.filterNotNull()
                _goalsList.value = filteredGoals
                // From the centre page the goals are shared for the next screen. Otherwise they
                // are preselected in the dropdown using the current goal.
                if (isFromCentrePage) {
                    sharedResource.updateBookVisitGoals(filteredGoals)
                } else {
                    setDropdownPreselectionOptions(goalUid = currentGoal?.uid)
                }
            }
            emit(it)
        }
            .flowOn(UnDispatchers.IO)
            .catch {
                sharedResource.updateBookVisitGoalsApiState(
                    ApiState.Error(NetworkResponse.ErrorData())
                )
                UnLog.e(
                    TAG,
                    "Error fetching active goals for Book a Visit",
                    true
                )
            }
            .collect {
                sharedResource.updateBookVisitGoalsApiState(it)
            }
    }


    /**
     * Produces nine slots, today through eight days ahead, each at the start of that local day.
     * Each slot carries a "dd MMM • E" label, a "dd/MM/yyyy HH:mm:ss" string always ending in
     * 00:00:00, and an epoch value.
     */
    fun populateBookVisitSlots(): List<BookVisitSlotModel> {
        val visitSlotDates: MutableList<BookVisitSlotModel> = mutableListOf()
        val formatter = DateTimeFormatter.ofPattern("dd MMM \u2022 E", Locale.ENGLISH)
        val formatterTime = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
        var startDate = LocalDate.now()
        for (i in 0..8) {
            val date = startDate.atStartOfDay()
            val formattedDate = date.format(formatter)
            val formattedTime = date.format(formatterTime)
            // toEpochSecond yields seconds since the epoch, reading that midnight at offset zero;
            // the device zone is not applied.
            val timeInMillis = date.toEpochSecond(ZoneOffset.UTC)
            visitSlotDates.add(BookVisitSlotModel(formattedDate, timeInMillis, formattedTime))
            startDate = startDate.plusDays(1)
        }
        return visitSlotDates
    }

    /**
     * A null goal list returns without change. With duplicate uids the last match wins. No match
     * gives -1, which clears the centre. Setting the index already held does not re-emit, so
     * nothing is refetched.
     */
    fun updateGoalUid(goalEntityUid: String?) {
        val index = _goalsList.value?.indexOfLast {
            it.goalUid == goalEntityUid
        } ?: return
        _selectedGoalIndex.value = index
    }

    fun updateCentreUid(centreUid: String?) {
        _selectedCentreUid.value = centreUid
    }

    fun updateCtaButtonLoadingState(isLoading: Boolean) {
        _isCtaButtonLoading.value = isLoading
    }

    fun updateSelectedSlotIndex(index: Int) {
        _selectedSlotIndex.value = index
    }

    /**
     * Order matters: the flag and centre must be set before the goal index changes, so the onEach
     * keeps this centre. If the index does not change, the flag stays set until a later change.
     * When goals were not shared at construction, the goalUid argument is ignored and
     * currentGoal's uid is used.
     */
    fun setDropdownPreselectionOptions(centreUid: String? = null, goalUid: String?) = viewModelScope.launch {
        isCentrePreselected = true
        updateCentreUid(centreUid)
        if (areGoalsPresent) updateGoalUid(goalUid) else updateGoalUid(currentGoal?.uid)
    }

    /**
     * Each event method below forwards its arguments plus the stored privateUser to the matching
     * events call.
     */
    fun sendOfflineVisitCentreEvent(blockPosition: String, centre: Centre?, goal: CurrentGoal?) {
        events.sendOfflineVisitCentreEvent(goal, privateUser, centre, blockPosition)
    }

    fun sendOfflineBookVisitClickedEvent(
        centre: Centre?,
        goal: CurrentGoal?,
        visitDate: String?,
        slot: String?,
        name: String?,
        phoneNo: String?
    ) {
        // Only goal, user and centre reach the event; source, CTA text, section and screen name
        // are sent as null.
        events.sendOfflineBookVisitClickedEvent(
            currentGoal = goal,
            privateUser = privateUser,
            centre = centre,
            source = null,
            ctaText = null,
            section = null,
            screenName = null
        )
    }

    fun sendOfflineBookVisitSuccessfulEvent(
        centre: Centre?,
        goal: CurrentGoal?,
        visitDate: String?,
        slot: String?,
        name: String?,
        phoneNo: String?
    ) {
        // Also passes the goal and centre names, the visit date and the slot; source and bookingId
        // are null.
        events.sendOfflineBookVisitSuccessfulEvent(
            currentGoal = goal,
            privateUser = privateUser,
            centre = centre,
            goal = goal?.name,
            centreName = centre?.name,
            date = visitDate,
            slot = slot,
            source = null,
            bookingId = null
        )
    }

    fun sendOfflineBookVisitSlotsShownEvent(centre: Centre?, goal: CurrentGoal?) {
        events.sendOfflineBookVisitSlotsShownEvent(goal, privateUser, centre)
    }

    fun sendOfflineBookCancelClickedEvent(centre: Centre?, goal: CurrentGoal?) {
        events.sendOfflineBookCancelClickedEvent(goal, privateUser, centre)
    }

    fun sendOfflineBookVisitGoalSelectedEvent(centre: Centre?, goal: CurrentGoal?, goalUid: String?) {
        events.sendOfflineBookVisitGoalSelected(goal, privateUser, centre, goalUid)
    }

    fun sendOfflineBookVisitCentreSelectedEvent(centre: Centre?, goal: CurrentGoal?, centreUid: String?) {
        events.sendOfflineBookVisitCentreSelected(goal, privateUser, centre, centreUid)
    }

    fun sendOfflineBookVisitSlotSelectedEvent(centre: Centre?, goal: CurrentGoal?, visitDate: String?, slot: String?) {
        events.sendOfflineBookVisitSlotSelected(goal, privateUser, centre, visitDate, slot)
    }

    companion object {
        private const val TAG = "OfflineCentreBookVisitViewModel"
    }

    /**
     * Clears the centre list before the base class runs its own cleanup.
     */
    override fun onCleared() {
        bookVisitCentresList.value = null
        super.onCleared()
    }
}
