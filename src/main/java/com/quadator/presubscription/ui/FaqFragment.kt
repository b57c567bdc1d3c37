/*
 * Shows a FAQ list whose rows come from an injected controller, and builds it only after the
 * shared view model reports that both the FAQ data and the TTU/LMP data have arrived. Observers
 * copy the goal, the user and the TTU/LMP block state into the controller and request rebuilds. A
 * scroll listener shows or hides the toolbar separator. The talk-to action sets a flag, so
 * onResume refetches the TTU/LMP data when the user comes back.
 */
package com.quadator.presubscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.UnHorizontalLoader
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.FaqController
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.FragmentComboFaqBinding
import com.quadator.presubscription.events.CommonEvents
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.viewModel.OffersViewModel
import androidx.navigation.fragment.findNavController
import javax.inject.Inject

class FaqFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var controller: FaqController

    @Inject
    lateinit var commonEvents: CommonEvents

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    private var _binding: FragmentComboFaqBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView, and throws if
     * read outside that window.
     */
    val binding get() = _binding!!
    /**
     * Running sum of the vertical scroll deltas, which decides whether the separator is visible.
     */
    private var totalScrolledY = 0
    /**
     * This flag and isFaqFetched must both be true before setupFaqEpoxyController builds anything.
     */
    private var isTtuAndLmpDataFetched = false
    private var isFaqFetched = false
    private var currentGoal: CurrentGoal? = null
    private var ttuStatusData: TtuStatus? = null
    private var privateUserData: PrivateUser? = null
    /**
     * Set just before navigating to talk-to, and consumed once in onResume.
     */
    private var hasOpenedTtu = false

    @Inject
    lateinit var viewModel: OffersViewModel

    override fun getScreenNameForFragment(): String {
        return "FAQ"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, so the returned root is not yet attached to the container.
        _binding = FragmentComboFaqBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.faqEpoxy.clear()
        _binding = null
    }

    fun setOnClickListners() {
        binding.back.setOnClickListener {
            val navController = findNavController()
            // Navigates only while still on faq, so a second quick tap does not fire an action
            // that does not exist from the new destination.
            if (navController.currentDestination?.id == R.id.faq) {
                navController.navigate(R.id.action_faq_to_offers)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        addScrollListener()
        setOnClickListners()
    }

    fun setupObservers() {
        // Starts the loader unless both flags already hold true, for example when the view is
        // recreated after the data was loaded.
        val isFaqAlreadyFetched = viewModel.isFaqDataFetched.value ?: false
        val isTtuLmpAlreadyFetched = viewModel.isTtuLmpDataFetched.value ?: false
        if (!isFaqAlreadyFetched || !isTtuLmpAlreadyFetched)
            binding.progressBarContainer.startLoader()
        // Any emission, whatever its value, marks the data as fetched.
        viewModel.isFaqDataFetched.observe(viewLifecycleOwner) {
            isFaqFetched = true
            setupFaqEpoxyController()
        }
        viewModel.isTtuLmpDataFetched.observe(viewLifecycleOwner) {
            isTtuAndLmpDataFetched = true
            setupFaqEpoxyController()
        }
        viewModel.currentGoal.observe(viewLifecycleOwner) {
            currentGoal = it
            controller.currentGoal = (it)
        }
        viewModel.privateUserData.observe(viewLifecycleOwner) {
            privateUserData = it
            controller.user = it
        }
        // The LMP and TTU blocks exclude each other: a true value for one turns the other off, and
        // a false value is ignored, so the previous block stays.
        viewModel.shouldShowLmpBlock.observe(viewLifecycleOwner) {
            if (it) {
                controller.shouldShowTtuBlock = false
                controller.shouldShowLmpBlock = true
                controller.lmpTimeout = viewModel.lmpTimeout
                controller.requestModelBuild()
            }
        }
        viewModel.shouldShowTtuBlock.observe(viewLifecycleOwner) {
            if (it) {
                controller.shouldShowTtuBlock = true
                ttuStatusData = viewModel.ttuStatusData
                controller.ttuStatusData = viewModel.ttuStatusData
                controller.shouldShowLmpBlock = false
                controller.requestModelBuild()
            }
        }
    }

    fun addScrollListener() {
        binding.faqEpoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down 5 and then 5 again gives 10, which is above 8, so the separator
                // shows; scrolling back up 3 gives 7, so it hides.
                totalScrolledY += dy
                if (totalScrolledY > 8) {
                    binding.toolbarSeparator.show()
                } else {
                    binding.toolbarSeparator.hide()
                }
            }
        })
    }

    fun setupFaqEpoxyController() {
        // Both fetch observers call this; if the FAQ data arrives first, nothing happens until the
        // TTU/LMP data arrives. Later emissions run it again and rebuild.
        if (isFaqFetched && isTtuAndLmpDataFetched) {
            binding.progressBarContainer.stopLoader()
            // If the FAQ list is null, the loader still stops but no list is built.
            viewModel.faqOffersData.value?.faqs?.let { faqList ->
                controller.faqData = faqList.filterNotNull()
                controller.goalName = viewModel.goalName
                controller.goalUid = viewModel.getGoalId()
                binding.faqEpoxy.layoutManager = LinearLayoutManager(requireContext())
                controller.apply {
                    binding.faqEpoxy.setController(this)
                    // Navigates only when the current goal has a uid, and sets hasOpenedTtu first
                    // so that onResume refreshes the data afterwards.
                    gotoTalkToUA = {
                        viewModel.currentGoal.value?.uid?.let {
                            hasOpenedTtu = true
                            navigator.gotoTalkToUA(it)
                            // The this@FaqFragment qualifiers are needed because inside apply an
                            // unqualified currentGoal would resolve to the controller's property,
                            // not the fragment's cached copy.
                            commonEvents.ttuClicked(
                                this@FaqFragment.currentGoal,
                                this@FaqFragment.ttuStatusData,
                                this@FaqFragment.privateUserData
                            )
                        }
                    }
                    requestModelBuild()
                }
            }
        }
    }

    fun fetchTtuData() {
        viewModel.fetchTtuLmpData(false)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before fetching, so each visit to talk-to triggers one refetch. The
        // result reaches the list through the isTtuLmpDataFetched observer.
        if (hasOpenedTtu) {
            hasOpenedTtu = false
            fetchTtuData()
        }
    }
}
