package com.quadator.selfstudy.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.selfstudy.R
import com.quadator.selfstudy.SelfStudyRepository
import com.quadator.selfstudy.ui.SelfStudySubscriptionCardFreeData
import com.quadator.selfstudy.ui.SelfStudySubscriptionFreeTrialData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the self-study screen's subscription card, free-trial card and D7 activation data for the
 * current goal.
 */
class SelfStudyViewModel(
    //Repos
    private val repository: SelfStudyRepository,
    internal val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val moshi: Moshi,
    private val paymentsApi: CheckoutApi,
    private val featureActivationApi: FeatureActivationApi,
    private val preSubTextHelper: PreSubTextHelper,
    private val experimentRepository: ExperimentRepository
) : BaseViewModel() {
    // region -------------------------------- CLASS VARS and  CONSTANTS --------------------------------
    companion object{
        /**
         * The D7 activation experiment is only set up for these goal ids.
         */
        private val D7_FREE_USERS_AB_ENABLED_GOAL_IDS = listOf("TMUVD", "YOTUH", "KSCGY", "VLEMN", "QJEJG")
    }

    var privateUser: PrivateUser? = null

    // endregion


    suspend fun fetchSubscriptionCardDataInternal(context: Context, isPendingPaymentHardReset:Boolean): Pair<SelfStudySubscriptionCardFreeData?, SelfStudySubscriptionFreeTrialData?> = withContext(Dispatchers.IO) {
        val goal = currentGoal.value
        val goalId = goal?.uid
        val privateUser = userRepository.getPrivateUser()
        val subscription = privateUser?.getSubscriptionType(goalId)
        // Reads the view model's privateUser property, not the user fetched just above, so this is
        // false while that property is null.
        val isFreeTrial = this@SelfStudyViewModel.privateUser?.isFreeTrial(goalId) == true
        val selfStudySubscriptionCardFreeData =
            if (privateUser != null && subscription == SubscriptionType.FREE) {
                // A hard reset ignores any pending payment; a goal missing from the pending map
                // counts as not pending.
                val isPaymentPending = !isPendingPaymentHardReset && (paymentsApi.isPendingPaymentFlow.value?.getOrDefault(goalId, false) == true)
                val text = if(isPaymentPending) {context.getString(R.string.complete_payment)} else privateUser.getSubText(goalId)!!
                val minPrice = commonRepository.getMinPriceForGoal(goalId)
                // True only when the card shows exactly "Renew subscription" and the goal's
                // expired subscription was LITE.
                val renewSub =
                    text == "Renew subscription" && !goalId.isNullOrEmpty() && privateUser.getExpiredSubscription(
                        goalId
                    )?.type == SubscriptionType.LITE.type
                val showLMPAwarenessChanges = goal?.showLMPAwarenessChanges ?: false
                val startsFromText = context.getString(
                    R.string.starts_from_price_string,
                    preSubTextHelper.getCurrencySymbol(minPrice.currency),
                    preSubTextHelper.commas(minPrice.price)
                )
                SelfStudySubscriptionCardFreeData(
                    goal?.name,
                    text,
                    showLMPAwarenessChanges,
                    renewSub,
                    startsFromText
                )
            } else {
                null
            }

        // Users not on a free trial get no free-trial card; the free card is still null for anyone
        // not FREE on this goal.
        if (!isFreeTrial) {
            return@withContext Pair(selfStudySubscriptionCardFreeData, null)
        }
        // A missing planner item still yields a free-trial card, with null item details.
        val plannerItem = getGenericFreeTrialCardData()
        val itemDetails = plannerItem?.toPlannerItem(moshi)?.itemDetails
        val selfStudySubscriptionFreeTrialData = SelfStudySubscriptionFreeTrialData(itemDetails)
        Pair(selfStudySubscriptionCardFreeData, selfStudySubscriptionFreeTrialData)
    }

    suspend fun fetchFeatureActivationD7FlowInternal(isFreeUser:Boolean): FeatureActivationD7Response? =
        withContext(Dispatchers.IO) {
            // Without a current goal no request is made.
            val goal = currentGoal.value ?: return@withContext null
            val response = featureActivationApi.fetchFeatureActivationD7Flow(
                goal,
                FeatureActivationConsumerType.SelfStudyScreen(),
                d7FreeUserExperimentVariation == "Test1" && isFreeUser
            )
            // Any non-success response is reported as null.
            return@withContext if (response is NetworkResponse.Success) {
                response.body as FeatureActivationD7Response
            } else {
                null
            }
        }

    /**
     * Returns the launched Job at once; the variation is set later, and only when a private user
     * exists and the goal is enabled.
     */
    suspend fun initSearchBarImprovementExperiment(goalId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getPrivateUser()?.let {
                if (!goalId.isNullOrEmpty() && SEARCH_BAR_IMPROVEMENTS_AB_ENABLED_GOAL_IDS.contains(goalId)) {
                    val variationName = experimentRepository.setupExperiment(
                        "search_bar_improvements",
                        it,
                        goalId,
                        true
                    )
                    searchBarImprovementExperimentVariation = variationName
                }
            }
        }

    fun initD7Experiment(goalId: String?) =
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getPrivateUser()?.let {
                // Otherwise the variation keeps its previous value.
                if (!goalId.isNullOrEmpty() && D7_FREE_USERS_AB_ENABLED_GOAL_IDS.contains(goalId)) {
                    val variationName =
                        experimentRepository.setupExperiment("D7_activation_free_learners", it, goalId, true)
                    d7FreeUserExperimentVariation = variationName
                }
            }
        }
}
