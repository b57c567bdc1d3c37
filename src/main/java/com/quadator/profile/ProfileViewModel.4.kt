package com.quadator.profile

import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPrice
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.welcomeModel.UpgradeLowestPriceData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.profile.common.repository.ProfileRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val commonRepository: CommonRepository,
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi
) : BaseViewModel() {

    private var privateUser: PrivateUser? = null
    private var currentGoal: CurrentGoal? = null
    lateinit var goalUid: String

    //store lowest subscription plan info per goal in shared preferences
    fun storeLowestPriceInfo(
        price: Int,
        currency: String?,
        unit: String?,
        goalUid: String?,
        dataMap: MutableMap<String?, UpgradeLowestPriceData>?
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val adapter: JsonAdapter<MutableMap<String?, UpgradeLowestPriceData>> =
            moshi.adapter(UpgradeLowestPrice.getType())

        // A null map stores nothing. Otherwise the caller's map is changed in place, and any
        // earlier entry for goalUid is replaced.
        dataMap?.let { it ->
            val newLowestPrice = UpgradeLowestPriceData(price, currency, unit)
            it[goalUid] = newLowestPrice
            val data = adapter.toJson(it)
            // The whole map is written under one key, so it must already hold the other goals'
            // entries or they are lost.
            appSharedPreference.setString("upgrade_min_price", data)
        }
    }

    fun fetchProfileLeaderBoard() {
        push("leaderboard", false) {
            fetchProfileLeaderBoardInternal(goalUid)
        }
        push("compete leaderboard", false) {
            fetchCompeteLeaderBoardInternal(goalUid)
        }
    }

    fun findCurrentGoalSubscriptionData(currentGoalUid: String?): PlusSubscription? {
        if (privateUser == null) return null
        val plusSubscriptions = privateUser?.plusSubscriptions ?: return null
        return plusSubscriptions.find { subscription ->
            subscription.subscription?.value?.uid == currentGoalUid
        }
    }

    fun isCurrentSubscriptionValid(plusSubscription: PlusSubscription?): Boolean {
        // Zero time remaining counts as expired.
        return plusSubscription != null && plusSubscription.timeRemaining > 0
    }

    suspend fun fetchUserSubscriptionStatus(isUpgrade: Boolean) {
        commonRepository.getCurrentGoal().let { goal ->
            currentGoal = goal
            // goalUid is always assigned here, as "" when there is no current goal, so this call
            // must run before fetchProfileLeaderBoard reads it.
            goalUid = currentGoal?.uid ?: ""
        }

        //If no current Goal or Goal is K12 (or not known to be non-K12)
        if (currentGoal == null) return
        // Only an explicit false proceeds, so a goal whose K12 flag is null is treated like a K12
        // goal and skipped.
        if (currentGoal?.isK12Goal != false) return
        val currentGoalUid = currentGoal?.uid ?: return

        //Otherwise, fetch the subscription status and handle the lowest price
        profileRepository.getUserSubscriptionStatus(currentGoalUid)
            .let { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // Failed or non-success responses are ignored, leaving stored prices
                        // unchanged.
                        lowestPriceHandler(response.body, currentGoalUid, isUpgrade)
                    }
                    else -> {
                        // NO-OP
                    }
                }
            }
    }

    fun fetchAndSetLowestPrice() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchUserSubscriptionStatus(true)
        }
    }

}
