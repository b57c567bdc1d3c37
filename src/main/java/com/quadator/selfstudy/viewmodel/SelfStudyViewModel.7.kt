package com.quadator.selfstudy.viewmodel

import android.content.Context
import com.squareup.moshi.Moshi
import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.CompeteBannerResponse
import com.quadator.compete.api.utils.CompeteUtils
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.selfstudy.ui.SelfStudyBrowseData
import com.quadator.selfstudy.ui.SelfStudyCompeteCardData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelfStudyViewModel : BaseViewModel() {

    var isOfflineCentreLearner: Boolean = false
    private lateinit var competeApi: CompeteApi
    private lateinit var sharedPreferenceSingleton: SharedPreferenceSingleton
    private lateinit var moshi: Moshi
    var privateUser: PrivateUser? = null

    fun fetchFeatureActivationD7Flow(
        subscriptionType: SubscriptionType,
        isFetchFromServer: Boolean
    ){
        // Offline centre learners never fetch this data, whatever their subscription.
        if (isOfflineCentreLearner)
            return
        // Plus is checked before free. Plus passes false and free passes true. Any other
        // subscription type pushes nothing.
        if (SubscriptionType.isPlusUser(subscriptionType)) {
            push("feature activation d7 data", isFetchFromServer) {
                fetchFeatureActivationD7FlowInternal(false)
            }
        } else if (SubscriptionType.isFreeUser(subscriptionType)) {
            push("feature activation d7 data", isFetchFromServer) {
                fetchFeatureActivationD7FlowInternal(true)
            }
        }
    }

    fun fetchSubscriptionCard(
        context: Context,
        isPendingPaymentHardReset: Boolean = false
    ) {
        push(
            "subscription_data"
        ) { fetchSubscriptionCardDataInternal(context, isPendingPaymentHardReset) }
    }

    fun fetchBrowseCard(){
        push("browse data"){ fetchBrowseCardInternal() }
    }

    suspend fun fetchBrowseCardInternal(): SelfStudyBrowseData{
        // Runs on the IO dispatcher and returns to the caller's dispatcher with the result.
        return withContext(Dispatchers.IO){
           // With no current goal or no user, both expiry flags fall back to false.
           val isPlusExpire = getCurrentGoal().value?.uid?.let {
               SubscriptionType.isPlusUser(privateUser?.getSubscriptionType(it)) } ?: false
           val isPremiumExpire = getCurrentGoal().value?.uid?.let { SubscriptionType.isPaidUser(
               privateUser?.getSubscriptionType(it)) }
               ?: false
           // Null at any step leaves the trial data null rather than failing the card.
           val trialCardData = getGenericFreeTrialCardData()?.toPlannerItem(moshi)?.itemDetails
           SelfStudyBrowseData(
               isPlusExpire = isPlusExpire,
               isPremiumExpire = isPremiumExpire,
               telephonicTrialData = trialCardData,
               isPracticeAvailable = getCurrentGoal().value?.isPracticeAvailable ?: false
           )
        }
    }

    fun fetchCompeteData(){
        push("compete data"){fetchCompeteCardInternal()}
    }

    suspend fun fetchCompeteCardInternal(): SelfStudyCompeteCardData?{
        return withContext(Dispatchers.IO){
            // No current goal means no goal id to query, so the card is null without a network
            // call.
            val currentGoalId = getCurrentGoal().value?.uid ?: return@withContext null
            val competeGoals = sharedPreferenceSingleton.constantInfo?.competeGoals ?: listOf()
            // Only goals listed as compete goals get a card. Missing constant info gives an empty
            // list, which makes every goal return null.
            if (!competeGoals.contains(currentGoalId))
                return@withContext null
            when(val response = competeApi.fetchCompeteBanner(currentGoalId, false)){
                is NetworkResponse.Success -> {
                    val body: CompeteBannerResponse = response.body
                    // The live title is shown only while the compete hour is running
                    val title = if (CompeteUtils.isCompeteHour(
                            CompeteUtils.getDateFromEpoch(body.startTime, 0, CompeteUtils.transformTo8PMDate(Date(), 0)),
                            CompeteUtils.getDateFromEpoch(body.endTime, 0, CompeteUtils.transformTo9PMDate(Date(), 0))
                        )
                    ) body.liveTitle else body.selfStudyTitle
                    SelfStudyCompeteCardData(
                        title,
                        body.count,
                        body.image,
                        body.isSyllabusUnlocked ?: false,
                        privateUser?.avatar,
                        body.learnerRating,
                        body.secondaryCtaText)
                }
                else -> {
                    null
                }
            }
        }
    }

    companion object

}
