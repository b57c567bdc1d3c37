package com.quadator.selfstudy.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.planner.api.data.local.toPlannerItem
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase
import com.quadator.selfstudy.ui.SelfStudyRenewalAndReferralData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class SelfStudyViewModel(
    val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val moshi: Moshi,
    private val paymentsApi: CheckoutApi,
    private val selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase,
    val selfStudyInfoSetUseCase: SelfStudyInfoSetUseCase
) : BaseViewModel() {

    var privateUser: PrivateUser? = null
        private set
    private val isPendingPayment = MutableLiveData<Boolean>()

    companion object

    fun fetchConstantIfRequiredAndInit(
        type: SubscriptionType?,
        context: Context
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // Without cached constant info, fetchConstant is called and makeInitialCalls is not called
        // here.
        if (sharedPreferenceSingleton.getConstantInfo() == null) {
            fetchConstant(type, context)
        } else {
            makeInitialCalls(type, context)
        }
    }

    fun resetLiveData() {
        push("recorded_content_card", false) {
        }
        push("feature activation d7 data", false) {
        }
        push("subscription_data", false) {
        }

        push("browse data", false) {
        }

        push("compete data", false) {
        }

        push("menu info", false) {
        }
        push("referral and renewal card", false) {
        }
    }

    fun fetchRenewalAndRenewalInfo() {
        push("referral and renewal card") {
            fetchRenewalAndRenewalInfoInternal()
        }
    }

    suspend fun fetchRenewalAndRenewalInfoInternal(): SelfStudyRenewalAndReferralData {
        return withContext(Dispatchers.IO) {
            val renewalCard = getGenericRenewalCardData()
            // A missing renewal card yields null item details rather than an error.
            val itemDetails = renewalCard?.toPlannerItem(moshi)?.itemDetails
            // Without a current goal the user is not treated as a plus user
            val isPlusUser = currentGoal.value?.uid?.let { goalUid ->
                SubscriptionType.isPlusUser(privateUser?.getSubscriptionType(goalUid))
            } ?: false
            SelfStudyRenewalAndReferralData(
                itemDetails,
                isPlusUser,
                privateUser?.referralInfo?.plusReferral
            )
        }
    }

    fun updateOpenhouseOnboardStatus() {
        viewModelScope.launch {
            // Only the first emission is used; if the flow ends without emitting, nothing is
            // written back.
            selfStudyInfoGetUseCase.getMenuInfo()
                .firstOrNull()
                ?.let {
                    selfStudyInfoSetUseCase.setMenuInfo(
                        it.copy(
                            menuItems = it.menuItems?.map {
                                // Only OpenHouse items are marked completed; other items,
                                // including null ones, are kept unchanged.
                                if (it?.type == MenuListItemTypes.OpenHouse.type) {
                                    it.copy(isAllLiveClassesCompleted = true)
                                } else it
                            }
                        )
                    )
                }
        }
    }

    fun checkPendingPayment(goalUid: String?) {
        // The check and the collector run as separate coroutines, so the collector can start
        // before the check completes.
        viewModelScope.launch(Dispatchers.IO) {
            paymentsApi.checkAndUpdatePendingPayment(goalUid)
        }
        // Keeps the pending payment state in sync with the payments module
        viewModelScope.launch(Dispatchers.IO) {
            // This collector runs until viewModelScope is cancelled, so each call to
            // checkPendingPayment starts another one alongside any earlier collectors.
            paymentsApi.getIsPendingPaymentFlow().collect { pendingPaymentStatus ->
                pendingPaymentStatus?.let { isPending ->
                    if (isPendingPayment.value != isPending) {
                        isPendingPayment.postValue(isPending)
                    }
                }
            }
        }
    }

    fun resetPendingPayment(context: Context) {
        // The pending flag is cleared before the subscription card is fetched again.
        isPendingPayment.postValue(false)
        fetchSubscriptionCard(context, true)
    }
}
