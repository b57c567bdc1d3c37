/*
 * Shows the plan list for the current goal and a pricing bar for the chosen plan, both fed by
 * CheckoutViewModel LiveData. onViewCreated turns on loading and sets up the list, then
 * addObservers pushes listing, plan and feature data into the controller and rebuilds the pricing
 * bar whenever the selected plan or plan type changes. The continue button and the compare click
 * each send an analytics event and navigate onward. odometerStartValue keeps the last shown price
 * so the next price can animate from it. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadator.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.checkout.custommodels.PlanListItem
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.checkout.databinding.FragmentPlanSelectionBinding
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.checkout.epoxycontrollers.PlanSelectionController
import com.quadator.checkout.events.CheckoutEvents
import com.quadator.checkout.helpers.TextHelper
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.OdometerValue
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.checkout.helpers.TextHelpers
import javax.inject.Inject

class PlanSelectionFragment : UnAnalyticsFragment(), CheckoutClickListener {

    private var _binding: FragmentPlanSelectionBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    @Inject

    lateinit var viewModel: CheckoutViewModel
    @Inject
    lateinit var controller: PlanSelectionController

    /**
     * Zero means no price has been shown yet; setupPricingDetails then starts the odometer at the
     * new price itself.
     */
    private var odometerStartValue : Long = 0

    private var goalData: Goal? = null
    @Inject
    lateinit var checkoutEvents: CheckoutEvents

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Loading stays on until the first listing value arrives in addObservers.
            rootUn.setLoading(true)
            epoxyRv.itemAnimator = null
            epoxyRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addObservers()
            epoxyRv.setController(controller)
        }
    }


    fun addObservers() {

        // The title is set only when both the goal and its name are non-null, but loading is
        // turned off for any listing value.
        viewModel.subscriptionListingData.observe(viewLifecycleOwner) { listingData->
            goalData = listingData.goal
            goalData?.let { it.name?.let { name-> binding.rootUn.setTitle("Get $name subscription") } }
            binding.rootUn.setLoading(false)
            goalData?.let { goal->
                binding.epoxyRv.setController(controller)
                controller.setGoalData(goal)
            }
        }

        // A null plan list is ignored, so the previously built models stay on screen.
        viewModel.plansData.observe(viewLifecycleOwner) { plansDataList->
            plansDataList?.let { controller.setPlansDataAndBuild(it) }
        }

        viewModel.selectedPlanData.observe(viewLifecycleOwner) { planData->
            setupPricingDataAndDetails(planData, viewModel.selectedPlanType)
        }

        // A plan-type change reprices the plan that is already selected; before any plan is
        // selected it does nothing.
        viewModel.selectedPlanTypeLive.observe(viewLifecycleOwner) { planType->
            viewModel.selectedPlanData.value?.let { plan->
                setupPricingDataAndDetails(plan, planType)
            }
        }

        viewModel.goalFeaturesLive.observe(viewLifecycleOwner) { goalFeatures->
            controller.setGoalFeaturesData(goalFeatures)
        }

    }

    fun setupPricingDataAndDetails(planData: PlanListItem, selectedPlanType: Int) {
        // Computed once for the pricing bar; the click handler below instead calls
        // getUserSelectedPlanData, so it reads whatever selection is current at tap time.
        val userSelection = viewModel.getUserSelection(planData, selectedPlanType)
        binding.checkoutPricingDetails.apply {
            // Each call replaces the listener, so only the one from the latest plan or type change
            // is active.
            continueButton.setOnClickListener {
                controller.shouldSmoothScroll = false
                // Combo and referral state is cleared before navigating, so the details screen
                // gets only the plan, goal details and the auto-referral flag.
                viewModel.clearComboData()
                viewModel.clearReferralData()
                viewModel.userSelectedComboData = null
                viewModel.resetAnimations = false
                // The event is sent before navigating and reads the same view model selection that
                // the action below is built from.
                onClicked(ClickTypes.SEND_PLAN_TYPE_SELECTION, null)
                val action =
                    PlanSelectionFragmentDirections.actionPlanSelectionFragmentToSelectedPlanDetailsFragment(
                        getUserSelectedPlanData(),
                        viewModel.goalDetails,
                        null,
                        null,
                        viewModel.autoReferralApply
                    )
                val navController = findNavController()
                // Navigate only while this fragment is still the current destination
                if (navController.currentDestination?.id == R.id.planSelectionFragment) {
                    navController.navigate(action)
                }
            }
        }
        setupPricingDetails(userSelection)
    }

    fun getUserSelectedPlanData() : SubscriptionData? {
        return viewModel.selectedPlanData.value?.let {
            viewModel.getUserSelection(it, viewModel.selectedPlanType)
        }
    }

    /**
     * A null selection hides the whole pricing bar instead of showing stale values.
     */
    fun setupPricingDetails(pricingData: SubscriptionData?) {
        pricingData?.let {
            binding.checkoutPricingDetails.apply {
                root.show()
                planDetails.text = TextHelpers.getPlanDetailsText(it, requireContext())
                val priceInt = TextHelpers.getPriceInt(it)
                // Example: on the first call the stored value is 0, so a price of 499 animates
                // from 499 to 499; a later price of 799 then animates from 499 to 799, and 799 is
                // stored for the next change.
                val odometerStartVal = if (odometerStartValue == 0.toLong()) priceInt else  odometerStartValue
                pricing.currency = TextHelper.getCurrencySymbol(it.currency)
                pricing.odometerValue = OdometerValue(odometerStartVal, priceInt)
                odometerStartValue = priceInt
            }
        } ?: binding.checkoutPricingDetails.root.hide()
    }

    /**
     * The data argument is ignored; each branch reads the selection from the view model.
     */
    override fun <T> onClicked(item: ClickTypes, data: T) {
        when (item) {
            ClickTypes.SEND_PLAN_TYPE_SELECTION -> {
                checkoutEvents.checkoutPlanTypeSelected(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.privateUserData,
                    viewModel.selectedPlanIdx == 0,
                    getSelectedPlanDetails()
                )
            }
            ClickTypes.SEND_DURATION_SELECTION_EVENT -> {
                checkoutEvents.checkoutDurationSelected(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.privateUserData,
                    viewModel.selectedPlanIdx == 0,
                    getSelectedPlanDetails()
                )
            }
            ClickTypes.SEND_SUBSCRIPTION_TYPE_SELECTION_EVENT -> {
                checkoutEvents.checkoutSubscriptionTypeSelected(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.privateUserData,
                    viewModel.selectedPlanIdx == 0,
                    getSelectedPlanDetails()
                )
            }
            // Sends the comparison event, then opens the compare screen with the goal details,
            // both feature sets and the external app name that ComparePlansFragmentArgs expects.
            ClickTypes.NAVIGATE_TO_COMPARE_PLANS_FRAGMENT -> {
                checkoutEvents.checkoutPlansCompared(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.privateUserData,
                    viewModel.selectedPlanIdx == 0,
                    getSelectedPlanDetails()
                )
                controller.shouldSmoothScroll = false
                val action =
                    PlanSelectionFragmentDirections.actionPlanSelectionFragmentToComparePlansFragment(
                        viewModel.goalDetails,
                        viewModel.goalFeatures,
                        viewModel.getExternalAppFeatures(),
                        viewModel.getExternalAppName()
                    )
                val navController = findNavController()
                // A second tap after navigation has started finds another destination current, so
                // navigate is not called twice.
                if (navController.currentDestination?.id == R.id.planSelectionFragment) {
                    navController.navigate(action)
                }
            }
            else -> {}
        }
    }

    fun getSelectedPlanDetails(): SubscriptionData? {
        // Type 0 maps to iconicData and any other value to plusData; a null selectedPlanDataLocal
        // gives null.
        return if (viewModel.selectedPlanType == 0) {
            viewModel.selectedPlanDataLocal?.iconicData
        } else {
            viewModel.selectedPlanDataLocal?.plusData
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Checkout Plan Selection"
    }

    override fun onDestroyView() {
        // The odometer is cleared while the binding still exists; after _binding is set to null,
        // any access to binding throws.
        viewModel.scrollToPosPlanSelectionEpoxy = true
        binding.checkoutPricingDetails.pricing.clearOdometer()
        _binding = null
        super.onDestroyView()
    }
}
