package com.quadator.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPrice
import com.quadator.consumption.baseRepos.helper.UpgradeLowestPriceData
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.StoreMyPurchase.StoreMyPurchaseData
import com.quadator.consumption.entitiesModule.batchGroupSubscription.SubscriptionDetails
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.data.local.ProfileItems
import com.quadator.setup.api.glo.SubscriptionForUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
    _appSharedPreference: AppSharedPreference,
    _moshi: Moshi,
    _profileApi: ProfileApi
) : BaseViewModel() {

    private val appSharedPreference: AppSharedPreference = _appSharedPreference
    private val moshi: Moshi = _moshi

    private val profileApi: ProfileApi = _profileApi
    private val _currentSubscriptionLiveData = MutableLiveData<SubscriptionForUI>()


    private var currentGoal: CurrentGoal? = null

    private var privateUser: PrivateUser? = null

    private var goalUid: String = ""

    private var storeMyPurchaseData: List<StoreMyPurchaseData>? = null


    companion object {
        private const val AWARENESS_NONTESTPREP_LIVE_GOAL_UID =
            "GK-OFDQ-CHKT-AJ-NTD-MRU-R6FW-NSPK"
        private const val AWARENESS_TESTPREP_LIVE_GOAL_UID = "GK-JY23-KBYI-AJ-NTD-MRU-DW2R-RXDW"
        val CREDITS_AWARENESS_EXP_GOAL_IDS = listOf(
            AWARENESS_NONTESTPREP_LIVE_GOAL_UID, AWARENESS_TESTPREP_LIVE_GOAL_UID
        )
    }


    fun lowestPriceHandler(
        subscriptionDetails: SubscriptionDetails?,
        goalUid: String,
        shouldCheckForExistingLowestPrice: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The cached prices are a JSON map keyed by goal uid. When nothing is saved yet, an
            // empty map is used so a new entry can still be added.
            val lowestPriceInfoStr = appSharedPreference.getString("upgrade_min_price", null)
            val jsonAdapter = moshi.adapter<Map<String, UpgradeLowestPriceData>>(UpgradeLowestPrice.type)
            var lowestPrice: Map<String, UpgradeLowestPriceData>?
            if (lowestPriceInfoStr != null) {
                // If parsing yields null, the existing-entry check passes and the null map is
                // handed on to storeLowestPriceInfo.
                lowestPrice = jsonAdapter.fromJson(lowestPriceInfoStr)
            } else {
                lowestPrice = mutableMapOf()
            }

            // When the caller asks to keep an existing value, a goal that already has a stored
            // entry is left alone and nothing further is read.
            if (shouldCheckForExistingLowestPrice && lowestPrice?.get(goalUid) != null) return@launch


            val privateUser = getPrivateUser()
            val subscriptionType = privateUser?.getSubscriptionType(goalUid)
            // Only LITE subscribers get a lowest price stored. A missing user gives a null type
            // and also stops here.
            if (subscriptionType != SubscriptionType.LITE) {
                return@launch
            }
            // The first subscription detail labelled "Topology" (case ignored) is used, then its
            // first profile.
            val minimumPriceObj =
                subscriptionDetails?.getUserSubscriptionDetails()?.firstOrNull {
                    it.getContentTypeLabel().equals("Topology", true)
                }?.getSubscriptionProfile()?.firstOrNull()

            // A subscription status value of 2 marks the profile whose lowest price is stored
            if (minimumPriceObj?.getSubscriptionStatus()
                    ?.firstOrNull { it.getValue() == 2 } != null
            ) {
                val minimumPrice = minimumPriceObj.getObjectDetails()?.getLowestPrice()?.getLowestPrice()
                val minimumPriceUnit = minimumPriceObj.getObjectDetails()?.getLowestPrice()?.getUnit() ?: ""
                val currency = minimumPriceObj.getObjectDetails()?.getLowestPrice()?.getCurrency() ?: ""
                // The price, currency and unit must all be present and non-empty, or nothing is
                // stored.
                if (minimumPrice != null && currency.isNotEmpty() && minimumPriceUnit.isNotEmpty()) {
                    storeLowestPriceInfo(minimumPrice, currency, minimumPriceUnit, goalUid, lowestPrice)
                }
            }
        }
    }


    /**
     * Loads the store purchases for the current goal and returns the profile actions for the
     * goal and the user's subscription, with My Purchases first when there are any purchases
     */

    suspend fun getActions(): List<ProfileItems> {
        return withContext(Dispatchers.IO) {
            val privateUser = getPrivateUser()
            val userType = privateUser?.getSubscriptionType(getGoalUid())
            val isPaidUser = SubscriptionType.isPaidUser(userType)
            val data = fetchStoreMyPurchaseData(getGoalUid())
            // This must be set before the My Purchases check below reads it back.
            setStoreMyPurchaseData(data)
            val data1 = when {
                // A goal that is both GTP and platform gets the GTP lists, since this branch is
                // tested first.
                getCurrentGoal()?.isGtpGoal() == true -> {
                    if (isPaidUser) {
                        getGtpProfileActionList()
                    } else {
                        getGtpFreeProfileActionList()
                    }

                }
                getCurrentGoal()?.isPlatformGoal() == true -> {
                    // Platform goals choose their list by active subscription rather than by paid
                    // subscription type.
                    if (hasActiveSubscription()) {
                        getBatchGroupSubscriptionList()
                    } else {
                        getBatchGroupFreeList()
                    }
                }
                else -> {
                    if (!isPaidUser) {
                        getProfileActionFreeList()
                    } else {
                        getProfileActionSubscriptionList()
                    }
                }
            }

            val list = if (!getStoreMyPurchaseData().isNullOrEmpty())
                // Any purchase puts My Purchases first in a new list ahead of the goal's actions.
                mutableListOf<ProfileItems>(ProfileItems.MY_PURCHASES).apply { addAll(data1) }
            else data1
        list
        }
    }

    suspend fun fetchCurrentSubscriptionInfoInternal() {

        val currentSubscription = profileApi.fetchCurrentSubscriptionInfo(currentGoal,privateUser)
        // postValue allows this to be called off the main thread.
        _currentSubscriptionLiveData.postValue(currentSubscription)
    }

    fun fetchUserActivity(shouldRefresh: Boolean = false) {
        // Activity is fetched only once a goal uid is set. Streaks are fetched without that check.
        if (goalUid.isNotEmpty()) {
            push(
                "activity",
                shouldRefresh
            ) { fetchUserActivityInternal(getGoalUid()) }
        }
    }
    fun fetchUserStreaks(shouldRefresh: Boolean = false) {
        push(
            "streak",
            shouldRefresh
        ) { fetchUserStreakInternal() }
    }

}
