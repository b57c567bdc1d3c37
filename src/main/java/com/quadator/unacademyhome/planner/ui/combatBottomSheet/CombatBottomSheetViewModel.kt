/*
 * Backs a combat bottom sheet by loading combat details on the IO dispatcher and posting either
 * the details or an error message to separate LiveData. It also tracks the current goal, set
 * directly or collected from the common repository's flow, and uses that goal's uid to fetch
 * access control data. Plain helpers map syllabus, reward, format and author models into list
 * items, and navigation calls pass through to the React Native navigation helper. getAccessControl
 * needs a goal with a uid already stored, or it does nothing.
 */
package com.quadator.unacademyhome.planner.ui.combatBottomSheet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.getName
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetails
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsAuthor
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsFormat
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsReward
import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetailsSyllabus
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.unacademyhome.calendar.models.CombatDetailsResponseFailure
import com.quadator.unacademyhome.calendar.models.CombatDetailsResponseSuccess
import com.quadator.unacademyhome.planner.ui.AuthorListItem
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository
import com.quadator.unacademyhome.planner.ui.SyllabusListItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CombatBottomSheetViewModel @Inject constructor(
    private val repository: PlannerItemClickRepository,
    private val navigationHelper: NavigationInterface,
    private val commonRepository: CommonRepository
) : ViewModel() {

    val combatDetailsInfo = MutableLiveData<CombatItemDetails>()
    val combatDetailsError = MutableLiveData<String>()
    /**
     * Shared state: written by setCurrentGoal and by every emission collected in getCurrentGoal,
     * and read by getAccessControl.
     */
    private var currentGoal: CurrentGoal? = null

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    fun goToProfile(context: Context, username: String) {
        navigationHelper.reactNativeNavigation.goToProfile(context = context, username = username)
    }

    /**
     * The collection runs until viewModelScope is cancelled, so each call starts another
     * long-lived collector that also updates currentGoal and currentGoalLiveData.
     */
    fun getCurrentGoal() {
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
                currentGoalLiveData.postValue(it)
            }
        }
    }

    /**
     * The uid is read once when this is called, so a goal that arrives later does not trigger a
     * fetch.
     */
    fun getAccessControl() {
        currentGoal?.uid?.let {
            viewModelScope.launch(Dispatchers.IO) {
                accessControlLiveData.postValue(
                    commonRepository.getAccessControlData(
                        isPublic = false,
                        goalId = it
                    )
                )
            }
        }
    }

    /**
     * The returned Job lets the caller cancel the request; cancelling within the 300 ms delay
     * stops the repository call from being made.
     */
    fun getCombatDetails(goalId: String, combatId: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            val response = repository.getCombatDetails(goalId, combatId)
            // postValue is used because this runs off the main thread; a failure posts only the
            // error string and leaves combatDetailsInfo unchanged.
            when (response) {
                is CombatDetailsResponseFailure -> {
                    combatDetailsError.postValue(response.error)
                }
                is CombatDetailsResponseSuccess -> combatDetailsInfo.postValue(response.combatItemDetails)
            }
        }

    /**
     * Output has one item per input element in the same order; elements of any other type become
     * an item with empty strings, and only syllabus entries carry a color.
     */
    fun <T> getSyllabusInfoItems(syllabusInfo: List<T>): List<SyllabusListItem> =
        syllabusInfo.map {
            when (it) {
                is CombatItemDetailsSyllabus -> SyllabusListItem(it.name, it.concepts, it.color)
                is CombatItemDetailsReward -> SyllabusListItem(it.title, it.content, null)
                is CombatItemDetailsFormat -> SyllabusListItem(it.title, it.content, null)
                else -> SyllabusListItem("", "", null)
            }
        }

    fun getAuthorInfoItems(syllabusInfo: List<CombatItemDetailsAuthor>): List<AuthorListItem> =
        syllabusInfo.map {
            // The display name is built from first and last name through getName, while username
            // is kept separately for goToProfile.
            AuthorListItem(it.avatar, getName(it.firstName, it.lastName), it.tag, it.username)
        }

    fun goToCombatRedirectionScreen(
        context: Context,
        uid: String,
        goalId: String,
        languageCode: Int
    ) {
        navigationHelper.reactNativeNavigation.goToCombatRedirectionScreen(
            context,
            uid,
            goalId,
            languageCode
        )
    }

    /**
     * The stored language info is keyed by goal id in the repository; clearCombatLanguageInfo
     * removes it for the same key.
     */
    fun getCombatLanguageInfo(goalId: String): String {
        return repository.getCombatLanguageInfo(goalId)
    }

    fun clearCombatLanguageInfo(goalId: String) {
        repository.clearCombatLanguageInfo(goalId)
    }

    /**
     * Fed only by the collector in getCurrentGoal, so it stays empty if setCurrentGoal is the only
     * source of the goal.
     */
    val currentGoalLiveData = MutableLiveData<CurrentGoal>()
    val accessControlLiveData = MutableLiveData<AccessControl?>()
}
