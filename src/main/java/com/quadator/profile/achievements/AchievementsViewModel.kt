/*
 * Loads the private user's milestones for the achievements screen and exposes them, with a loading
 * flag, through LiveData. Values are pushed to the base view model under string keys, and the
 * collector registered in init routes each key to its LiveData. The initial call sets loading to
 * true, fetches milestones with reset, then sets loading to false, all on the IO dispatcher. The
 * current goal is mirrored separately from a repository flow.
 */
package com.quadator.profile.achievements

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.achievements.data.remote.MilestoneResponse
import com.quadator.profile.achievements.data.remote.getMileStoneCount
import com.quadator.profile.common.repository.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AchievementsViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository
) : BaseViewModel() {
    companion object {
        private const val MILESTONE = "milestones"
        private const val LOADING = "loading"
    }

    val loadingLiveData = MutableLiveData<Boolean>()
    val profileMilestoneLiveData = MutableLiveData<MilestoneResponse>()
    val mileStoneCount = MutableLiveData<Int>()
    var currentGoal: CurrentGoal? = null

    init {
        // The keys this handler switches on are the same constants passed to push below.
        setCollect{ key, data ->
            when(key){
                LOADING->{
                    // A non-Boolean value is posted as null.
                    loadingLiveData.postValue(data as? Boolean)
                }
                MILESTONE->{
                    // A null or non-Pair value posts null to both the response and the count.
                    val pair = data as? Pair<*,*>
                    profileMilestoneLiveData.postValue(pair?.first as MilestoneResponse?)
                    mileStoneCount.postValue(pair?.second as Int?)
                }
            }
        }
        // Runs until viewModelScope is cancelled; currentGoal stays null until the flow first
        // emits.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    fun makeInitialCallForAchievementScreen(): Job = viewModelScope.launch(Dispatchers.IO) {
        resetRequests()

        push(LOADING){
            true
        }
        fetchMilestone(true)
        push(LOADING){
            false
        }
    }


    /**
     * Returns null when there is no private user or username, or when the fetch is not a Success;
     * otherwise returns the body paired with its computed milestone count.
     */
    suspend fun fetchMilestoneDataInternal(): Pair<MilestoneResponse, Int>? = withContext(Dispatchers.IO) {
        val user = userRepository.getPrivateUser() ?: return@withContext null
        val username = user.username ?: return@withContext null
        val milestoneResponse = profileRepository.fetchMilestones(username)
        return@withContext if (milestoneResponse is NetworkResponse.Success) {
            val mileStoneData = milestoneResponse.body
            val mileCount = mileStoneData.getMileStoneCount()
            mileStoneData to mileCount
        } else null
    }

    fun fetchMilestone(reset: Boolean){
        // The reset flag is passed straight through to push under the milestone key.
        push(MILESTONE, reset){
            fetchMilestoneDataInternal()
        }
    }


}
