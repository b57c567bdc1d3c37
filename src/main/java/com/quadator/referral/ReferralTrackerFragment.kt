/*
 * Shows a paged list of referred users and opens a reward bottom sheet when a row is tapped. Data
 * is requested from the injected ReferralViewModel in onCreate. Each emission of
 * referralTrackerData is then handed to the list controller, with the header loader shown until
 * the first one arrives. A scroll listener asks the view model for more once the list reaches its
 * bottom. The ReferralDetailListener callback builds the sheet from the row and from the
 * navigation arguments.
 */
package com.quadator.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.referral.analytics.ReferralEvents
import com.quadator.referral.databinding.FragmentReferralTrackerBinding
import com.quadator.referral.datamodel.UserData
import com.quadator.referral.epoxy.controller.ReferralTrackerFragmentController
import com.quadator.referral.utils.ReferralDetailListener
import com.quadator.referral.viewmodel.ReferralViewModel
import javax.inject.Inject

class ReferralTrackerFragment : UnAnalyticsFragment(), ReferralDetailListener {
    val args: ReferralTrackerFragmentArgs by navArgs()

    @Inject
    lateinit var controller: ReferralTrackerFragmentController

    @Inject
    lateinit var referralEvents: ReferralEvents

    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    private var _binding: FragmentReferralTrackerBinding? = null
    /**
     * Non-null view of _binding that is valid only between onCreateView and onDestroy. It throws
     * NullPointerException if read outside that window.
     */
    val binding: FragmentReferralTrackerBinding
        get() = _binding!!
    @Inject
    lateinit var viewModel: ReferralViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralTrackerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onViewCreated runs the request once per fragment instance,
        // not again each time the view is recreated from the back stack.
        viewModel.fetchReferralTrackerData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.setController(controller)
        binding.header.setLoading(true)
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and a recreated view does not stack a second observer. Each emission
        // is assigned to controller.userData as a whole.
        viewModel.referralTrackerData.observe(viewLifecycleOwner) {
            binding.header.setLoading(false)
            controller.userData = it as MutableList<UserData>
        }
        binding.header.setOnBackPress {
            findNavController().popBackStack()
        }
        addRecyclerViewScrollListener()
    }

    override fun getLPSForFragment(): String {
        return "Referral tracker"
    }

    override fun getScreenNameForFragment(): String {
        return "Referral Tracker Page"
    }

    override fun onClickReferralList(userData: UserData) {
        referralEvents.referralRewardInfoClick(
            viewModel.currentGoal, viewModel.privateUser,
            false, args.referralType
        )
        // With an empty rewardsDetail, the sheet lists the reasons and header from
        // args.noRewardData, and orEmpty turns a null noRewardData into an empty header and list.
        // Otherwise the section title is reward_text formatted with the row's referralType, and
        // the row's own rewards are listed.
        if (userData.rewardsDetail.isEmpty()) {
            RewardsDetailsBottomSheetFragment.make(
                RewardsDetailsBottomSheetFragment.Data(
                    iconUrl = userData.icon_url,
                    title = userData.user_name,
                    subTitle = binding.root.context.getString(
                        R.string.bs_sub_title, userData.goal_name, userData.duration,
                        userData.price
                    ),
                    section = args.noRewardData?.header.orEmpty(),
                    noRewardItemList = args.noRewardData?.reasons.orEmpty()
                )
            ).show(childFragmentManager, "RewardsBottomSheetFragment")
        } else {
            RewardsDetailsBottomSheetFragment.make(
                RewardsDetailsBottomSheetFragment.Data(
                    iconUrl = userData.icon_url,
                    title = userData.user_name,
                    subTitle = binding.root.context.getString(
                        R.string.bs_sub_title, userData.goal_name, userData.duration,
                        userData.price
                    ),
                    section = binding.root.context.getString(
                        R.string.reward_text,
                        userData.referralType
                    ),
                    rewardItemList = userData.rewardsDetail
                )
            ).show(childFragmentManager, "RewardsBottomSheetFragment")
        }
    }

    // Loads the next page once the list can no longer scroll down
    fun addRecyclerViewScrollListener() {
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. For example, at
                // the bottom with nextOffset 20, fetchReferralTrackerData is called, while with
                // nextOffset -1 no request is made.
                if (!(recyclerView.canScrollVertically(1))) {
                    if (viewModel.nextOffset != -1) viewModel.fetchReferralTrackerData()
                }
                // Shows the header loader again while a fetch is running; the referralTrackerData
                // observer hides it when the next emission arrives.
                if (viewModel.referralTrackerIsLoading) binding.header.setLoading(true)
            }
        }
        binding.rvList.addOnScrollListener(recyclerViewScrollListener!!)
    }
}
