/*
 * Holds the checkout screens' state: it loads the learner, the goal's plans, features and benefits
 * through the repositories and publishes them as LiveData that the screens observe.
 * fetchSubscriptionPlans drives the main path: it sets a default plan type, stores the goal,
 * starts fetchGoalFeatures and hands the subscriptions to segregatePlanData, which pairs plans of
 * equal duration into rows and selects the first row. Add-ons fetched with and without a referral
 * code go to two separate LiveData, and a referral check posts either its data or a server error
 * body. goalUid must be set before initUi, initComparePlans or the fetches, or nothing is loaded.
 * Several values are kept twice, as a plain field for synchronous reads and as LiveData for
 * observers.
 */
package com.quadator.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Log

import com.quadator.checkout.custommodels.GoalFeaturesItem
import com.quadator.checkout.custommodels.PlanListItem
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.ComboData
import com.quadator.checkout.data.remote.comboDataModel.Referral
import com.quadator.checkout.data.remote.referralData.ReferralData
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.userSubscriptionData.UserSubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.checkout.data.remote.subscriptionListingData.SubscriptionListingData
import com.quadator.checkout.repository.PaymentsCommonRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutViewModel @Inject constructor(
	private val commonRepository: CommonRepository,
	private val paymentsCommonRepository: PaymentsCommonRepository,
	val userRepository: UserRepository,
	private val experimentRepository: ExperimentRepository
) : ViewModel() {
	var resetAnimations: Boolean = false
	/**
	 * Each fetch reads this when its coroutine runs and stops quietly when it is null.
	 */
	var goalUid: String? = null
	var selectedPlanIdx: Int = 0
	var planSelectionEpoxyPosition: ScrollPosition = ScrollPosition(0, 0)
	var currentGoal: CurrentGoal? = null
	var selectedPlanDataLocal: PlanListItem? = null
	var scrollToPosPlanSelectionEpoxy: Boolean = false
	/**
	 * Written together with selectedPlanTypeLive by setSelectedPlanTypeData; its values are
	 * ICONIC_IDX and PLUS_IDX.
	 */
	var selectedPlanType: Int =
		0 // 0-Iconic; 1-Plus
	/**
	 * Rows built by segregatePlanData, each holding at most one iconic and one plus plan.
	 */
	private val plansDataMutable: MutableLiveData<List<PlanListItem>> = MutableLiveData()
	private val selectedPlanTypeMutable: MutableLiveData<Int> = MutableLiveData(0)
	var subscriptionListingDataMutable = MutableLiveData<SubscriptionListingData>()
	private val subscriptionBenefitsMutable = MutableLiveData<List<SubscriptionBenefitsData>>()
	private val goalFeaturesCompareMutableLive = MutableLiveData<GoalFeaturesData>()
	private val goalFeaturesMutable: MutableLiveData<GoalFeaturesItem> = MutableLiveData()
	val privateUserDataLive = MutableLiveData<PrivateUser>()
	val isPendingPayment = MutableLiveData(false)

	var selectedPlanData = MutableLiveData<PlanListItem>()
	var privateUserData: PrivateUser? = null
	/**
	 * The same object as subscriptionListingDataMutable, so a value posted to either is seen by
	 * observers of both.
	 */
	val subscriptionListingData: MutableLiveData<SubscriptionListingData> by lazy {
		subscriptionListingDataMutable
	}
	val goalFeaturesCompareLive: LiveData<GoalFeaturesData> by lazy { goalFeaturesCompareMutableLive }
	var goalFeatures: GoalFeaturesData? = null
	var goalDetails: Goal? = null
	/**
	 * Null until fetchSubscriptionPlans succeeds; getUserSelection treats only false as
	 * unavailable, so null falls through to the requested plan type.
	 */
	var isIconicAvailable: Boolean? = null

	// Set by CheckoutActivity from its intent before the graph starts: the offers entry (primary
	// plan, add-on and goal type) and a referral code to apply by itself.
	var primaryUid: String? = null
	var addOnUid: String? = null
	var offerGoalType: String? = null
	var autoReferralApply: String? = null
	var shouldReinitReact: Boolean = false
	/**
	 * Readable from outside but set only through setUserSelectedPlanData.
	 */
	var userSelectedPlan: SubscriptionData? = null
		private set
	var userSelectedComboData: BundleAddOn? = null
	var userSelectedItemForRn: UserSubscriptionData? = null
		private set
	var comboStatusForEvent: String = "No"
	/**
	 * Filled by setupExperiment and exposed through isRevampExperiment().
	 */
	private val isRevampExperiment = MutableLiveData<Boolean>()
	val referralErroData = MutableLiveData<ErrorResponse?>()
	// True when the plan details page should build without waiting for the add-ons (their fetch
	// failed); the page resets it once it has built.
	val requestModelBuild = MutableLiveData(false)
	private val referralDataMutable = MutableLiveData<ReferralData?>()
	private val comboDataMutable = MutableLiveData<ComboData?>()
	val comboDataReferralMutable = MutableLiveData<ComboData?>()
	val plansData: LiveData<List<PlanListItem>> by lazy { plansDataMutable }
	val selectedPlanTypeLive: LiveData<Int> by lazy { selectedPlanTypeMutable }
	val goalFeaturesLive: LiveData<GoalFeaturesItem> by lazy { goalFeaturesMutable }
	val subscriptionBenefitsLive: LiveData<List<SubscriptionBenefitsData>> by lazy { subscriptionBenefitsMutable }
	val comboDataLive: LiveData<ComboData?> by lazy { comboDataMutable }
	val comboDataReferralLive: LiveData<ComboData?> by lazy { comboDataReferralMutable }
	val referralDataLive: LiveData<ReferralData?> by lazy { referralDataMutable }
	val referralErrorDataLive: LiveData<ErrorResponse?> by lazy { referralErroData }

	/** The primary plan of the add-on answer, the plan the learner pays for without an add-on. */
	val selectionPlanDataForRn: SubscriptionData?
		get() = comboDataLive.value?.primaryDetails?.subscription

	/** A chosen add-on's plan wins over the primary plan. */
	val userSelectedPlanData: SubscriptionData?
		get() = userSelectedComboData?.subscription ?: selectionPlanDataForRn

	/** The (plus, iconic) durations of the selected row. */
	val selectedDurationData: Pair<Long?, Long?>
		get() = selectedPlanDataLocal?.plusData?.duration to selectedPlanDataLocal?.iconicData?.duration

	/**
	 * Each call starts a collector on currentGoalFlow that runs until viewModelScope is cancelled.
	 */
	fun initUi() {
		fetchUser()
		viewModelScope.launch {
			// Null emissions keep the last known goal.
			commonRepository.currentGoalFlow.collect { value ->
				if (value != null) {
					currentGoal = value
				}
			}
		}
		// Plans and benefits load only when goalUid is already set at call time.
		if (goalUid != null) {
			fetchSubscriptionPlans()
			getSubscriptionBenefits()
		}
	}

	fun setGoalDetailsData(goal: Goal?) {
		goalDetails = goal
	}

	fun updateUserLocal(state: String?) {
		if (state != null) {
			// Only the in-memory user changes; privateUserDataLive is not posted again.
			privateUserData?.state = state
		}
	}

	/**
	 * The checkout has no benefits endpoint of its own, so the bundled default benefits are shown.
	 */
	fun getSubscriptionBenefits() {
		viewModelScope.launch {
			// The check runs inside the coroutine, so the goalUid value at run time counts.
			if (goalUid == null) return@launch
			subscriptionBenefitsMutable.value = paymentsCommonRepository.getDefaultGoalBenefits()
		}
	}

	fun fetchCombos(subscriptionUid: String, userSubscriptionStatus: Int, referral: String?) {
		// Runs on the IO dispatcher, so results go out through postValue.
		viewModelScope.launch(Dispatchers.IO) {
			when (val response =
				paymentsCommonRepository.fetchCombos(subscriptionUid, userSubscriptionStatus, referral)) {
				is NetworkResponse.Success -> {
					// Without a referral the plain add-ons are updated, with one the referral
					// add-ons, so one flow never overwrites the other.
					if (referral.isNullOrEmpty()) {
						comboDataMutable.postValue(response.body)
					} else {
						comboDataReferralMutable.postValue(response.body)
					}
				}
				else -> {
					Log.d("checkout_vm_combo", "fetch bundle add ons fail")
					// A failed fetch with a referral leaves comboDataReferralLive unchanged and
					// asks for no build.
					if (referral.isNullOrEmpty()) requestModelBuild.postValue(true)
				}
			}
		}
	}

	fun applyReferral(userSubscriptionStatus: Int, subscriptionUid: String, referral: String) {
		viewModelScope.launch {
			when (val response = paymentsCommonRepository.validateReferral(
				userSubscriptionStatus,
				subscriptionUid,
				referral
			)) {
				is NetworkResponse.Success -> {
					referralDataMutable.postValue(response.body)
				}
				is NetworkResponse.ServerError -> {
					// Only a server error with a body reaches the error LiveData.
					response.body?.let {
						// A server error without a body, like any other failure, posts nothing and
						// leaves the observers waiting.
						referralErroData.postValue(it)
					}
				}
				else -> {
					Log.d("checkout_vm", "referral code failed")
				}
			}
		}
	}

	/**
	 * With add-ons the code is checked on the primary plan and the add-ons are fetched again with
	 * it, so comboDataReferralLive carries their prices with the code.
	 */
	fun applyReferralOnPrimaryAndCombo(userSubscriptionStatus: Int, subscriptionUid: String, referral: String) {
		// Two independent coroutines; referralDataLive and comboDataReferralLive can be updated in
		// either order.
		applyReferral(userSubscriptionStatus, subscriptionUid, referral)
		fetchCombos(subscriptionUid, userSubscriptionStatus, referral)
	}

	/**
	 * Reads currentGoal and privateUserData as they are now, so a user not yet loaded by fetchUser
	 * gives false.
	 */
	fun setupExperiment() {
		// K12 goals never enter the experiment.
		if (currentGoal?.isK12Goal == true) {
			isRevampExperiment.postValue(false)
			return
		}
		viewModelScope.launch(Dispatchers.IO) {
			// Local copies keep the null check valid for the call below, even if the fields change
			// meanwhile.
			val privateUser = privateUserData
			val goalUid = goalUid
			if (privateUser == null || goalUid == null) {
				isRevampExperiment.postValue(false)
				return@launch
			}
			val testcase =
				experimentRepository.setupExperiment("checkout_revamp", privateUser, goalUid, true)
			// Only the result "Test1" turns the experiment on; any other result, null included,
			// posts false.
			isRevampExperiment.postValue(testcase == "Test1")
		}
	}

	fun isRevampExperiment(): MutableLiveData<Boolean> {
		return isRevampExperiment
	}

	/**
	 * Uses setValue, so it has to be called on the main thread; the same holds for the two methods
	 * below and clearComboData.
	 */
	fun clearReferralData() {
		referralDataMutable.value = null
		comboDataReferralMutable.value = null
	}

	fun resetRequestModelBuild() {
		requestModelBuild.value = false
	}

	fun clearReferralErrorData() {
		referralErroData.value = null
	}

	fun clearComboData() {
		// An empty answer, not null, so observers see no add-ons.
		comboDataMutable.value = ComboData(null, null)
	}

	fun isIconicPlanAvailable(data: PlanListItem): Boolean = data.iconicData != null

	fun isPlusPlanAvailable(data: PlanListItem): Boolean = data.plusData != null

	/**
	 * Example: with a selected row holding only a plus plan, type 0 gives false, type 1 true and
	 * type 2 false; without a selected row every type gives false.
	 */
	fun isTypeAvailable(type: Int): Boolean {
		val data = selectedPlanDataLocal ?: return false
		return when (type) {
			ICONIC_IDX -> data.iconicData != null
			PLUS_IDX -> data.plusData != null
			else -> false
		}
	}

	/**
	 * Example: isIconicAvailable null, planType 1 returns plusData, planType 2 returns null;
	 * isIconicAvailable false, planType 0 still returns plusData.
	 */
	fun getUserSelection(planData: PlanListItem, planType: Int): SubscriptionData? {
		// When iconic is known to be unavailable the plus plan is returned whatever planType is.
		return if (isIconicAvailable == false) planData.plusData
		else if (planType == ICONIC_IDX) planData.iconicData
		else if (planType == PLUS_IDX) planData.plusData else null
	}

	fun setUserSelectedPlanData(data: SubscriptionData) {
		userSelectedPlan = data
	}

	fun setUserSelectedPlan(
		userSubscriptionData: SubscriptionData,
		userReferralSubscriptionData: SubscriptionData?,
		referral: Referral?,
		bundleActualData: BundleAddOn? = null,
		userPrimarySubscriptionDetails: SubscriptionData? = null,
	) {
		// The constructor takes the referral before the referral plan, unlike this method's
		// parameter order.
		val actualData = UserSubscriptionData(
			userSubscriptionData,
			referral,
			userReferralSubscriptionData,
			bundleActualData,
			userPrimarySubscriptionDetails
		)
		userSelectedItemForRn = actualData
		// Kept here and handed to the repository, which gives it to the payment screen.
		paymentsCommonRepository.setUserSelectedPlan(actualData)
	}

	/**
	 * Example: with add-ons whose plan uids are "a" and "b", uid "b" returns the second add-on; an
	 * unknown uid or no add-on data gives null.
	 */
	fun getComboDataWithoutReferral(uid: String): BundleAddOn? {
		// Only the add-ons fetched without a referral are searched.
		return comboDataLive.value?.bundleAddOns?.firstOrNull { it.subscription?.uid == uid }
	}

	/**
	 * Same start as initUi, but the pending-payment state is checked instead of the benefits being
	 * loaded.
	 */
	fun initComparePlans() {
		fetchUser()
		viewModelScope.launch {
			commonRepository.currentGoalFlow.collect { value ->
				if (value != null) {
					currentGoal = value
				}
			}
		}
		if (goalUid != null) {
			fetchSubscriptionPlans()
			checkPendingPayment(goalUid!!)
		}
	}

	/**
	 * The returned Job completes once privateUserData is set or the user turned out to be null, so
	 * a caller can join it before reading the user.
	 */
	fun fetchUser(): Job {
		return viewModelScope.launch() {
			val user = withContext(Dispatchers.IO) {
				userRepository.getPrivateUser()
			}
			// A null user leaves both the field and privateUserDataLive at their previous values.
			if (user != null) {
				privateUserData = user
				privateUserDataLive.postValue(user!!)
			}
		}
	}


	fun checkPendingPayment(goalUid: String) {
		// One coroutine asks the repository to refresh the pending state; the second turns the
		// repository's map into this goal's flag.
		viewModelScope.launch(Dispatchers.IO) {
			paymentsCommonRepository.checkAndUpdatePendingPayment(goalUid)
		}
		// Each call adds another collector; a goal missing from the map counts as no pending
		// payment.
		viewModelScope.launch(Dispatchers.IO) {
			paymentsCommonRepository.isPendingPayment.collect { mapPayment ->
				isPendingPayment.postValue(mapPayment.getOrDefault(goalUid, false))
			}
		}
	}

	fun resetPendingPayment() {
		isPendingPayment.postValue(false)
	}

	fun setSelectedPlanTypeData(data: Int) {
		selectedPlanType = data
		selectedPlanTypeMutable.postValue(selectedPlanType)
	}

	fun setSelectedPlanData(data: PlanListItem) {
		selectedPlanDataLocal = data
		selectedPlanData.postValue(data)
	}

	/**
	 * Only neighbouring plans are paired. Example: [iconic 12, plus 12, plus 6] gives i=0 the pair
	 * (iconic 12, plus 12) and skips to i=2, then (none, plus 6): two rows. Equal durations that
	 * are not adjacent land in separate rows, a second plan of the same type overwrites the first
	 * in its row, and a type other than ICONIC or PLUS fills neither field.
	 */
	fun segregatePlanData(data: List<SubscriptionData>, hasIconic: Boolean?) {
		var i = 0
		val list = arrayListOf<PlanListItem>()
		while (i < data.size) {
			val item = PlanListItem(null, null)
			val current = data[i]
			val next = if (i != (data.size - 1)) {
				data[i + 1]
			} else null

			if (current.type == ICONIC) {
				item.iconicData = current
			} else if (current.type == PLUS) {
				item.plusData = current
			}
			// Plans of the same duration are paired into one item
			if (next != null && next.duration == current.duration) {
				if (next.type == ICONIC) {
					item.iconicData = next
				} else if (next.type == PLUS) {
					item.plusData = next
				}
				i++
			}
			list.add(item)
			i++
		}

		// Overrides the plan type set by fetchSubscriptionPlans: ICONIC_IDX only when the goal has
		// iconic and the first row has an iconic plan, otherwise PLUS_IDX; the first row becomes
		// the selection before the list is posted.
		if (list.isNotEmpty()) {
			val item = list[0]
			if (hasIconic == true) {
				if (item.iconicData == null) {
					setSelectedPlanTypeData(Companion.PLUS_IDX)
				} else {
					setSelectedPlanTypeData(Companion.ICONIC_IDX)
				}
			} else {
				setSelectedPlanTypeData(Companion.PLUS_IDX)
			}
			setSelectedPlanData(item)
		}
		plansDataMutable.postValue(list)
	}

	fun fetchGoalFeatures() {
		// filterGoalFeatures runs on this IO coroutine, which is why it uses postValue.
		viewModelScope.launch(Dispatchers.IO) {
			val goalUid = goalUid ?: return@launch
			val data = paymentsCommonRepository.fetchGoalFeatures(goalUid, false)
			if (data != null) {
				goalFeatures = data
				goalFeaturesCompareMutableLive.postValue(data!!)
				data.features?.let { filterGoalFeatures(it) }
			}
		}
	}

	/**
	 * Only the first external app counts; a name other than PREPLADDER or CODECHEF gives null.
	 */
	fun getExternalAppFeatures(): GoalFeaturesData? {
		goalDetails?.externalApps?.let {
			if (it.isNotEmpty()) {
				val appName = it[0].displayName?.lowercase()
				when (appName) {
					PREPLADDER -> {
						return paymentsCommonRepository.getPrepLadderBenefits()
					}

					CODECHEF -> {
						return paymentsCommonRepository.getCodeChefBenefits()
					}
				}
			}
		}
		return null
	}

	fun getExternalAppName(): String? {
		goalDetails?.externalApps?.let {
			if (it.isNotEmpty()) {
				return it[0].displayName?.lowercase(Locale.getDefault())
			}
		}
		return null
	}

	/**
	 * A feature that is iconic and not plus goes to the iconic list, one that is plus goes to the
	 * plus list; a feature marked both goes only to plus. Example: for prepladder with four
	 * iconic-only features, the first two are kept, then "All plus benefits", the benefits header
	 * and the external benefits are appended.
	 */
	fun filterGoalFeatures(features: List<Feature>) {
		val goalFeatures = GoalFeaturesItem(ArrayList(), ArrayList())
		val externalFeatures = getExternalAppFeatures()
		val externalApp = getExternalAppName()
		// At most two own features are listed next to the external app's benefits
		var iconicCount = 0
		var plusCount = 0
		features.forEach { feature ->
			if (feature.isIconic == true && feature.isPlus == false) {
				if (externalApp == PREPLADDER && iconicCount < 2) {
					iconicCount++
					goalFeatures.iconic.add(feature)
				} else if (externalApp != PREPLADDER) {
					goalFeatures.iconic.add(feature)
				}
			}
			if (feature.isPlus == true) {
				if (externalApp == CODECHEF && plusCount < 2) {
					plusCount++
					goalFeatures.plus.add(feature)
				} else if (externalApp != CODECHEF) {
					goalFeatures.plus.add(feature)
				}
			}
		}

		// Added after the own features and before any external entries, so it follows the last own
		// iconic feature.
		if (goalFeatures.iconic.isNotEmpty()) {
			goalFeatures.iconic.add(
				Feature(
					100003,
					"All plus benefits",
					null, false, -1, false, true, null
				)
			)
		}

		if (!externalApp.isNullOrEmpty()) {
			when (externalApp) {
				PREPLADDER -> {
					// The header and the external benefits are added only when there is at least
					// one external benefit.
					if (!externalFeatures?.features.isNullOrEmpty()) {
						goalFeatures.iconic.add(
							Feature(
								100001,
								"PREPLADDER BENEFITS", null, true, -1, false, true, null
							)
						)
						externalFeatures?.let {
							val data = it.features
							data?.forEach { feature ->
								goalFeatures.iconic.add(feature)
							}
						}
					}
				}

				CODECHEF -> {
					// Mirrors the prepladder branch but fills the plus list, after at most two own
					// plus features.
					if (!externalFeatures?.features.isNullOrEmpty()) {
						goalFeatures.plus.add(
							Feature(
								100002,
								"CODECHEF BENEFITS", null, true, -1, true, false, null
							)
						)
						externalFeatures?.let {
							val data = it.features
							data?.forEach { feature ->
								goalFeatures.plus.add(feature)
							}
						}
					}
				}
			}
		}
		goalFeaturesMutable.postValue(goalFeatures)
	}

	/**
	 * Order inside: plan type, goalDetails, listing posted, isIconicAvailable, features started in
	 * their own coroutine, then the plan rows.
	 */
	fun fetchSubscriptionPlans() {
		viewModelScope.launch(Dispatchers.IO) {
			val goalUid = goalUid ?: return@launch
			val data = paymentsCommonRepository.getSubscriptionPlanDetails(goalUid, 0)
			if (data != null) {
				if (data.goal?.isIconicAvailable == true) {
					setSelectedPlanTypeData(Companion.ICONIC_IDX)
				} else {
					setSelectedPlanTypeData(Companion.PLUS_IDX)
				}
				goalDetails = data.goal
				subscriptionListingDataMutable.postValue(data)
				// A goal missing the flag counts as false here, which makes getUserSelection
				// return plus plans.
				isIconicAvailable = data.goal?.isIconicAvailable ?: false
				fetchGoalFeatures()
				// Without subscriptions no rows are posted and the selection stays as it was.
				data.subscriptions?.let { segregatePlanData(it, data.goal?.isIconicAvailable) }
			}
		}
	}

	/**
	 * ICONIC_IDX and PLUS_IDX are plan-type selections; ICONIC and PLUS are compared with
	 * SubscriptionData.type; the names are compared with lowercased external app display names.
	 */
	companion object {
		const val ICONIC_IDX = 0
		const val PLUS_IDX = 1
		const val ICONIC = 5
		const val PLUS = 1
		const val PLATFORM = 8
		const val PREPLADDER = "prepladder"
		const val CODECHEF = "codechef"
	}
}
