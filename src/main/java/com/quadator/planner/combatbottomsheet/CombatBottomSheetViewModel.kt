/*
 * Backs a bottom sheet that shows a combat item's details. It loads the item through
 * PlannerItemClickRepository, turns its syllabus, reward, format and author entries into list
 * rows, and passes navigation on to the React Native navigation helper. Repository work runs on
 * Dispatchers.IO in viewModelScope, and results reach observers through LiveData via postValue.
 * The educator level config is requested at construction. getAccessControl reads currentGoal, so
 * setCurrentGoal or getCurrentGoal must have supplied a goal first, or the call does nothing.
 */
package com.quadator.planner.combatbottomsheet

import android.content.Context
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.core.util.getName
import com.quadator.planner.combatbottomsheet.data.local.AuthorListItem
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetails
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsAuthor
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsFormat
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsReward
import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetailsSyllabus
import com.quadator.planner.data.remote.CombatDetailsResponseFailure
import com.quadator.planner.data.remote.CombatDetailsResponseSuccess
import com.quadator.planner.testbottomsheet.data.local.SyllabusListItem
import com.quadator.planner.ui.PlannerItemClickRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CombatBottomSheetViewModel @Inject constructor(
    private val repository: PlannerItemClickRepository,
    private val navigationHelper: NavigationInterface,
    private val commonRepository: CommonRepository,
) : ViewModel() {
    /**
     * Read by getAccessControl; written by setCurrentGoal and by every goal collected in
     * getCurrentGoal.
     */
    private var currentGoal: CurrentGoal?= null
    val combatDetailsInfo = MutableLiveData<CombatItemDetails>()
    val combatDetailsError = MutableLiveData<String>()
    val currentGoalLiveData: MutableLiveData<CurrentGoal> = MutableLiveData()
    val accessControlLiveData: MutableLiveData<AccessControl?> = MutableLiveData()
    /**
     * Holder that fetchLevelConfig posts to, mapping Int keys to LevelData that may be null.
     */
    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData?>?> by lazy { MutableLiveData() }
    /**
     * Exposes the same holder typed as read-only LiveData.
     */
    val educatorLevelsConfig: LiveData<Map<Int, LevelData?>?> by lazy { _educatorLevelsConfig}

    init {
        // Runs in the constructor, so the level config starts loading as soon as the ViewModel
        // exists.
        fetchLevelConfig()
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    fun fetchLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = commonRepository.getEducatorLevelConfig()
            val levelConfig = response.toMap()
            // A null map from toMap is not posted, so observers keep whatever value they already
            // had.
            levelConfig?.let { _educatorLevelsConfig.postValue(it) }
        }
    }

    fun getCurrentGoal() {
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends for as long as the flow emits, so this coroutine runs until
            // viewModelScope is cancelled; each further call to getCurrentGoal adds another
            // collector.
            commonRepository.currentGoalFlow.collect { goal ->
                currentGoal = goal
                currentGoalLiveData.postValue(goal)
            }
        }
    }

    fun getAccessControl() {
        val goalId = currentGoal?.uid
        // With no goal or a null uid, no request is made and accessControlLiveData stays
        // unchanged.
        goalId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val accessControlData = commonRepository.getAccessControlData(false, goalId)
                // A null result is not posted either.
                accessControlData?.let {
                    accessControlLiveData.postValue(accessControlData)
                }
            }
        }
    }

    /**
     * Returns the launched Job, so the caller can cancel or join the request.
     */
    fun getCombatDetails(goalId: String, combatId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Each request waits 300 ms before calling the repository.
            delay(300L)
            val response = repository.getCombatDetails(goalId, combatId)
            // A response that is neither a success nor a failure posts nothing.
            if (response is CombatDetailsResponseSuccess) {
                combatDetailsInfo.postValue(response.combatItemDetails)
            } else if (response is CombatDetailsResponseFailure) {
                combatDetailsError.postValue(response.error)
            }
        }

    /**
     * Maps by runtime type, so one method serves several detail lists. For example, a reward with
     * title "Prize" and content "Win" becomes a row ("Prize", "Win", null), with no colour. An
     * element of any other type becomes an empty-string row instead of being dropped, so the
     * output always has as many rows as the input has elements.
     */
    fun <T> getSyllabusInfoItems(syllabusInfo: List<T>): List<SyllabusListItem> {
        return syllabusInfo.map { item ->
            when (item) {
                is CombatItemDetailsSyllabus -> SyllabusListItem(
                    title = item.name,
                    description = item.concepts,
                    color = item.color
                )

                is CombatItemDetailsReward -> SyllabusListItem(
                    title = item.title,
                    description = item.content,
                    null
                )

                is CombatItemDetailsFormat -> SyllabusListItem(
                    title = item.title,
                    description = item.content,
                    null
                )

                else -> SyllabusListItem("", "", null)
            }
        }
    }

    /**
     * Gives one row per author, in input order, with the display name built by getName from the
     * first and last names.
     */
    fun getAuthorInfoItems(syllabusInfo: List<CombatItemDetailsAuthor>): List<AuthorListItem> {
        return syllabusInfo.map {
            AuthorListItem(
                it.avatar,
                getName(it.firstName, it.lastName),
                it.tag,
                it.username,
                it.levelInfo
            )
        }
    }

    fun goToCombatRedirectionScreen(
        context: Context,
        uid: String,
        goalId: String,
        fromPlanner: Int
    ) {
        // Delegates directly; fromPlanner is passed through unchanged.
        navigationHelper.reactNativeNavigation.goToCombatRedirectionScreen(
            context,
            uid,
            goalId,
            fromPlanner
        )
    }


    fun getCombatLanguageInfo(goalId: String):String?{
        // Synchronous, so it runs on the caller's thread, unlike the coroutine-based loaders
        // above.
        return repository.getCombatLanguageInfo(goalId)
    }

    fun clearCombatLanguageInfo(goalId: String) {
        // Also synchronous; it clears the stored entry for this goalId in the repository.
        repository.clearCombatLanguageInfo(goalId)
    }

    fun goToProfile(context: Context, username: String) {
        navigationHelper.reactNativeNavigation.goToProfile(context, username)
    }

}
