/*
 * Backs a menu screen. It mirrors the current goal from a shared repository flow, loads the
 * signed-in user, reads cached per-goal pricing from shared preferences and fetches menu content
 * for a goal, exposing each result as LiveData. Menu actions are handed straight to the navigation
 * interface. The privateUser field is filled only by fetchUser, so fetchUser must finish before
 * isPlusUserForCurrentGoal, resetValues or fetchMenuInfo can see a user. fetchGoalPricing reads
 * currentGoal.value, which stays null until the init collector has posted a goal.
 */
package com.quadator.unacademyhome.menu.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.consumption.databaseModule.dbWrapper.GenericPlannerItemDaoHelperInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.MenuInfo
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.FEED_TYPE
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.menu.MenuRepository
import helper.GoalInfoHelper
import helper.LowestPriceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MenuViewModel(
    private val repository: MenuRepository,
    private val navigationHelper: NavigationInterface,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperInterface,
    private val applicationSharedPrefProvider: ApplicationSharedPrefProvider,
    private val moshi: Moshi
): ViewModel() {

    /**
     * Each fetch posts this twice: first with null menu content from resetValues so observers can
     * clear, then with the loaded MenuInfo for the same goal and plus flag.
     */
    val menuInfo = MutableLiveData<MenuViewModelData>()
    val isMenuOpen = MutableLiveData(false)
    /**
     * Pairs the error details, which may be null, with a retry lambda that reruns the same fetch
     * with the same arguments.
     */
    val showError = MutableLiveData<Pair<NetworkResponse.ErrorData?,() -> Unit>>()
    val goalPricing = MutableLiveData<LowestPriceData?>()

    /**
     * currentGoal below returns this same instance as read-only LiveData, so only this class can
     * write the goal.
     */
    val currentGoalMutable by lazy {
        MutableLiveData<CurrentGoal?>()
    }
    val currentGoal: LiveData<CurrentGoal?> by lazy {
        currentGoalMutable
    }

    /**
     * Each of its readers uses whatever value it holds at call time, including null before
     * fetchUser completes.
     */
    var privateUser: PrivateUser? = null

    val privateUserLiveData = MutableLiveData<PrivateUser>()

    init {
        // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared.
        // Because postValue is used, currentGoal.value changes on a later main-thread pass, not at
        // once.
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect { goal ->
                currentGoalMutable.postValue(goal)
             }
        }
    }

    /**
     * Falls back to false when there is no goal, the goal has no uid, no user is loaded yet, or
     * isGoalSubscribed gives null.
     */
    fun isPlusUserForCurrentGoal() = currentGoal.value?.uid?.let {
        privateUser?.isGoalSubscribed(it)
    } ?: false

     fun fetchUser() {
        // viewModelScope launches on the main dispatcher here, which is why value can be set
        // directly instead of posted.
        viewModelScope.launch {
            privateUser=userRepository.getPrivateUser()
            privateUserLiveData.value = privateUser
        }
    }

    fun fetchGoalPricing() {
        // Runs on IO because it reads preferences and parses JSON, so the result goes back through
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val currentGoalUid = currentGoal.value?.uid
            val jsonString = applicationSharedPrefProvider.appSharedPref.getString("goal_min_price", null)
            val adapter = moshi.adapter<Map<String, LowestPriceData>>(GoalInfoHelper.type)
            // The stored JSON is a map keyed by goal uid. For example, a goal with uid g1 picks
            // the g1 entry, and a missing preference gives a null map.
            val map: Map<String, LowestPriceData>? = jsonString?.let { adapter.fromJson(it) }
            val goalPrice = currentGoalUid?.let { map?.get(it) }
            // When no entry matches, goalPricing keeps its previous value rather than being
            // cleared.
            if (goalPrice != null) {
                goalPricing.postValue(goalPrice)
            }
        }
    }

    fun fetchMenuInfo(goal: CurrentGoal, isPlusUser: Boolean) {
        resetValues(goal,isPlusUser)
        // With a null uid only the reset above takes effect, and no request is made.
        goal.uid?.let {
            // true selects the post-subscription feed and false the pre-subscription feed. Only
            // its type field is sent.
            val feedType = if (isPlusUser) FEED_TYPE.POST_SUBSCRIPTION_FEED else FEED_TYPE.APP_PRE_SUBSCRIPTION_FEED
            viewModelScope.launch(Dispatchers.IO) {
                when (val response = repository.fetchMenuInfo(it, feedType.type)) {
                    is NetworkResponse.Success<MenuInfo> -> {
                        menuInfo.postValue(MenuViewModelData(response.body, goal, isPlusUser,privateUser))
                    }
                    else -> showError.postValue(Pair(response?.errorData) { fetchMenuInfo(goal,isPlusUser) })
                }
            }
        }
    }

    fun resetValues(goal: CurrentGoal?,isPlusUser: Boolean) {
        menuInfo.postValue(MenuViewModelData(null, goal, isPlusUser,privateUser))
    }

    fun goToDoubtsScreen(context: Context, goalId: String,isAadEnabled:Boolean,isDoubtBrowseEnabled:Boolean,aadVersion:Int){
        navigationHelper.aadNavigation.gotoAad(context, goalId, isAadEnabled,isDoubtBrowseEnabled,aadVersion)
    }

    fun goToBrowseScreen(context: Context, goalId: String){
        // goalId is accepted but not forwarded.
        navigationHelper.browseNavigation.goToBrowseScreen(context)
    }

    fun goToTestsAndPracticeScreen(context: Context){
        navigationHelper.reactNativeNavigation.goToTestsAndPracticeScreen(context)
    }

    fun gotToPracticeScreen(context: Context, goalId: String){
        navigationHelper.reactNativeNavigation.goToPracticeScreen(context, goalId)
    }

    fun goToPlusSearchScreen(context: Context, searchContext: String){
        navigationHelper.reactNativeNavigation.gotoSearchScreen(context,searchContext)
    }

    fun goToPlusReferralScreen(context: Context, goalId: String){
        navigationHelper.reactNativeNavigation.goToPlusReferralScreen(context, goalId)
    }

    fun goToSyllabusTopicGroupScreen(context: Context){
        navigationHelper.reactNativeNavigation.goToSyllabusTopicGroupScreen(context)
    }

    fun goToNotesScreen(context: Context, goalUid: String, goalName: String){
        // Plus status is taken at tap time, so it is false if the goal or user has not loaded yet.
        navigationHelper.notesNavigation.goToNotesScreen(context, goalUid, goalName, isPlusUserForCurrentGoal())
    }

    fun getGenericCards(goalId:String):LiveData<List<GenericPlannerItem>?>{
        // Each call returns a fresh LiveData. It holds no value until the IO read posts, and it
        // may post null if the helper returns null.
        val data = MutableLiveData<List<GenericPlannerItem>?>()
        viewModelScope.launch(Dispatchers.IO) {
            val genericCards = plannerItemDaoHelperInterface.getGenericPlannerItemList(goalId)
            data.postValue(genericCards)
        }
        return data
    }

    fun goToCombatBanner(context: Context, goalId: String){
        navigationHelper.reactNativeNavigation.goToCombatBannerDetailsScreen(context,"combat",goalId)
    }

    fun goToLegendsBanner(context: Context, uid: String){
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context,"Legends",uid)
    }

    fun goToGenericBanner(context: Context, url: String){
        navigationHelper.appNavigation.goToScreenWithURL(context,url)
    }

    fun gotoRenewSubscription(context: Context, slug:String, uid:String, code:String){
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreenWithCode(context,slug,uid,code)
    }

    fun goToTestSeriesScreen(context: Context, slug:String, uid:String){
        // Test series and lessons open the same course landing screen with the caller's slug.
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context,slug, uid)
    }

    fun goToLessonScreen(context: Context, slug:String, uid:String){
        navigationHelper.reactNativeNavigation.goToPlusCourseLandingScreen(context,slug, uid)
    }

    fun goToGetSubscriptionScreen(context: Context, goalUid:String){
        navigationHelper.reactNativeNavigation.goToSubscriptionPricingScreen(context,goalUid)
    }

    fun goToFreeCourses(context: Context, goalUid:String){
        navigationHelper.reactNativeNavigation.goToFreeCourses(context,goalUid)
    }

    fun goToLiveMentoringScreen(context: Context, goalId:String, hasPreferencesSet:Boolean){
        navigationHelper.lmNavigation.gotoLm(context,goalId, hasPreferencesSet)
    }

    fun goToFreeLiveClasses(context: Context, goalId: String){
        navigationHelper.reactNativeNavigation.goToSpecialClassScreen(context,goalId)
    }

    /**
     * Uses setValue, so it must be called on the main thread. With no argument it marks the menu
     * as open.
     */
    fun setIsMenuOpen(isOpenned: Boolean = true) {
        isMenuOpen.value = isOpenned
    }

}
