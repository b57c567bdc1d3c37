/*
 * Shows rewards details in two tabs, free and paid, on a view pager, each rendered by its own
 * epoxy controller fed from one view model LiveData. onCreate reads a React reinit flag from the
 * activity intent. onViewCreated builds the tabs first and then starts observing. Each emission
 * converts the same payload once per controller and wires footer clicks to analytics plus
 * navigation. The binding is only valid between onCreateView and onDestroyView.
 */
package com.quadator.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.referral.adaptor.RewardDetailAdaptor
import com.quadator.referral.adaptor.RewardTabType
import com.quadator.referral.analytics.ReferralEvents
import com.quadator.referral.databinding.FragmentRewardsDetailsBinding
import com.quadator.referral.datamodel.FooterType
import com.quadator.referral.epoxy.controller.RewardsDetailsFragmentController
import com.quadator.referral.utils.ReferralsUtils
import com.quadator.referral.viewmodel.RewardsDetailViewModel
import javax.inject.Inject

class RewardsDetailsFragment : UnAnalyticsFragment() {

    private var _binding: FragmentRewardsDetailsBinding? = null

    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    val binding get() = _binding!!

    val args: RewardsDetailsFragmentArgs by navArgs()

    /**
     * Read once in onCreate and passed on to help-center navigation in footerClickListener.
     */
    private var shouldReinitReact: Boolean = false

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var referralEvents: ReferralEvents

    @Inject
    lateinit var paidUserController: RewardsDetailsFragmentController

    @Inject
    lateinit var freeUserController: RewardsDetailsFragmentController

    @Inject
    lateinit var viewModel: RewardsDetailViewModel
    /**
     * Kept so onDestroyView can detach it from the tab layout and pager.
     */
    private var mediator: TabLayoutMediator? = null

    override fun getLPSForFragment() = "Rewards Detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing activity or a missing extra both give false.
        shouldReinitReact = activity?.intent?.getBooleanExtra("should_reinit_react", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardsDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        setUpObserver()
    }

    fun setUI() {
        // When the nav back stack has nothing left to pop, popBackStack returns false and the
        // activity is finished instead.
        binding.root.setOnBackPress {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
        // This order fixes page positions, FREE_USER at 0 and PAID_USER at 1, which the tab labels
        // and the paid-tab selection below rely on.
        val list = mutableListOf<RewardTabType>()
        list.add(RewardTabType.FREE_USER)
        list.add(RewardTabType.PAID_USER)
        binding.viewPager.adapter =
            RewardDetailAdaptor(paidUserController, freeUserController, list)
        mediator = TabLayoutMediator(
            binding.root.tabLayout,
            binding.viewPager
        ) { tab, position ->
            when (position) {
                // Positions other than 0 and 1 leave the tab text unset.
                0 -> {
                    tab.text = getTabText(list, position)
                }
                1 -> {
                    tab.text = getTabText(list, position)
                }
            }
        }
        // Attach runs after the adapter is set, since the mediator builds its tabs from the
        // pager's adapter.
        mediator?.attach()
        var switchToPaidTab = false
        activity?.intent?.let {
            switchToPaidTab = it.getBooleanExtra("referral_switch_user_tab", false)
        }
        // Switches only when the intent asks for it and the user type is exactly "Paid"; a null or
        // any other value keeps the first tab.
        if (switchToPaidTab && getUserType() == "Paid") {
            val userTab = binding.root.tabLayout.getTabAt(1)
            // Posted so the selection runs after the pager has been laid out.
            binding.viewPager.post {
                userTab?.select()
            }
        }
    }

    fun getUserType(): String? {
        // The navigation argument takes precedence, and the intent extra is used only when it is
        // null.
        return args.referralType ?: activity?.intent?.getStringExtra("referral_user_type")
    }

    fun setUpObserver() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, matching the
        // binding's lifetime; the same payload is converted twice, keyed "paid_user" and
        // "free_user".
        viewModel.rewardsDetailFeedLiveData.observe(viewLifecycleOwner, { data ->
            paidUserController.rewardsDetailsData =
                ReferralsUtils.convertRewardDetailRemoteData(
                    requireContext(),
                    data,
                    "paid_user"
                )
            freeUserController.rewardsDetailsData =
                ReferralsUtils.convertRewardDetailRemoteData(
                    requireContext(),
                    data,
                    "free_user"
                )
            // Both callbacks are reassigned on every emission and both route to
            // footerClickListener.
            paidUserController.onClickFooter = { footerClickListener(it) }
            freeUserController.onClickFooter = { footerClickListener(it) }
        })
    }

    fun getTabText(list: List<RewardTabType>, position: Int): String {
        var tab = ""
        try {
            // An out-of-range index throws and is caught, so position 2 on this two-entry list
            // gives "".
            tab = list[position].tabName
        } catch (e: Exception) {
            // If tab doesn't exist return empty text
        }
        return tab
    }

    fun footerClickListener(footerType: FooterType) {
        // FAQ and TERMS each log an event with goal, privacy flag and referral type before
        // navigating, and other footer types do nothing.
        if (footerType == FooterType.FAQ) {
            referralEvents.rewardsFaqClick(viewModel.currentGoal, viewModel.privateUser, args.referralType)
            navigation.reactNativeNavigation.gotoHelpCenter(requireContext(), shouldReinitReact)
        } else if (footerType == FooterType.TERMS) {
            referralEvents.rewardsTnCClick(viewModel.currentGoal, viewModel.privateUser, args.referralType)
            navigation.appNavigation.gotoReferralTerms(requireContext())
        }
    }

    override fun getScreenNameForFragment() = "Referral - Rewards Details Page"

    override fun onDestroyView() {
        // Detaching and clearing the references before super stops the fragment holding on to the
        // destroyed view.
        mediator?.detach()
        mediator = null
        _binding = null
        super.onDestroyView()
    }
}
