/*
 * Hosts a credits-and-rewards screen that renders an Epoxy list through an injected controller and
 * turns its item clicks into navigation and analytics. Once the view exists, the list is bound to
 * the controller, observers are attached on the view lifecycle, and the view model is asked to
 * fetch data. Data flows one way from view model LiveData into controller properties, and page
 * state also toggles a loading view. Clicks come back through onCreditsRewardItemClick, which
 * reads the view model's current goal and user to pick a destination and fill the tracked event.
 */
package com.quadator.profile.credit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.home.api.data.PageState
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.profile.credit.epoxy.controller.CreditsRewardController
import com.quadator.profile.credit.event.CreditsHomeEvents
import com.quadator.profile.credit.viewmodel.CreditsRewardsViewModel
import com.quadator.profile.databinding.FragmentCreditsRewardBinding
import com.quadator.specialclass.navigation.SpecialClassNavigation
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CreditsRewardFragment : DaggerFragment(), CreditsRewardClickListener {

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var specialClassNavigation: SpecialClassNavigation

    @Inject
    lateinit var creditsRewardHomeEvents: CreditsHomeEvents

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var rewardsController: CreditsRewardController

    @Inject
    lateinit var rewardsViewModel: CreditsRewardsViewModel

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null at all other
     * times.
     */
    private var _binding: FragmentCreditsRewardBinding? = null

    /**
     * Non-null accessor over _binding; using it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container.
        _binding = FragmentCreditsRewardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is attached to the controller before any observer can assign data to it, and
        // fetchData is called only after all observers are registered.
        initListView()
        initDataObservers()
        rewardsViewModel.fetchData()
    }

    override fun onDestroyView() {
        // Must run before _binding is nulled, because the binding getter would throw afterwards.
        binding.evRewards.clear()
        _binding = null
        super.onDestroyView()
    }

    fun initListView() {
        binding.evRewards.setControllerAndBuildModels(rewardsController)
    }

    fun initDataObservers() {
        // Earn-credit and FAQ data reach the controller as one pair, so both properties are set in
        // the same callback, with null lists replaced by empty ones.
        rewardsViewModel.earnCredits
            .zipLiveData(rewardsViewModel.creditsFaqData)
            .observe(viewLifecycleOwner) { (earnCredits, faq) ->
                rewardsController.apply {
                    this.earnCredits = earnCredits.orEmpty()
                    this.creditsFaqData = faq.orEmpty()
                }
            }

        rewardsViewModel.currentGoalName.observe(viewLifecycleOwner) { goalName ->
            rewardsController.goalName = goalName
        }

        // The controller receives every state; the loader runs only for LOADING and is stopped for
        // any other value.
        rewardsViewModel.pageState.observe(viewLifecycleOwner) {
            rewardsController.pageState = it
            when (it) {
                PageState.LOADING -> binding.viewLoading.startLoader()
                else -> binding.viewLoading.stopLoader()
            }
        }
    }

    /**
     * Dispatches list clicks; data is untyped and only the subscription branch reads it.
     */
    override fun <T> onCreditsRewardItemClick(item: CreditsRewardClickType, data: T) {
        when (item) {
            CreditsRewardClickType.ON_GET_SUBSCRIPTION_CLICK -> {
                val uid = rewardsViewModel.currentGoal?.uid
                // Without a non-empty goal uid this branch returns before navigating or logging;
                // the watch class, TTU and quiz branches apply the same guard.
                if (uid.isNullOrEmpty()) return
                // A safe cast: data of CreditsRewardGetSubscriptionData(true) gives true, while
                // null or any other type falls back to false.
                val defaultPlus = (data as? CreditsRewardGetSubscriptionData)?.defaultPlus
                    ?: false
                navigation.reactNativeNavigation.goToSubscriptionPricingScreenAlias(
                    requireContext(),
                    uid,
                    defaultPlus
                )
                commonEvents.getSubscriptionClicked(
                    goal = rewardsViewModel.currentGoal,
                    user = rewardsViewModel.currentUser,
                    source = "Credits section"
                )
            }
            CreditsRewardClickType.ON_WATCH_CLASS_CLICK -> {
                val uid = rewardsViewModel.currentGoal?.uid
                if (uid.isNullOrEmpty()) return
                specialClassNavigation.goToSpecialClassScreen(requireContext(), uid)
                creditsRewardHomeEvents.sendSpecialClassClick(
                    goal = rewardsViewModel.currentGoal,
                    user = rewardsViewModel.currentUser,
                    sectionName = "Credits section"
                )
            }
            CreditsRewardClickType.ON_TTU_CLICK -> {
                val uid = rewardsViewModel.currentGoal?.uid
                if (uid.isNullOrEmpty()) return
                navigation.reactNativeNavigation.goToTalkToUA(requireContext(), uid)
                creditsRewardHomeEvents.sendTTUClick(
                    goal = rewardsViewModel.currentGoal,
                    user = rewardsViewModel.currentUser,
                    sectionName = "Credits section"
                )
            }
            CreditsRewardClickType.ON_ATTEMPT_QUIZ_CLICK -> {
                val uid = rewardsViewModel.currentGoal?.uid
                if (uid.isNullOrEmpty()) return
                navigation.reactNativeNavigation
                    .goToLiveQuizScreen(
                        requireContext(),
                        "slud",
                        uid
                    )
                creditsRewardHomeEvents.sendAttemptQuizClick(
                    goal = rewardsViewModel.currentGoal,
                    user = rewardsViewModel.currentUser,
                    sectionName = "Credits section"
                )
            }
            // The only branch that does not require a goal uid; its event still passes
            // currentGoal, which may be null here.
            CreditsRewardClickType.ON_INVITE_AND_EARN_CLICK -> {
                navigation.reactNativeNavigation.gotoInviteScreen(requireContext(), "Credits")
                creditsRewardHomeEvents.sendReferClick(
                    goal = rewardsViewModel.currentGoal,
                    user = rewardsViewModel.currentUser,
                    sectionName = "Credits section"
                )
            }
            else -> Unit
        }
    }
}
