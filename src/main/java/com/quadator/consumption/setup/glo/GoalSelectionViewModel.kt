/*
 * Loads goal catalogues for goal selection and exposes them as LiveData grouped for test prep, K12
 * and popular lists, leaving out goals the user already follows. fetchData must run first: it
 * loads the followed goals into userFollowedList, then starts the all-goals and popular-goals
 * fetches side by side, and both filter against that list. The all-goals response runs through
 * prepareFilteredGoalList and then prepareTestPrepList to build sections whose children are goals.
 * The full section list is kept in allGoalList for later search, and the current goal is mirrored
 * from the common repository's flow.
 */
package com.quadator.consumption.setup.glo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.gloModel.GoalOnBoarding
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GoalSelectionViewModel @Inject constructor(
    private val gloRepository: GLORepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {
    /**
     * Written only by fetchAllGoals from the fetchAll pass, so it also holds goals the user
     * follows; filterGoalOnSearchTerm reads it, and until that fetch succeeds it is null.
     */
    private var allGoalList: List<GoalOnBoarding>? = null

    val _currentGoal: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    val currentGoal: LiveData<CurrentGoal> by lazy { _currentGoal }

    private var testPrepGoalList: List<GoalOnBoarding>? = null
    val testPrepGoalLiveData = MutableLiveData<List<GoalOnBoarding>>()
    val popularGoalLiveData = MutableLiveData<List<GoalOnBoarding>>()
    val k12GoalLiveData = MutableLiveData<List<GoalOnBoarding>>()
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)?>>()
    val isAllGoalsFetched = MutableLiveData(false)
    val isPopularGoalsFetched = MutableLiveData(false)

    init {
        // Collects for the whole life of viewModelScope; postValue hands each emitted goal to
        // observers on the main thread.
        viewModelScope.launch {
            commonRepository.currentGoalFlow
                .collect {
                    _currentGoal.postValue(it)
                }
        }
    }

    /**
     * Followed goals are loaded before the two catalogue fetches start, because both filter
     * against userFollowedList and would keep followed goals if it were still null.
     */
    fun fetchData() {
        viewModelScope.launch {
            val userFetchedListResponse = userRepository.fetchUserFollowedGoals()
            if (userFetchedListResponse is NetworkResponse.Success) {
                userFollowedList = userFetchedListResponse.body
                // Child coroutines of this launch, so both fetches run at once and the retry below
                // only covers the followed-goals request.
                launch { fetchAllGoals() }
                launch { fetchPopularGoals() }
            } else {
                // setValue is used directly because viewModelScope runs on the main thread; the
                // paired lambda lets the UI retry the whole sequence.
                errorData.setValue(Pair(userFetchedListResponse.errorData) { fetchData() })
            }
        }
    }

    /**
     * Keeps each child whose uid matches no followed goal; returns null when the node has no
     * children, and keeps every child when userFollowedList is null.
     */
    fun filterUserFollowedGoals(topologyNode: GoalOnBoarding): List<GoalOnBoarding>? {
        return topologyNode.children?.filter { child ->
            userFollowedList?.find { it.uid == child.uid } == null
        }
    }

    /**
     * Children are filtered here, so the test prep output leaves out followed goals even though
     * prepareFilteredGoalList does not do so on its test prep pass.
     */
    fun prepareTestPrepList(testPrepList: List<GoalOnBoarding>?): List<GoalOnBoarding> {
        val finalList: MutableList<GoalOnBoarding> = mutableListOf()

        if (testPrepList.isNullOrEmpty()) return finalList

        testPrepList.forEach { parent ->
            if (parent.uid == null) return@forEach
            if (parent.children.isNullOrEmpty()) return@forEach

            // Only the first child is checked, so one parent's children are all handled as goals
            // or all as categories; a null grandchildren list counts as categories.
            val childAtIndexZero = parent.children?.get(0)
            val granChildren = childAtIndexZero?.children

            // Children without their own children are goals; otherwise each child is a category of goals
            if (parent.children != null
                && childAtIndexZero != null
                && granChildren != null && granChildren.isEmpty()
            ) {
                val filteredUserList = filterUserFollowedGoals(parent)
                if (filteredUserList.isNullOrEmpty().not()) {
                    // A parent or category is dropped once every one of its children is followed,
                    // e.g. a category with goals A and B when the user follows both.
                    finalList.add(parent.copy(
                        children = filteredUserList
                    ))
                }
            } else {
                parent.children?.forEach { category ->
                    val filteredUserList = filterUserFollowedGoals(category)
                    if (!filteredUserList.isNullOrEmpty()) {
                        finalList.add(category.copy(children = filteredUserList))
                    }
                }
            }
        }
        return finalList
    }

    /**
     * Flattens parent → section → goal: parents become section entries whose children pass the
     * selected filter. With fetchAll every goal is kept; for K12, unfollowed goals flagged for K12
     * are kept; otherwise goals flagged for test prep are kept, followed or not.
     */
    fun prepareFilteredGoalList(
        topologyList: List<GoalOnBoarding>?,
        isK12Fetch: Boolean = false,
        fetchAll: Boolean = false): ArrayList<GoalOnBoarding>{
        val filteredList : ArrayList<GoalOnBoarding> = arrayListOf()
        val unFollowedK12: ArrayList<GoalOnBoarding> = arrayListOf()
        topologyList?.forEach { parent ->
            if (parent.uid == null) return@forEach
            if (parent.children.isNullOrEmpty()) return@forEach
            parent.children?.forEach { section ->
                if(section.children.isNullOrEmpty().not()){
                    val showInfo: MutableList<GoalOnBoarding> = mutableListOf()
                    val showK12Info : MutableList<GoalOnBoarding> = mutableListOf()
                    section.children?.forEach {
                        if(fetchAll) {showInfo.add(it)}
                        else {
                            if (isK12Fetch) {
                                // A K12 goal also flagged for test prep goes only into
                                // showK12Info; the return skips the K12 check below, so it is not
                                // added to showInfo too.
                                if (it.categoryInfo?.showInTestPrepCategory == true && it.categoryInfo?.showInK12Category == true) {
                                    if (userFollowedList?.find { node -> node.uid == it.uid } == null) {
                                        showK12Info.add(it)
                                        return@forEach
                                    }
                                }
                            }
                            if (isK12Fetch) {
                                if (it.categoryInfo?.showInK12Category == true && userFollowedList?.find { node -> node.uid == it.uid } == null) {
                                    showInfo.add(it)
                                }
                            }
                            if (!isK12Fetch) {
                                if (it.categoryInfo?.showInTestPrepCategory == true) {
                                    showInfo.add(it)
                                }
                            }
                        }
                    }

                    // A section that matched in both lists is added twice, once with its K12-only
                    // goals and once more further down with its shared ones.
                    if(showInfo.size > 0) {
                        filteredList.add(section.copy(children = showInfo))
                    }
                    if(showK12Info.size > 0)
                    unFollowedK12.add(section.copy(children = showK12Info))
                }
            }
        }
        // Sections that also belong to test prep go after the K12-only ones
        unFollowedK12.forEach {
            filteredList.add(it)
        }

        return filteredList
    }

    /**
     * Runs on Dispatchers.Default, so results are sent with postValue; the same results are
     * filtered three times for K12, test prep and the search list.
     */
    suspend fun fetchAllGoals() {
        withContext(Dispatchers.Default){
            val response = gloRepository.fetchAllGoals()

            if (response is NetworkResponse.Success) {
                val k12Goals : ArrayList<GoalOnBoarding> = prepareFilteredGoalList(response.body.results, true, false)
                testPrepGoalList = prepareTestPrepList(prepareFilteredGoalList(response.body.results, false, false))
                testPrepGoalLiveData.postValue(testPrepGoalList)
                k12GoalLiveData.postValue(k12Goals)
                allGoalList = prepareTestPrepList(prepareFilteredGoalList(response.body.results, false, true))
                // Set on success and on failure alike, so observers can stop waiting whatever the
                // outcome.
                isAllGoalsFetched.postValue(true)
            } else {
                // The retry lambda is not a suspend function, so it starts a fresh coroutine in
                // viewModelScope to call the suspend fetch.
                errorData.postValue(Pair(response.errorData) { viewModelScope.launch {  fetchAllGoals() } })
                isAllGoalsFetched.postValue(true)
            }
        }
    }

    /**
     * Filled by fetchData; until then every followed-goal check finds no match.
     */
    private var userFollowedList: List<TopologyNode>? = null

    suspend fun fetchPopularGoals() {
        withContext(Dispatchers.Default) {
            val response = gloRepository.fetchPopularGoals()

            if (response is NetworkResponse.Success) {
                // Popular goals are a flat list, so unlike the all-goals path only the top-level
                // uids are compared with followed goals.
                val filteredList = response.body.filter { goal ->
                    userFollowedList?.find { it.uid == goal.uid } == null
                }
                popularGoalLiveData.postValue(filteredList)
            }
            // On failure no error is posted and popularGoalLiveData keeps its old value; only this
            // flag changes.
            isPopularGoalsFetched.postValue(true)
        }
    }

    /**
     * Matching ignores case. With term "phy" and a parent "Engineering" holding "Physics" and
     * "Maths", only "Physics" is kept; with "eng" no child matches but the parent does, so both
     * children are kept.
     */
    suspend fun filterGoalOnSearchTerm(term: String): List<GoalOnBoarding>? {
        return withContext(Dispatchers.IO) {
            // An empty term gives back the unfiltered list, which is null before fetchAllGoals
            // succeeds.
            if (term.isEmpty()) allGoalList
            else {
                val finalList =  mutableListOf<GoalOnBoarding>()
                allGoalList?.forEach { parent ->
                    val isParentContains = parent.name?.contains(term, true) ?: false
                    val filteredChildren = parent.children?.filter {
                        it.name?.contains(term, true) ?: false
                    }

                    val childrenToAdd = if (isParentContains && filteredChildren.isNullOrEmpty()) {
                        parent.children
                    } else {
                        filteredChildren
                    }

                    // A parent is left out when neither it nor any of its children match.
                    if (childrenToAdd.isNullOrEmpty().not()) {
                        finalList.add(parent.copy(children = childrenToAdd))
                    }
                }
                finalList
            }
        }
    }

    /**
     * Returns false while the followed list is still null.
     */
    fun isUserFollowingTheGoal(goalUid: String) = userFollowedList?.any { it.uid == goalUid } == true
}
