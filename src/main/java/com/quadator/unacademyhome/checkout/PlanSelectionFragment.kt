/*
 * Shows the checkout screen where the user picks a subscription plan, fed by LiveData from an
 * injected CheckoutViewModel and drawn by an injected Epoxy controller. Observers on the goal
 * listing, plan list, selected plan, selected plan type and goal features pass data to the
 * controller and rebuild the pricing footer, whose odometer animates from the last shown price to
 * the new one. The continue button clears combo and referral choices in the view model, sends a
 * plan-type analytics event and opens the plan details screen. List clicks come back through
 * onClicked, which logs analytics or opens plan comparison.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.OdometerValue
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.customModels.PlanListItem
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.epoxyControllers.PlanSelectionController
import com.quadator.unacademyhome.checkout.events.CheckoutEvents
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel
import com.quadator.unacademyhome.databinding.FragmentPlanSelectionBinding
import com.quadator.unacademyhome.presubscription.helper.TextHelper
import javax.inject.Inject
import unnamed.TextHelpers

class PlanSelectionFragment : UnAnalyticsFragment(), CheckoutClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding: FragmentPlanSelectionBinding
        get() = _binding!!

    private var _binding: FragmentPlanSelectionBinding? = null

    @Inject
    lateinit var checkoutEvents: CheckoutEvents
    override fun getScreenNameForFragment(): String? {
        return "Checkout Plan Selection"
    }

    @Inject
    lateinit var controller: PlanSelectionController

    /**
     * Last price shown on the odometer; 0 means nothing has been shown yet, so a real price of 0
     * is treated the same way.
     */
    private var odometerStartValue: Long = 0

    @Inject
    lateinit var viewModel: CheckoutViewModel

    var goalData: Goal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlanSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays in the loading state until the first subscription listing arrives in the observer
        // below.
        binding.rootUn.setLoading(true)

        // With no item animator, model rebuilds replace rows without the default change
        // animations.
        binding.epoxyRv.itemAnimator = null
        binding.epoxyRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The controller is attached again in the goal observer, so registering observers first
        // does not leave the list without a controller.
        addObservers()

        binding.epoxyRv.setController(controller)
    }

    fun addObservers() {
        // Observers use viewLifecycleOwner, so they stop before onDestroyView nulls the binding
        // they touch.
        viewModel.subscriptionListingData.observe(viewLifecycleOwner) { pricingData ->
            goalData = pricingData.goal
            goalData?.let { goal ->
                goal.name?.let { goalName -> binding.rootUn.setTitle("Get $goalName subscription") }
            }
            binding.rootUn.setLoading(false)
            // The controller gets goal data only when the listing has a goal; the loading state is
            // cleared either way.
            goalData?.let {
                binding.epoxyRv.setController(controller)
                controller.setGoalData(it)
            }
        }

        viewModel.plansData.observe(viewLifecycleOwner) {
            it?.let { list ->
                controller.setPlansDataAndBuild(list)
            }
        }

        // Takes the plan type from the view model's current value instead of waiting for
        // selectedPlanTypeLive.
        viewModel.selectedPlanData.observe(viewLifecycleOwner) { data ->
            setupPricingDataAndDetails(
                data,
                viewModel.selectedPlanType
            )
        }

        // Uses the emitted index, and does nothing until plan data is available.
        viewModel.selectedPlanTypeLive.observe(viewLifecycleOwner) { index ->
            viewModel.selectedPlanData.value?.let {
                setupPricingDataAndDetails(
                    it,
                    index
                )
            }
        }

        viewModel.goalFeaturesLive.observe(viewLifecycleOwner) {
            controller.setGoalFeaturesData(it)
        }
    }

    /**
     * Runs again on every plan or type change, so each call replaces the previous continue-button
     * listener.
     */
    fun setupPricingDataAndDetails(planData: PlanListItem, selectedPlanType: Int) {
        val subReqData = viewModel.getUserSelection(
            planData,
            selectedPlanType
        )

        // The listener reads userSelectedPlanData when tapped, not subReqData, so it uses the view
        // model state at click time.
        binding.checkoutPricingDetails.continueButton.setOnClickListener {
            controller.setShouldSmoothScroll(false)
            viewModel.apply {
                clearComboData()
                clearReferralData()
                setUserSelectedComboData(null)
            }
            viewModel.setResetAnimations(false)
            onClicked(ClickTypes.SEND_PLAN_TYPE_SELECTION, null)
            val action =
                PlanSelectionFragmentDirections.actionPlanSelectionFragmentToSelectedPlanDetailsFragment(
                    userSelectedPlanData,
                    viewModel.goalDetails,
                    null,
                    null
                )
            findNavController().run {
                // A second tap after the destination has changed would call navigate from the
                // wrong screen, and Navigation throws when the action is not found there, so the
                // guard skips it.
                if (currentDestination?.id == R.id.planSelectionFragment) {
                    navigate(action)
                }
            }
        }

        setupPricingDetails(subReqData)
    }

    /**
     * Computed on each read from the view model's current plan and type; null when no plan is
     * selected.
     */
    val userSelectedPlanData: SubscriptionData?
        get() = viewModel.selectedPlanData.value?.let {
            viewModel.getUserSelection(
                it,
                viewModel.selectedPlanType
            )
        }

    /**
     * A null selection hides the whole pricing footer instead of showing stale values.
     */
    fun setupPricingDetails(subReqData: SubscriptionData?) {
        subReqData?.let {
            binding.checkoutPricingDetails.root.show()
            binding.checkoutPricingDetails.planDetails.text =
                TextHelpers.getPlanDetailsText(subReqData, requireContext())
            val price = TextHelpers.getPriceInt(subReqData)
            // The odometer animates from the previously shown price, or starts at the current one
            val initialPrice = (if (odometerStartValue == 0L) price else odometerStartValue)
                .toLong()
            binding.checkoutPricingDetails.pricing.apply {
                setCurrency(TextHelper.getCurrencySymbol(it.currency))
                setOdometerValue(
                    OdometerValue(initialPrice, price.toLong())
                )
            }
            // Example: first price 999 gives OdometerValue(999, 999) with no movement; switching
            // to 1499 then gives OdometerValue(999, 1499), and 1499 becomes the next start.
            odometerStartValue = price.toLong()
        } ?: run {
            binding.checkoutPricingDetails.root.hide()
        }
    }

    override fun onDestroyView() {
        // Asks the view model to scroll the plan list to its position again. The odometer is
        // cleared while the binding still exists, and only then is the binding released.
        viewModel.setScrollToPosPlanSelectionEpoxy(true)
        binding.checkoutPricingDetails.pricing.clearOdometer()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Each analytics branch sends the same arguments, with selectedPlanIdx == 0 passed as a flag;
     * click types with no branch are ignored.
     */
    override fun <T : Any> onClicked(item: ClickTypes, data: T?) {
        when (item) {
            ClickTypes.NAVIGATE_TO_COMPARE_PLANS_FRAGMENT -> {

                checkoutEvents.checkoutPlansCompared(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.getPrivateUserData(),
                    viewModel.selectedPlanIdx == 0,
                    selectedPlanDetails
                )

                // Turns off smooth scrolling before leaving, as the continue button also does.
                controller.setShouldSmoothScroll(false)

                val action =
                    PlanSelectionFragmentDirections.actionPlanSelectionFragmentToComparePlansFragment(
                        viewModel.goalDetails,
                        viewModel.goalFeatures,
                        viewModel.externalAppFeatures
                    )
                findNavController().run {
                    if (currentDestination?.id == R.id.planSelectionFragment) {
                        this.navigate(action)
                    }
                }
            }
            ClickTypes.SEND_DURATION_SELECTION_EVENT -> {
                checkoutEvents.checkoutDurationSelected(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.getPrivateUserData(),
                    viewModel.selectedPlanIdx == 0,
                    selectedPlanDetails
                )
            }
            ClickTypes.SEND_SUBSCRIPTION_TYPE_SELECTION_EVENT -> {
                checkoutEvents.checkoutSubscriptionTypeSelected(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.getPrivateUserData(),
                    viewModel.selectedPlanIdx == 0,
                    selectedPlanDetails
                )
            }
            ClickTypes.SEND_PLAN_TYPE_SELECTION -> {
                checkoutEvents.checkoutPlanTypeSelected(
                    viewModel.currentGoal,
                    viewModel.goalDetails,
                    viewModel.getPrivateUserData(),
                    viewModel.selectedPlanIdx == 0,
                    selectedPlanDetails
                )
            }
            else -> {
            }
        }
    }

    /**
     * Type 0 picks iconicData and any other type picks plusData; it is null when
     * selectedPlanDataLocal is null. Unlike userSelectedPlanData, it does not call
     * getUserSelection.
     */
    val selectedPlanDetails: SubscriptionData?
        get() =
            if (viewModel.selectedPlanType == 0) {
                viewModel.selectedPlanDataLocal?.iconicData
            } else {
                viewModel.selectedPlanDataLocal?.plusData
            }
}
