package com.quadator.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.checkout.custommodels.GoalFeaturesItem
import com.quadator.checkout.custommodels.PlanListItem
import com.quadator.batch.api.batches.ScrollPosition
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.checkout.data.remote.subscriptionListingData.SubscriptionListingData
import com.quadator.checkout.repository.PaymentsCommonRepository
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalFeaturesData.Feature
import com.quadator.consumption.entitiesModule.goalFeaturesData.GoalFeaturesData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionBenefits.SubscriptionBenefitsData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutViewModel @Inject constructor(
	private val commonRepository: CommonRepository,
	private val paymentsCommonRepository: PaymentsCommonRepository,
	val userRepository: UserRepository
) : ViewModel() {
	var resetAnimations: Boolean = false
	var goalUid: String? = null
	var selectedPlanIdx: Int = 0
	var planSelectionEpoxyPosition: ScrollPosition = ScrollPosition(0, 0)
	var currentGoal: CurrentGoal? = null
	var selectedPlanDataLocal: PlanListItem? = null
	var scrollToPosPlanSelectionEpoxy: Boolean = false
	var selectedPlanType: Int =
		0 // 0-Iconic; 1-Plus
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
	val subscriptionListingData: MutableLiveData<SubscriptionListingData> by lazy {
		subscriptionListingDataMutable
	}
	val goalFeaturesCompareLive: LiveData<GoalFeaturesData> by lazy { goalFeaturesCompareMutableLive }
	var goalFeatures: GoalFeaturesData? = null
	var goalDetails: Goal? = null
	var isIconicAvailable: Boolean? = null

	fun initComparePlans() {
		fetchUser()
		viewModelScope.launch {
			// collect keeps running until viewModelScope is cancelled, so it needs its own
			// coroutine. Null emissions keep the last known goal.
			commonRepository.currentGoalFlow.collect { value ->
				if (value != null) {
					currentGoal = value
				}
			}
		}
		// goalUid must be set before this call, or no plans or payment status are loaded.
		if (goalUid != null) {
			fetchSubscriptionPlans()
			checkPendingPayment(goalUid!!)
		}
	}

	fun fetchUser(): Job {
		return viewModelScope.launch() {
			val user = withContext(Dispatchers.IO) {
				userRepository.getPrivateUser()
			}
			if (user != null) {
				privateUserData = user
				privateUserDataLive.postValue(user!!)
			}
		}
	}


	fun checkPendingPayment(goalUid: String) {
		viewModelScope.launch(Dispatchers.IO) {
			paymentsCommonRepository.checkAndUpdatePendingPayment(goalUid)
		}
		viewModelScope.launch(Dispatchers.IO) {
			// A goal missing from the map counts as no pending payment.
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
	 * Assumes plans of equal duration sit next to each other. At most two neighbours merge, e.g.
	 * [Iconic 12, Plus 12, Plus 6] gives two items. If both neighbours share a type, the second
	 * overwrites the first, and a type that is neither ICONIC nor PLUS leaves its slot null.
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

		// The first item becomes the default selection. Plus is chosen unless iconic is available
		// and that item has an iconic plan.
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
		viewModelScope.launch(Dispatchers.IO) {
			// goalUid is read when the coroutine runs, not when it is launched.
			val goalUid = goalUid ?: return@launch
			val data = paymentsCommonRepository.fetchGoalFeatures(goalUid, false)
			if (data != null) {
				goalFeatures = data
				goalFeaturesCompareMutableLive.postValue(data!!)
				data.features?.let { filterGoalFeatures(it) }
			}
		}
	}

	fun getExternalAppFeatures(): GoalFeaturesData? {
		// Only the first external app is considered. Its lowercased name is matched against the
		// lowercase constants.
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
				val appName = it[0].displayName?.lowercase(Locale.getDefault())
				return appName
			}
		}
		return null
	}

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

		// The summary row is added only when iconic has features of its own, and it comes before
		// any external benefits.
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
					// The header row appears only if the external app returned at least one
					// benefit.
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
				// goalDetails must be set before fetchGoalFeatures, because the external-app
				// lookup in filterGoalFeatures reads it.
				goalDetails = data.goal
				subscriptionListingDataMutable.postValue(data)
				isIconicAvailable = data.goal?.isIconicAvailable ?: false
				fetchGoalFeatures()
				// This runs after the type set above, so the posted plan type ends up following
				// the first paired item.
				data.subscriptions?.let { segregatePlanData(it, data.goal?.isIconicAvailable) }
			}
		}
	}

	companion object {
		const val ICONIC_IDX = 0
		const val PLUS_IDX = 1
		/**
		 * These are SubscriptionData.type codes, unlike ICONIC_IDX and PLUS_IDX, which are
		 * plan-type selection values.
		 */
		const val ICONIC = 5
		const val PLUS = 1
		const val PLATFORM = 8
		const val PREPLADDER = "prepladder"
		const val CODECHEF = "codechef"
	}
}
