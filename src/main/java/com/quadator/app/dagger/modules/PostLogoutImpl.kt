/*
 * Clears per-user state when a user logs out: it wipes planner, purchase and response-cache
 * tables, clears several preference stores and the community cache, resets the socket token and
 * drops websocket topic subscriptions. It then resets flows held by repositories to null or empty
 * values. The table wipes and flow resets run as launched coroutines, so execute does not wait for
 * them. The preference clears, token reset and unsubscribe run on the calling thread.
 */
package com.quadator.app.dagger.modules

import com.quadator.auth.common.repository.PostLogout
import com.quadator.checkout.repository.PaymentsCommonRepository
import com.quadator.community.utils.CommunityCache
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.payment.api.sharedPreferences.PaymentSharedPreference
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface
import com.quadator.presubscription.repository.PreSubscriptionSharedPref
import com.quadator.profile.api.FollowedGoalsUseCase

import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Every store it clears comes in through the constructor. The class keeps no state of its own
 * beyond these references.
 */
class PostLogoutImpl(
    private val appSharedPreference: AppSharedPreference,
    private val appScopeCoroutineDispatcher: AppScopeCoroutineDispatcher,
    private val genericPlannerItemHelper: GenericPlannerItemDaoHelperInterface,
    private val plannerSyncInfoDaoHelperInterface: PlannerSyncInfoDaoHelperInterface,
    private val itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperInterface,
    private val userPurchaseItemsHelper: UserPurchaseItemsDaoHelperInterface,
    private val paymentSharedPreference: PaymentSharedPreference,
    private val communityCache: CommunityCache,
    private val iSocketManager: ISocketManager,
    private val commonRepository: CommonRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val experimentRepository: ExperimentRepository,
    private val paymentsCommonRepository: PaymentsCommonRepository,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val preSubscriptionSharedPref: PreSubscriptionSharedPref,
    private val responseCacheItemsDaoHelper: ResponseCacheItemsDaoHelperInterface,
    private val referralDetailUseCase: ReferralDetailUseCase,
    private val followedGoalsUseCase: FollowedGoalsUseCase,
) : PostLogout {
    /**
     * Order matters here: the uid is written after appSharedPreference.clearPreference, so that
     * clear does not erase it. Nothing awaits the launched jobs, so callers must not assume the
     * tables or flows are reset when this returns.
     */
    override fun execute() {
        clearGenericItemTable()
        clearPlanerSyncInfoTable()
        clearItemPopulationInfoDaoHelperTable()
        appSharedPreference.clearPreference()
        preSubscriptionSharedPref.clear()
        communityCache.clear()

        clearUserSubscriptionsTable()
        clearResponseCacheDao()
        iSocketManager.resetToken()
        QuadatorModelManager.getInstance().wsSubscriptionManager.get().unsubscribeAllTopics()
        // When no private user is held, this is skipped and nothing is written under
        // loggedOutUser.
        if (AuthUtil.getInstance().privateUser != null) {
            val uid = AuthUtil.getInstance().privateUser!!.uid
            appSharedPreference.setString("loggedOutUser", uid)
        }
        paymentSharedPreference.clearPreference()
        // emit is a suspending call, so the resets run inside this launched block in the order
        // written. Collectors of these flows receive null or an empty map as the new value.
        appScopeCoroutineDispatcher.applicationScope.launch {
            commonRepository.currentGoalFlow.emit(null)
            commonRepository.clearFreeTrialExpiryShown()
            ttuCommonRepo.ttuLmpStatusFlow.emit(null)
            ttuCommonRepo.clearTtuLmpData()
            experimentRepository.onLogout()
            // A new empty map is emitted as the experiment data after
            // experimentRepository.onLogout has run.
            experimentRepository.experimentDataFlow.emit(ConcurrentHashMap())
            paymentsCommonRepository.onLogout()
            // The pending-payment flow is likewise reset to an empty mutable map after
            // paymentsCommonRepository.onLogout.
            paymentsCommonRepository.isPendingPayment
                .emit(mutableMapOf())
            sharedPreferenceSingleton.setBoolean(
                "educator_photo_db_delete",
                false,
            )
            // Referral details and followed goals are set to null, as are the goal and status
            // flows above.
            referralDetailUseCase.updateReferralDetailFlow(null)
            followedGoalsUseCase.set(null)
        }
        // This call runs as soon as the launch above returns. It is not ordered against the flow
        // resets and may run before they finish.
        commonRepository.checkCacheVersionAndCacheKeys()
    }

    /**
     * Each clear helper only starts a job. The nukeTable call completes later, and the helper does
     * not wait for it.
     */
    fun clearGenericItemTable() {
        appScopeCoroutineDispatcher.launch {
            genericPlannerItemHelper.nukeTable()
        }
    }

    fun clearPlanerSyncInfoTable() {
        appScopeCoroutineDispatcher.launch {
            plannerSyncInfoDaoHelperInterface.nukeTable()
        }
    }

    fun clearItemPopulationInfoDaoHelperTable() {
        appScopeCoroutineDispatcher.launch {
            itemPopulationInfoDaoHelper.nukeTable()
        }
    }

    fun clearUserSubscriptionsTable() {
        appScopeCoroutineDispatcher.launch {
            userPurchaseItemsHelper.nukeTable()
        }
    }

    /**
     * Unlike the other clear helpers, this one launches through applicationScope rather than
     * through the dispatcher's own launch.
     */
    fun clearResponseCacheDao() {
        appScopeCoroutineDispatcher.applicationScope.launch {
            responseCacheItemsDaoHelper.nukeTable()
        }
    }
}
