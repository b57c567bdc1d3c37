/*
 * Runs the subscription type choice screen. In onCreate it reads the goal uid from the activity
 * intent and asks the view model to fetch data. Once the view exists it observes the view model's
 * list data and TTU flag, which drive a loader, an Epoxy list and a header button. Every click
 * handled here goes through onClicked, which moves within the nav graph, opens outside screens or
 * finishes the activity, and sends analytics events. The isTtuOpen flag links the TTU click to
 * onStart, so TTU data is refetched after the user returns.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.subscriptions.R
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.databinding.FragmentSubscriptionTypeSelectionBinding
import com.quadator.subscriptions.epoxy.controllers.SubscriptionTypeController
import com.quadator.subscriptions.interfaces.PaymentTypeClickTypes
import com.quadator.subscriptions.interfaces.PaymentTypeSelectionClickHandler
import com.quadator.subscriptions.viewModel.SubscriptionsTypeSelectionViewModel
import javax.inject.Inject

class SubscriptionTypeSelectionFragment : UnAnalyticsFragment(), PaymentTypeSelectionClickHandler {

    /**
     * Set to true when the TTU screen is opened and cleared in onStart, so the refetch runs once
     * per return.
     */
    private var isTtuOpen = false

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSubscriptionTypeSelectionBinding? = null

    /**
     * This throws if used before onCreateView or after onDestroyView clears the binding.
     */
    val binding: FragmentSubscriptionTypeSelectionBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: SubscriptionsTypeSelectionViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var subscriptionFlowEvents: SubscriptionFlowEvents

    @Inject
    lateinit var controller: SubscriptionTypeController

    @Inject
    lateinit var navigator: NavigationInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty turns a missing extra into an empty string, so goalUid is never null. Fetching
        // in onCreate rather than onViewCreated means a recreated view does not start a new fetch.
        viewModel.goalUid = activity?.intent?.getStringExtra("goal_uid").orEmpty()
        viewModel.fetchData(viewModel.goalUid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionTypeSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached before the observers, so the first Success can be shown in
        // the list straight away.
        setController()
        setupListeners()
        setupOnClickListeners()
    }

    fun setupOnClickListeners() {
        binding.closeBtn.setOnClickListener {
            onClicked(PaymentTypeClickTypes.ON_CROSS_CLICKED, null)
        }
    }

    fun setupUi() {
        binding.bgCreativeItem.show()
        binding.topHeader.show()
        binding.epoxyRv.show()
    }

    fun setupListeners() {
        // The observer is tied to the view lifecycle, so it stops once onDestroyView has cleared
        // the binding. States other than Loading and Success fall to the empty branch and leave
        // the views unchanged.
        viewModel.epoxyData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                  binding.loader.playAnimation()
                }
                is ApiState.Success -> {
                  binding.loader.stopAnimation()
                  // The header, background and list are revealed only when data arrives.
                  setupUi()
                  setupEpoxy(it.data)
                }
                else -> {
                }
            }
        }

        // Hiding uses invisible and removes the listener, so the button keeps its layout space but
        // cannot fire while hidden.
        viewModel.shouldShowTtu.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                // No model build is requested here, so the controller flag takes effect at the
                // next requestModelBuild, such as the one in setupEpoxy.
                controller.shouldShowTtu = true
                binding.ttuHeaderCta.show()
                binding.ttuHeaderCta.setOnClickListener {
                    onClicked(PaymentTypeClickTypes.ON_TTU_CLICK, null)
                }
            } else {
                controller.shouldShowTtu = false
                binding.ttuHeaderCta.invisible()
                binding.ttuHeaderCta.setOnClickListener(null)
            }
        }
    }

    fun setController() {
        binding.epoxyRv.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.epoxyRv.setController(controller)
    }

    /**
     * This replaces the controller's data and rebuilds the models. The view model flag lets the
     * checkout event fire only once per view model, even when LiveData sends the last Success
     * again to the observer of a recreated view.
     */
    fun setupEpoxy(typeData: List<SubscriptionTypeControllerData>) {
        controller.epoxyData = typeData
        controller.requestModelBuild()
        if (!viewModel.isCheckoutStartedEventTriggered) {
            viewModel.isCheckoutStartedEventTriggered = true
            subscriptionFlowEvents.getSubscriptionClicked(
                goalId = viewModel.goalUid,
                goalName = viewModel.topologyNode?.name,
                learner = viewModel.privateUser,
                false
            )
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The flag is reset before the fetch, so later starts that do not follow a TTU visit skip
        // the refetch.
        if (isTtuOpen) {
            isTtuOpen = false
            viewModel.fetchTtuLmpData(viewModel.goalUid)
        }
    }

    override fun <T> onClicked(type: PaymentTypeClickTypes, clickedData: T?) {
        when (type) {
            PaymentTypeClickTypes.GOTO_COMPARE_PLAN_SCREEN -> {
                val sourceNavController = findNavController()
                // Navigation happens only while this fragment is the current destination. For
                // example, a second quick tap after the first navigation is ignored, and so is its
                // analytics event.
                if (sourceNavController.currentDestination?.id == R.id.subscriptionTypeSelectionFragment) {
                    sourceNavController.safeNavigate(
                        SubscriptionTypeSelectionFragmentDirections.actionSubscriptionTypeSelectionFragmentToSubscriptionComparePlanSelectionFragment(
                            viewModel.comparePlansData
                        )
                    )
                    // The referral code is null when the extra is missing and is passed on
                    // unchanged.
                    val referralCode = requireActivity().intent.getStringExtra("referral_code")
                    subscriptionFlowEvents.sendCheckoutPlansComparedClickedEvent(
                        goalUid = viewModel.goalUid,
                        goalName = viewModel.topologyNode?.name,
                        learner = viewModel.privateUser,
                        referralCode = referralCode
                    )
                }
            }
            PaymentTypeClickTypes.ON_CROSS_CLICKED -> {
                // popBackStack returns false when there is nothing to pop, and then the whole
                // activity is closed instead.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }

            PaymentTypeClickTypes.GOTO_DURATION_SELECTION_SCREEN -> {
                val sourceNavController = findNavController()
                // Any payload that is not a SubscriptionType is ignored. The smart cast allows
                // clickedData to be passed as a SubscriptionType and its type to be read below.
                if (clickedData is SubscriptionType) {
                    if (sourceNavController.currentDestination?.id == R.id.subscriptionTypeSelectionFragment) {
                        sourceNavController.safeNavigate(
                            SubscriptionTypeSelectionFragmentDirections.actionSubscriptionTypeSelectionFragmentToSubscriptionDurationSelectionFragment(
                                viewModel.goalUid, clickedData
                            )
                        )
                        val referralCode = requireActivity().intent.getStringExtra("referral_code")
                        subscriptionFlowEvents.sendCheckoutSubscriptionTypeSelectedEvent(
                            goalId = viewModel.goalUid,
                            goalName = viewModel.topologyNode?.name,
                            learner = viewModel.privateUser,
                            referralCode = referralCode,
                            subscriptionType = clickedData.type
                        )
                    }
                }
            }

            PaymentTypeClickTypes.ON_FIND_CENTRE_CLICKED -> {
                // Only the first offline centre is used. If the list is empty or its uid is null
                // or empty, the click does nothing.
                val firstCentre = viewModel.offlineCentresList.firstOrNull()
                val uid = firstCentre?.uid
                if (!uid.isNullOrEmpty()) {
                    navigation.appNavigation.goToScreenWithURL(
                        requireActivity(),
                        ScreenNavData("https://learning-portal.example/goal/examination/${viewModel.goalUid}/centre/slug/$uid?openCentreBs=true")
                    )
                }
            }

            PaymentTypeClickTypes.ON_TTU_CLICK -> {
                // This is set before leaving, so onStart knows the user is coming back from TTU.
                isTtuOpen = true
                navigator.reactNativeNavigation.goToTalkToUA(
                    context = requireContext(),
                    slug = viewModel.goalUid
                )
                subscriptionFlowEvents.sendTtuClickedEvent(
                    goalId = viewModel.goalUid,
                    goalName = viewModel.topologyNode?.name,
                    learner = viewModel.privateUser,
                    ttuStatus = viewModel.ttuData
                )
            }

            else -> {
            }
        }
    }

    /**
     * Returns the fixed screen name that this fragment reports through its analytics base class.
     */
    override fun getScreenNameForFragment(): String {
        return "Subscription Type Selection Screen"
    }
}
