/*
 * Backs an educator profile screen by running each network action in a coroutine on the IO
 * dispatcher. Each action posts Loading to its own LiveData, calls a repository, and then posts
 * Success or Error depending on whether the NetworkResponse is a Success. The request methods read
 * the mutable userName, goalUid, educatorUid and communityUid properties at call time, so callers
 * must assign them first. Level config loads once at construction, tooltip flags persist in shared
 * preferences, and navigation is delegated to the community and search navigation interfaces.
 */
package com.quadator.educatorprofile.viewmodel

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.community.api.CommunityNavigation
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.educatorModel.toMap
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.EducatorCommunityResponse
import com.quadator.educatorprofile.api.models.EducatorProfileTabOrderResponse
import com.quadator.educatorprofile.api.models.UserStats
import com.quadator.educatorprofile.repo.EducatorProfileRepository
import com.quadator.search.navigation.SearchNavigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EducatorProfileTabViewModel(
    private val repository: EducatorProfileRepository,
    private val commonRepository: CommonRepository,
    private val communityNavigation: CommunityNavigation,
    private val appSharedPreference: AppSharedPreference,
    private val searchNavigation: SearchNavigation
) : ViewModel() {

    var profileImage: Bitmap? = null
    private val _tabOrderLiveData = MutableLiveData<ApiState<EducatorProfileTabOrderResponse>>()
    val tabOrderLiveData: LiveData<ApiState<EducatorProfileTabOrderResponse>>
        get() = _tabOrderLiveData

    private val _educatorUnfollowLoading = MutableLiveData<ApiState<Boolean>>()
    val educatorUnfollowLoading: LiveData<ApiState<Boolean>>
        get() = _educatorUnfollowLoading

    private val _userStatsLiveData = MutableLiveData<ApiState<UserStats>>()
    val userStatsLiveData: LiveData<ApiState<UserStats>>
        get() = _userStatsLiveData

    private val _followEducator = MutableLiveData<ApiState<Boolean>>()
    val followEducator: LiveData<ApiState<Boolean>>
        get() = _followEducator

    private val _educatorCommunity = MutableLiveData<ApiState<EducatorCommunityResponse>>()
    val educatorCommunity: LiveData<ApiState<EducatorCommunityResponse>>
        get() = _educatorCommunity

    /**
     * Both properties are lazy, and educatorLevelsConfig hands out this same MutableLiveData
     * instance, so any holder of either reference can post to it.
     */
    val _educatorLevelsConfig: MutableLiveData<Map<Int, LevelData>> by lazy { MutableLiveData<Map<Int, LevelData>>() }
    val educatorLevelsConfig: LiveData<Map<Int, LevelData>> by lazy { _educatorLevelsConfig }

    /**
     * Posts only when toMap() returns non-null; if it returns null, observers get no value and no
     * error state.
     */
    fun fetchLevelConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = commonRepository.getEducatorLevelConfig()
            result.toMap()?.let {
                _educatorLevelsConfig.postValue(it)
            }
        }
    }

    var goalUid: String = ""
    var userName: String = ""
    var educatorUid: String = ""
    var communityUid: String = ""
    private var currentUser: PrivateUser? = null
    var errorMsg = ""

    init {
        // Runs at construction, so the level map starts loading before any screen method is
        // called.
        fetchLevelConfig()
    }

    /**
     * Each tooltip flag defaults to true when never stored, so the tooltip shows on first visit
     * until the matching save method writes false.
     */
    fun shouldShowSearchTooltip() : Boolean = appSharedPreference.getBoolean("search_tooltip", true)
    fun saveSearchTooltipAlreadyShown() = appSharedPreference.setBoolean("search_tooltip", false)
    fun shouldShowTopicsTabTooltip() : Boolean = appSharedPreference.getBoolean("topic_tooltip", true)
    fun saveTopicsTabTooltipAlreadyShown() = appSharedPreference.setBoolean("topic_tooltip", false)
    fun shouldShowPracticeTabTooltip() : Boolean = appSharedPreference.getBoolean("practice_tooltip", true)
    fun savePracticeTabTooltipAlreadyShown() = appSharedPreference.setBoolean("practice_tooltip", false)

    /**
     * Loading is posted before the names are read, and the returned Job lets callers cancel or
     * join the request.
     */
    fun fetchTabsOrder() = viewModelScope.launch(Dispatchers.IO) {
        _tabOrderLiveData.postValue(ApiState.Loading)

        // These locals snapshot the properties once, so a change to userName or goalUid during the
        // request does not alter the call already built.
        val userName = userName
        val goalUid = goalUid
        if(userName == null || goalUid == null) return@launch
        val educatorUid = educatorUid
        val response = repository.fetchTabsOrder(userName, goalUid, educatorUid)

        if(response is NetworkResponse.Success) {
            _tabOrderLiveData.postValue(ApiState.Success(response.body))
        }
        else{
            _tabOrderLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    fun followEducator() {
        // Unlike the fetch methods, Loading is posted before the coroutine starts; postValue
        // accepts calls from any thread, so both orders are valid.
        _followEducator.postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val userName = userName
            var response = repository.followEducator(userName, true)
            if (response is NetworkResponse.Success) {
                _followEducator.postValue(ApiState.Success(true))
            } else {
                // A server error copies its body's message into errorMsg, and any other failure
                // clears errorMsg to empty. If the body or message is null, toString() yields the
                // text "null".
                when(response){
                    is NetworkResponse.ServerError ->{
                        val body = response.body as ErrorResponse?
                        errorMsg = body?.message.toString()
                    }
                    else ->{
                        errorMsg = ""
                    }
                }
                // errorMsg is written before Error is posted, so an observer that reads errorMsg
                // on Error sees the message for this failure.
                _followEducator.postValue(ApiState.Error(response?.errorData))
            }
        }
    }

    /**
     * Reports through educatorUnfollowLoading, separate from followEducator, so observers can tell
     * the two actions apart; it leaves errorMsg unchanged.
     */
    fun unfollowEducator(){
        _educatorUnfollowLoading.postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val userName = userName
            val response = repository.unfollowEducator(userName, true)
            if(response is NetworkResponse.Success){
                _educatorUnfollowLoading.postValue(ApiState.Success(true))
            }
            else{
                _educatorUnfollowLoading.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    /**
     * Keyed by userName only, so userName must be set before calling.
     */
    fun fetchUserStats() = viewModelScope.launch(Dispatchers.IO) {
        _userStatsLiveData.postValue(ApiState.Loading)
        val userName = userName
        val response = repository.fetchUserStats(userName)
        if(response is NetworkResponse.Success) {
            _userStatsLiveData.postValue(ApiState.Success(response.body))
        }else {
            _userStatsLiveData.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * Keyed by educatorUid alone; if educatorUid was never assigned, the request is sent with an
     * empty string.
     */
    fun fetchEducatorCommunity() = viewModelScope.launch (Dispatchers.IO){
        _educatorCommunity.postValue(ApiState.Loading)
        val educatorUid = educatorUid
        val response = repository.fetchEducatorCommunity(educatorUid)
        if(response is NetworkResponse.Success){
            _educatorCommunity.postValue(ApiState.Success(response.body))
        }else {
            _educatorCommunity.postValue(ApiState.Error(response.errorData))
        }
    }

    /**
     * communityUid is never set by this class, so the caller must assign it before navigating.
     */
    fun goToCommunityPost(context: Context){
        val communityId = communityUid
        communityNavigation.gotoCommunityPosts(context, communityId)
    }

    fun goToSearch(context: Context, educatorName:String){
        // Passes the current goalUid and educatorUid together with the caller-supplied display
        // name.
        searchNavigation.goToEducatorSearchHomeScreen(context, goalUid, educatorUid, educatorName)
    }
}
