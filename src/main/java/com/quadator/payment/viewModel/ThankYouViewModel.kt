/*
 * Backs the post-purchase thank-you screen. fetchPurchaseDetails starts a job that polls the
 * purchase endpoint at intervals. The first successful response cancels that job, is published
 * through purchaseData and triggers the offline-centre learner lookup. Every derived getter and
 * the invoice analytics event read the loaded subscription from purchaseData. Goal switching runs
 * through setDefaultGoalId behind a flag that ignores new calls while one is pending, and its
 * result is posted to goalSwitchStates.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import com.quadator.payment.data.remote.postPayment.SendAppLink
import com.quadator.payment.data.remote.purchase.PurchaseSubscriptionPostData
import com.quadator.payment.repositories.PaymentProcessingRepository
import com.quadator.payment.repositories.ThankYouRepository
import com.quadator.payment.utils.GoalSwitchStates
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThankYouViewModel(
	val commonRepository: CommonRepository,
	private val thankYouRepository: ThankYouRepository,
	private val userRepository: UserRepository,
	private val paymentProcessingRepository: PaymentProcessingRepository,
	private val paymentEvents: PaymentEvents,
	private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {
	var meEmail = ""
	var isEmailVerified = false
	private var job: Job? = null
	private var privateUser: PrivateUser? = null
	/**
	 * Stays false until initOfflineLearnerFlag runs after a successful purchase load, so
	 * subscriptionSubType reports "Regular" before then.
	 */
	private var isOfflineCentreLearner = false
	/**
	 * Set before setDefaultGoalId and cleared in its callback; while true, gotoHomeAndSwitchGoal
	 * returns without making a request.
	 */
	private var isGoalSwitchInProgress = false

	fun setGoalSwitchInProgress(isInProgress: Boolean){
		isGoalSwitchInProgress = isInProgress
	}
	private val _goalSwitchStates: MutableLiveData<GoalSwitchStates> = MutableLiveData()
	val goalSwitchStates: LiveData<GoalSwitchStates> by lazy { _goalSwitchStates }

	fun clearPollJob() {
		// Runs inside the polling coroutine after a success, so the next delay in backoffIo fails
		// with cancellation and no more attempts run.
		if (job != null && job?.isActive == true) {
			job?.cancel()
			job = null
		}
	}
	fun resetGotoHomeAndSwitchGoal(){
		// Posts null so later deliveries carry no old Success or Error; observers of
		// goalSwitchStates must accept null.
		_goalSwitchStates.postValue(null)
	}
	fun gotoHomeAndSwitchGoal(goalUid: String) {
		if (isGoalSwitchInProgress)
			return

		isGoalSwitchInProgress = true
		// The callback's Boolean picks the outcome: true posts Success with the requested goal
		// uid, false posts Error.
		commonRepository.setDefaultGoalId(goalUid) {
			setGoalSwitchInProgress(false)
			if (it)
				_goalSwitchStates.postValue(GoalSwitchStates.Success(goalUid))
			else
				_goalSwitchStates.postValue(GoalSwitchStates.Error())
		}
	}

	// Runs block `times` times, waiting between runs; the wait grows by `factor` up to `maxDelay`.
	suspend fun backoffIo(
		times: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: suspend () -> Unit
	) {
		var currentDelay = initialDelay
		// With the values from fetchPurchaseDetails (8, 2000, 5000, 1.0), the delay stays 2000 ms,
		// giving 8 attempts and 14 s of waiting. With a factor of 2.0 the waits would be 2000,
		// 4000 and then 5000. If times is 0 or less, the block still runs once, and an exception
		// from the block ends the loop.
		repeat(times - 1) {
			block.invoke()
			delay(currentDelay)
			currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
		}
		block.invoke()
	}

	/**
	 * Returns 2 when there is no Play token and 15 otherwise. The same value goes into the
	 * purchase request and the invoice event.
	 */
	fun getPurchaseGateway(playPurchaseToken: String?): Int {
		return if (playPurchaseToken.isNullOrEmpty())
			2
		else
			15
	}

	suspend fun ioPurchaseDetails(orderId: String?, playPurchaseToken: String?) {
		val purchaseTnx =
			paymentProcessingRepository.purchaseSubscription(PurchaseSubscriptionPostData(orderId, false, getPurchaseGateway(playPurchaseToken), playPurchaseToken))
		// Other responses are ignored, so the next backoff attempt retries. If every attempt
		// fails, the state stays LOADING.
		if (purchaseTnx is NetworkResponse.Success) {
			val user = userRepository.getPrivateUser()
			val phone = user?.phone ?: ""
			val phoneCode = user?.country?.phoneCode ?: ""
			// The purchase is loaded, so polling stops
			clearPollJob()
			// The phone code and number are joined with a space. With no cached user, this yields
			// a single space.
			_purchaseData.postValue(PurchaseDataForUi(purchaseTnx.body, PurchaseDataState.LOADED, "$phoneCode $phone"))
			initOfflineLearnerFlag(purchaseTnx.body.subscription?.value?.goalUid)
		}
	}

	fun fetchPurchaseDetails(orderId: String, playPurchaseToken: String?) {
		// setValue runs on the calling thread before the IO job starts, so observers see LOADING
		// first. Later results arrive through postValue.
		_purchaseData.value = PurchaseDataForUi(null, PurchaseDataState.LOADING)
		job = viewModelScope.launch(Dispatchers.IO) {
			backoffIo(8, 2000L, 5000L, 1.0) {
				ioPurchaseDetails(orderId, playPurchaseToken)
			}
		}
	}

	init {
		viewModelScope.launch(Dispatchers.IO) {
			// privateUser is cached here for initOfflineLearnerFlag and the invoice event; until
			// this finishes, both see null.
			privateUser = userRepository.getPrivateUser()
			meEmail = privateUser?.email ?: ""
			isEmailVerified = privateUser?.isEmailVerified ?: false
			userRepository.fetchUserFromRemote()
		}
	}
	/**
	 * Starts true and is replaced only when sendParentAppLink's request completes.
	 */
	var isParentAppLinkSendSuccessfully = true
	fun sendParentAppLink() {
		viewModelScope.launch {
			val user = userRepository.getPrivateUser()
			val userPhone = user?.phone
			// Sends the country code, not the phone code used in the displayed number.
			val phoneCode = user?.country?.code
			val data = SendAppLink(userPhone, phoneCode)
			val res = thankYouRepository.sendParentAppLink(data)
			isParentAppLinkSendSuccessfully = res is NetworkResponse.Success
		}
	}

	val businessPlatform: String
		get() {
			// Only the platform post-purchase type maps to UA_PLATFORM. Any other type, or no
			// subscription at all, gives QUADATOR.
			val isPlatformPurchase = subscriptionDetails != null && subscriptionDetails?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type
			return if (isPlatformPurchase)
				CheckoutHelper.BusinessPlatformValues.UA_PLATFORM.value
			else
				CheckoutHelper.BusinessPlatformValues.QUADATOR.value
		}

	val contentEntityType: String
		get() {
			// A missing subscription passes 0 to getSubscriptionType.
			val type = subscriptionDetails?.type ?: 0
			val subscriptionType = SubscriptionType.getSubscriptionType(type)
			return subscriptionType.name
		}

	val title: String?
		get() {
			return subscriptionDetails?.title
		}

	val entityUid: String?
		get() {
			return subscriptionDetails?.uid
		}

	val eventGoalName: String?
		get() {
			return _purchaseData.value?.purchaseData?.goalDetails?.name
		}

	/**
	 * Prefers the goal details uid and falls back to the subscription value's goalUid.
	 */
	fun getGoalUid(): String? {
		val goalDetails = _purchaseData.value?.purchaseData?.goalDetails?.uid
		if (goalDetails != null)
			return goalDetails

		return subscriptionDetails?.value?.goalUid
	}

	val subscriptionType: Int?
		get() {
			return subscriptionDetails?.type
		}

	fun duration(): Int? {
		return subscriptionDetails?.duration?.toInt()
	}

	fun subscriptionPrice(): String? {
		return subscriptionDetails?.price
	}

	fun subscriptionSubType(): String {
		return if (isOfflineCentreLearner)
			"Offline"
		else
			"Regular"
	}

	val price: Int
		get() {
			val taxBreakDown = subscriptionDetails?.taxBreakdown
			// Uses the tax breakdown entry labelled "Total", converted with toInt. The result is 0
			// when there is no such entry or no subscription.
			val price = taxBreakDown?.find { it.label == "Total" }?.amount
			return price?.toInt() ?: 0
		}

	val batchTitle: String?
		get() {
			val isPlatformPurchase = subscriptionDetails != null && subscriptionDetails?.type == SubscriptionType.PLATFORM_POST_PURCHASE.type
			return if (isPlatformPurchase)
				subscriptionDetails?.title
			else
				null
		}

	/**
	 * Every subscription-based getter reads through here, so each returns null or its default
	 * until purchaseData holds a loaded purchase.
	 */
	val subscriptionDetails: PurchaseData.UserSubscription.Subscription?
		get() {
			return _purchaseData.value?.purchaseData?.subscription
		}

	fun sendDownloadInvoiceClickedEvent(playPurchaseToken: String?) {
		val data = getEventSpecificIntentData()
		val orderId = _purchaseData.value?.purchaseData?.orderId
		paymentEvents.sendInvoiceDownloadClickedEvent(
			data.businessPlatform,
			data.subscriptionSubType,
			data.goalName,
			data.goalUid,
			data.type,
			privateUser,
			data.referralCode,
			data.duration,
			false,
			data.price,
			data.subPrice,
			data.batchTitle,
			data.creditsApplied,
			data.isUpgrade,
			orderId,
			getPurchaseGateway(playPurchaseToken),
			data.discountPercent,
			isOfflineCentreLearner
		)
	}

	/**
	 * Arguments are positional, and the null slots are fields that this model does not know.
	 */
	fun getEventSpecificIntentData(): EventSpecificData {
		val referralCode = _purchaseData.value?.purchaseData?.referral?.code
		return EventSpecificData(
			businessPlatform,
			contentEntityType,
			title,
			entityUid,
			eventGoalName,
			getGoalUid(),
			subscriptionType,
			referralCode,
			null,
			duration(),
			subscriptionPrice(),
			subscriptionSubType(),
			price,
			batchTitle,
			null,
			null,
			null
		)
	}

	private val _purchaseData: MutableLiveData<PurchaseDataForUi> = MutableLiveData()
	val purchaseData: LiveData<PurchaseDataForUi> by lazy { _purchaseData }

	/**
	 * Reads privateUser from the init coroutine, so the result depends on that load having
	 * finished.
	 */
	suspend fun initOfflineLearnerFlag(goalUid: String?) {
		isOfflineCentreLearner =
			offlineCentreSubscriptionApi.isOfflineCentreLearner(this.privateUser, goalUid)
	}
}
