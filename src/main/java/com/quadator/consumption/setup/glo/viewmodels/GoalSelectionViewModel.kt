/*
 * Drives the goal selection step of onboarding. It loads every goal and the popular goals in
 * parallel, splits the goal tree into test prep, K12 and searchable lists, and publishes them
 * through LiveData. It answers search queries by trying substring matches first, then synonyms,
 * then a match that allows one wrong character. `init` starts several independent background
 * loads: the user, purchases, synonyms, ARPU goal uids, the current goal and subscription data for
 * followed goals. Later code reads those shared fields without waiting for the loads to finish, so
 * it sees defaults until they complete. The goal tree is walked as root, then child, then leaf.
 */
package com.quadator.consumption.setup.glo.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.goalSynonyms.GoalSynonymsResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.helper.GoalHelper
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.setup.api.glo.SubscriptionForUI
import com.quadator.setup.api.glo.models.GoalOnBoarding
import com.quadator.setup.api.glo.models.GoalResponse
import java.util.TreeMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GoalSelectionViewModel @Inject constructor(
    private val gloRepository: GLORepository,
    private val userRepository: UserRepository,
    internal val commonRepository: CommonRepository,
    private val goalHelper: GoalHelper,
    private val onboardingEvents: OnboardingEvents,
    private val profileGoalFlowUseCase: ProfileGoalFlowUseCase,
    private val followedGoalsUseCase: FollowedGoalsUseCase
) : ViewModel() {

    /**
     * The mutable backing holder for the current goal; only the `currentGoalFlow` collector in
     * `init` writes to it, and it does so with `postValue`.
     */
    val _currentGoal: MutableLiveData<CurrentGoal?> by lazy { MutableLiveData<CurrentGoal?>() }
    val currentGoal: LiveData<CurrentGoal?> by lazy { _currentGoal }

    /**
     * The next three fields are filled by `processAllGoals` and `processPopularGoals` from a
     * background dispatcher, so they stay null until the first successful load.
     */
    val testPrepGoalLiveData: MutableLiveData<List<GoalOnBoarding>?> = MutableLiveData()
    val popularGoalLiveData: MutableLiveData<List<GoalOnBoarding>?> = MutableLiveData()
    val k12GoalLiveData: MutableLiveData<List<GoalOnBoarding>?> = MutableLiveData()
    /**
     * Pairs the error with a retry action; `fetchAllData` posts itself as that retry, so invoking
     * the lambda repeats the whole load.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>()
    /**
     * Both flags become true once their processing step ends, including when that step got a
     * non-success response.
     */
    val isAllGoalsFetched = MutableLiveData(false)
    val isPopularGoalsFetched = MutableLiveData(false)

    /**
     * The two-level list that search walks, built last in `processAllGoals`; it is null until that
     * runs, and a search made before then finds nothing beyond the empty-term case.
     */
    internal var allGoalList: List<GoalOnBoarding>? = null
    private var purchasedItems: List<UserSubscriptionItemEntity>? = null
    private var privateUser: PrivateUser? = null
    private var goalSynonymsMap: GoalSynonymsResponse? = null

    var currentGoalUid: String? = null
    internal var testPrepGoalList: List<GoalOnBoarding>? = null
    internal var userFollowedList: List<TopologyNode>? = null
    internal var followedGoalListWithSubscriptionData: List<SubscriptionForUI>? = null
    /**
     * Starts empty and is replaced only on a successful feature lookup, so `enrollInGoal` reports
     * a goal as non-ARPU until that response arrives.
     */
    private var arpuGoals = listOf<String>()
    /**
     * The case-insensitive ordering makes lookups ignore case, so a key stored as "MBA" is also
     * found for "mba". Keys that differ only by case merge into a single entry.
     */
    internal val synonymsMap: MutableMap<String, List<String>> = TreeMap(String.CASE_INSENSITIVE_ORDER)
    /**
     * These are scratch buffers reused by `generateSubStrWithFirstChar`, which clears and refills
     * them on every call.
     */
    private val indices = arrayListOf<Int>()
    private val subStringsWithFirstChar = arrayListOf<String>()

    companion object {
        private const val ARPU_GOALS = "arpu_goals"
    }

    /**
     * The launches below run concurrently with no ordering between them, so any field they set may
     * still hold its initial value when the first search or check happens.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            purchasedItems = userRepository.fetchUserPurchaseItemsLocal()
        }
        viewModelScope.launch(Dispatchers.IO) {
            fetchGoalSynonyms()
        }
        viewModelScope.launch {
            // Runs for the life of the ViewModel, mirroring every current-goal change into the
            // LiveData and into `currentGoalUid`, which `hasPurchasedItems` compares against.
            commonRepository.currentGoalFlow.collect {
                _currentGoal.postValue(it)
                currentGoalUid = it?.uid
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val resp = gloRepository.getGoalsForFeature(ARPU_GOALS)) {
                is NetworkResponse.Success -> {
                    arpuGoals = resp.body
                }

                else -> {}
            }
        }
        viewModelScope.launch {
            // Keeps the latest followed-goal subscription data, which `addSubscriptioData` needs;
            // goals processed before the first emission get no follow marks.
            profileGoalFlowUseCase.profileSubscriptionItemsFlow.collect {
                followedGoalListWithSubscriptionData = it
            }
        }
        fetchAllData()
    }

    fun fetchAllData() {
        // The two requests run concurrently. Their order in `apiCallsList` matters, because the
        // results are read back by position: 0 is all goals and 1 is popular goals.
        viewModelScope.launch(UnDispatchers.IO) {
            val apiCallsList = arrayListOf<Deferred<NetworkResponse<*, ErrorResponse>>>()
            apiCallsList.add(async { gloRepository.fetchAllGoals() })
            apiCallsList.add(async { gloRepository.fetchPopularGoals() })
            val apiResponseList = awaitAll(*apiCallsList.toTypedArray())
            // Fetched before either list is processed, because both processing steps read
            // `userFollowedList` to drop goals the user already follows.
            userFollowedList = followedGoalsUseCase.get().firstOrNull()
            val goalResponse = apiResponseList[0] as? NetworkResponse<GoalResponse?, ErrorResponse?>
            // Only the all-goals response gates success. A failed popular-goals response still
            // lets processing continue, and only `isPopularGoalsFetched` is set for it.
            if (!hasRequiredApiData(goalResponse)) {
                errorData.postValue(Pair(NetworkResponse.ErrorData()) {
                    fetchAllData()
                })
                return@launch
            }
            val popularGoals = apiResponseList[1] as?
                    NetworkResponse<List<GoalOnBoarding?>?, ErrorResponse?>
            processPopularGoals(popularGoals)
            processAllGoals(goalResponse)
        }
    }

    /**
     * Returns false as soon as any argument is null or not a Success, and true for an empty
     * argument list.
     */
    fun hasRequiredApiData(vararg apiResponse: NetworkResponse<*, ErrorResponse?>?): Boolean {
        apiResponse.forEach {
            if (it !is NetworkResponse.Success<*>) {
                return false
            }
        }
        return true
    }

    fun changeCurrentGoal(goalUid: String) =
        viewModelScope.launch {
            // The block passed to `setDefaultGoalId` clears the deeplink flag, and only when that
            // flag is currently true.
            commonRepository.setDefaultGoalId(goalUid) {
                if (commonRepository.isComingFromDeeplinkLiveData.value == true) {
                    commonRepository.isComingFromDeeplinkLiveData.postValue(false)
                }
            }
        }

    /**
     * Marks each direct child of the given goal whose uid appears in the followed-goal
     * subscription list, attaching that subscription entry. It changes the child objects
     * themselves and leaves children without a match untouched.
     */
    fun addSubscriptioData(goalOnBoarding: GoalOnBoarding) {
        goalOnBoarding.children?.forEach { subChildGoal ->
            val subscriptionData =
                followedGoalListWithSubscriptionData?.firstOrNull { it.goalUid == subChildGoal.uid }
            if (subscriptionData != null) {
                subChildGoal.isUserFollowingTheGoal = true
                subChildGoal.goalSubscriptionData = subscriptionData
            }
        }
    }

    /**
     * Builds the test prep list from roots that have a non-null uid and non-empty children. The
     * shape depends on the first child: if it has a non-null empty child list, the root is treated
     * as two-level and added whole. Otherwise each child that has children of its own is added as
     * a separate entry. Follow marks are applied at the level that ends up as the leaves.
     */
    fun prepareTestPrepList(allGoalsList: List<GoalOnBoarding>?): List<GoalOnBoarding> {
        val goalsList = arrayListOf<GoalOnBoarding>()
        if (allGoalsList?.isNotEmpty() == true) {
            allGoalsList.forEach { rootGoal ->
                if (rootGoal.uid != null) {
                    if (rootGoal.children?.isNotEmpty() == true) {
                        val firstChild = rootGoal.children?.get(0)
                        // A null child list on the first child fails this check and sends the root
                        // down the three-level branch.
                        if (firstChild?.children?.isEmpty() == true) {
                            addSubscriptioData(rootGoal)
                            if (rootGoal.children?.isNotEmpty() == true) {
                                goalsList.add(rootGoal.copy(children = rootGoal.children))
                            }
                        } else {
                            val goalItems = rootGoal.children!!
                            goalItems.forEach { subChildGoal ->
                                addSubscriptioData(subChildGoal)
                                if (subChildGoal.children?.isNotEmpty() == true) {
                                    val goalOnBoarding =
                                        subChildGoal.copy(children = subChildGoal.children)
                                    goalsList.add(goalOnBoarding)
                                }
                            }
                        }
                    }
                }
            }
        }
        return goalsList
    }

    /**
     * Walks root, child and leaf, and keeps a leaf by the first rule it passes, in order. `isK12`
     * keeps every leaf. With `isTestPrep`, unfollowed leaves shown in both categories go to a
     * separate group, and unfollowed leaves shown only in K12 are kept. With no flags, leaves
     * shown in test prep are kept. `isOthers` keeps unfollowed leaves whose two flags are both
     * explicitly false.
     */
    fun prepareFilteredGoalList(allGoalList: List<GoalOnBoarding>?,
                                isTestPrep: Boolean = false,
                                isK12: Boolean = false,
                                isOthers: Boolean = false): ArrayList<GoalOnBoarding> {
        val goalsList = arrayListOf<GoalOnBoarding>()
        val othersList = arrayListOf<GoalOnBoarding>()
        allGoalList?.forEach { rootGoal ->
            if (rootGoal.uid != null) {
                if (rootGoal.children?.isNotEmpty() == true) {
                    rootGoal.children!!.forEach { subChildGoal ->
                        if (subChildGoal.children?.isNotEmpty() == true) {
                            val subCardItem = subChildGoal.children!!
                            val cardList = arrayListOf<GoalOnBoarding>()
                            val others = arrayListOf<GoalOnBoarding>()
                            subCardItem.forEach { item ->
                                if (isK12) {
                                    cardList.add(item)
                                } else if (isTestPrep && item.categoryInfo?.showInTestPrepCategory == true && item.categoryInfo?.showInK12Category == true
                                    && userFollowedList?.find { it.uid == item.uid } == null) {
                                    others.add(item)
                                } else if (isTestPrep && item.categoryInfo?.showInK12Category == true
                                    && userFollowedList?.find { it.uid == item.uid } == null) {
                                    cardList.add(item)
                                } else if (!isOthers && !isTestPrep && item.categoryInfo?.showInTestPrepCategory == true) {
                                    cardList.add(item)
                                } else if (isOthers && !isTestPrep &&
                                    item.categoryInfo?.showInK12Category == false &&
                                    item.categoryInfo?.showInTestPrepCategory == false &&
                                    userFollowedList?.find { it.uid == item.uid } == null) {
                                    cardList.add(item)
                                }
                            }
                            // Each child becomes an entry holding only its kept leaves. Children
                            // whose leaves were all dropped do not appear in the result.
                            if (cardList.size > 0) {
                                val goalOnBoarding = subChildGoal.copy(children = cardList)
                                goalsList.add(goalOnBoarding)
                            }
                            if (others.size > 0) {
                                val goalOnBoarding = subChildGoal.copy(children = others)
                                othersList.add(goalOnBoarding)
                            }
                        }
                    }
                }
            }
        }

        // The groups of leaves shown in both categories are appended after all the regular
        // entries, so they always come last.
        othersList.forEach {
            goalsList.add(it)
        }
        return goalsList
    }

    suspend fun processAllGoals(goalResponse: NetworkResponse<GoalResponse?, ErrorResponse?>?) {
        withContext(Dispatchers.Default) {
            if (goalResponse is NetworkResponse.Success) {
                // The unchecked cast assumes a Success body is never null here; the test prep list
                // is built from the raw results.
                val allGoalsList =
                    (goalResponse.body as GoalResponse).results
                testPrepGoalList = prepareTestPrepList(allGoalsList)
                val k12Goals = prepareFilteredGoalList(allGoalList = allGoalsList, isTestPrep = true)
                testPrepGoalLiveData.postValue(testPrepGoalList)
                k12GoalLiveData.postValue(k12Goals)
                // Regroups every leaf under its child with `isK12`, then passes those child-level
                // entries back through `prepareTestPrepList`. The result is the list that search
                // walks as parent and children.
                allGoalList = prepareFilteredGoalList(allGoalsList, isTestPrep = false, isK12 = true).run { prepareTestPrepList(this) }
            }
            // Posted whatever the response, so observers learn that processing ended even when no
            // lists were published.
            isAllGoalsFetched.postValue(true)
        }
    }

    suspend fun processPopularGoals(
        popularGoals: NetworkResponse<List<GoalOnBoarding?>?, ErrorResponse?>?) {
        withContext(Dispatchers.Default) {
            if (popularGoals is NetworkResponse.Success) {
                val followedPopularGoalsList = popularGoals.body as List<GoalOnBoarding>
                // Drops popular goals the user already follows; when the followed list is null,
                // nothing is dropped.
                val updatedPopularGoalsList = followedPopularGoalsList
                    .filter { popularGoalItem ->
                        userFollowedList?.find { popularGoalItem.uid == it.uid } == null
                    }
                popularGoalLiveData.postValue(updatedPopularGoalsList)
            }
            isPopularGoalsFetched.postValue(true)
        }
    }

    /**
     * The goals that match the search term, as a flow of one list.
     */
    fun fetchSearchedGoal(searchTerm: String): Flow<List<GoalOnBoarding>?> = flow {
        // The null entries are removed, but a null result from the search is emitted as null.
        emit(filterGoalOnSearchTerm(searchTerm)?.filterNotNull())
    }

    suspend fun filterGoalOnSearchTerm(searchTerm: String): List<GoalOnBoarding?>? =
        withContext(Dispatchers.IO) {
            // An empty term returns the popular goals as they currently are, which is null until
            // `processPopularGoals` has posted a value.
            if (searchTerm.isEmpty()) {
                return@withContext popularGoalLiveData.value
            }
            val filteredGoalsList = arrayListOf<GoalOnBoarding>()

            var goalNameMatch: Boolean
            var subChildGoalList: ArrayList<GoalOnBoarding>?
            allGoalList?.forEach {
                // First pass: a case-insensitive substring match on the parent's name and on each
                // child's name or title. For example, "bank" keeps only the matching children, but
                // if no child matches and the parent name "Banking" does, all of its children are
                // kept.
                goalNameMatch = it.name?.contains(searchTerm, ignoreCase = true) ?: false
                subChildGoalList = it.children?.mapNotNull { subChild ->
                    val subChildNameMatch =
                        subChild.name?.contains(searchTerm, ignoreCase = true) ?: false
                    val subChildUidMatch =
                        subChild.title?.contains(searchTerm, ignoreCase = true) ?: false
                    subChild.takeIf { subChildNameMatch || subChildUidMatch }
                }?.let { it as? ArrayList<GoalOnBoarding> }
                val items = it.children
                    .takeIf { goalNameMatch && subChildGoalList.isNullOrEmpty() }
                    ?: subChildGoalList
                if (items.orEmpty().isNotEmpty()) {
                    filteredGoalsList.add(it.copy(children = items))
                }
            }

            // The fallback passes run only when the substring pass found nothing, and only one of
            // them runs. It is the synonym pass when the term is a synonym key, and the
            // one-character-off pass otherwise.
            if (filteredGoalsList.isEmpty()) {
                if (synonymsMap.containsKey(searchTerm)) {
                    allGoalList?.forEach {
                        // In the synonym pass the parent and children are compared by uid against
                        // the synonym list. Key lookup ignores case, but uid comparison is exact.
                        goalNameMatch = it.uid?.let { uid ->
                            isGoalUidForSynonymMatched(searchTerm, uid)
                        } ?: false
                        subChildGoalList = it.children?.mapNotNull { subChild ->
                            val subChildUidMatch = subChild.uid?.let { subUid ->
                                isGoalUidForSynonymMatched(searchTerm, subUid) } ?: false
                            subChild.takeIf { subChildUidMatch }
                        }?.let { it as? ArrayList<GoalOnBoarding> }
                        val items = it.children
                            .takeIf { goalNameMatch && subChildGoalList.isNullOrEmpty() }
                            ?: subChildGoalList
                        if (items.orEmpty().isNotEmpty()) {
                            filteredGoalsList.add(it.copy(children = items))
                        }
                    }
                } else {
                    allGoalList?.forEach {
                        // The fuzzy pass compares name and title with `isOnlyCharMismatched`, so a
                        // term such as "mxth" can still match a goal named "Mathematics".
                        goalNameMatch = it.name?.let { name ->
                            isOnlyCharMismatched(searchTerm, name)
                        } ?: false
                        subChildGoalList = it.children?.mapNotNull { subChild ->
                            val subChildNameMatch = subChild.name?.let { subName ->
                                isOnlyCharMismatched(searchTerm, subName)
                            } ?: false
                            val subChildUidMatch = subChild.title?.let { subUid ->
                                isOnlyCharMismatched(searchTerm, subUid)
                            } ?: false
                            subChild.takeIf { subChildNameMatch || subChildUidMatch }
                        }?.let { it as? ArrayList<GoalOnBoarding> }
                        val items = it.children
                            .takeIf { goalNameMatch && subChildGoalList.isNullOrEmpty() }
                            ?: subChildGoalList
                        if (items.orEmpty().isNotEmpty()) {
                            filteredGoalsList.add(it.copy(children = items))
                        }
                    }
                }
            }
            return@withContext filteredGoalsList
        }

    fun hasPurchasedItems(): Boolean {
        // True only for a purchase of the current goal with time remaining above zero. A missing
        // timeline counts as zero, and the result is false until `init` has loaded purchases.
        return purchasedItems?.any {
            it.goal?.goalUid == currentGoalUid
                    && (it.userSubscriptionTimelineList?.timeRemaining ?: 0L) > 0L
        } ?: false
    }

    /**
     * Tries every suffix of `source` that begins with the term's first character, ignoring case.
     * It returns true on the first suffix that matches the term with at most one differing
     * character.
     */
    fun isOnlyCharMismatched(key: String, source: String): Boolean {
        // This list is the shared scratch buffer, and no other call refills it before this loop
        // finishes.
        val subStringsWithFirstChar = generateSubStrWithFirstChar(key, source)
        subStringsWithFirstChar.forEach {
            if (checkOnlyCharMismatchedForSubStr(key, it)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true only when the term has a non-empty synonym list that contains `source` exactly.
     */
    fun isGoalUidForSynonymMatched(key: String, source: String): Boolean {
        val synonyms = synonymsMap[key]
        return synonyms != null && synonyms.isNotEmpty() && synonyms.contains(source)
    }

    /**
     * Both strings need at least 3 characters, and `source` must be at least as long as `key`.
     * Positions are compared case-insensitively and at most one may differ. For example, "mxth"
     * against "mathematics" differs only at index 1, so it returns true. "physics" against "phy"
     * returns false when index 3 runs past the source.
     */
    fun checkOnlyCharMismatchedForSubStr(key: String, source: String): Boolean {
        if (key.length >= 3 && source.length >= 3) {
            var misMatchedCount = 0
            for (index in key.indices) {
                if (index < source.length && !key[index].equals(source[index], ignoreCase = true)) {
                    misMatchedCount++
                }
                if (misMatchedCount > 1) {
                    return false
                }
                if (index >= source.length) return false
            }
        } else if (source.length < 3 || key.length < 3){
            return false
        }
        return true
    }

    /**
     * `key` must not be empty, because `key[0]` would throw. For key "bio" and source "Bank Job",
     * the matching positions are 0 and 7, giving the suffixes "Bank Job" and "b". The returned
     * list is the shared buffer, so the next call overwrites it.
     */
    fun generateSubStrWithFirstChar(key: String, source: String): List<String> {
        indices.clear()
        subStringsWithFirstChar.clear()
        val firstChar = key[0]
        var index = source.indexOf(firstChar, 0, true)
        while (index >= 0) {
            indices.add(index)
            index = source.indexOf(firstChar, index + 1, true)
        }
        indices.forEach {
            subStringsWithFirstChar.add(source.substring(it))
        }
        return subStringsWithFirstChar
    }

    /**
     * Reads the followed list loaded in `fetchAllData`, and returns false while that list is still
     * null.
     */
    fun isUserFollowingTheGoal(goalUid: String): Boolean {
        return userFollowedList?.firstOrNull { it.uid == goalUid } != null
    }

    fun enrollInGoal(
        goalUid: String,
        goalName: String,
        isEnrollFreeGoal: Boolean,
        isEnrolledInFreeGoal: Boolean,
        goalSource: String,
        navigateToUnified: Boolean,
        successCallback: () -> Unit
    ) {
        // The analytics event is sent before pinning is attempted, so it is recorded even if
        // pinning does not succeed.
        val showArpuGoalTag = arpuGoals.contains(goalUid)
        onboardingEvents.onBoardingGoalSelected(
            goalUid,
            goalName,
            isEnrollFreeGoal,
            isEnrolledInFreeGoal,
            goalSource, navigateToUnified,
            isArpu = showArpuGoalTag
        )
        viewModelScope.launch {
            // `successCallback` runs only when `proceedToPinGoal` reports true; otherwise nothing
            // further happens here.
            goalHelper.proceedToPinGoal(goalUid) {
                if (it) {
                    successCallback.invoke()
                }
            }
        }
    }

    /**
     * On success, the response is kept and its data is merged into the case-insensitive map. A
     * failure is ignored, which leaves the map empty, so search falls back to the
     * one-character-off pass.
     */
    suspend fun fetchGoalSynonyms() {
        when (val resp = gloRepository.fetchGoalSynonyms()) {
            is NetworkResponse.Success -> {
                goalSynonymsMap = resp.body
                goalSynonymsMap?.data?.let {
                    synonymsMap.putAll(it)
                }
            }

            else -> {}
        }
    }

    /**
     * Returns false until `init` has loaded the user and purchases, unless an active purchase for
     * the current goal is already known.
     */
    fun isSubscribedUser(): Boolean {
        return (privateUser?.isPlusUser ?: false) || hasPurchasedItems()
    }
}
