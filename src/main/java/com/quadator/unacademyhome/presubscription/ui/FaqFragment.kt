/*
 * Shows a goal's FAQ list in an Epoxy RecyclerView through a FaqController, fed by OffersViewModel
 * LiveData. onViewCreated wires the observers, the scroll listener and the back button. Two
 * boolean fields record when the FAQ fetch and the TTU/LMP fetch have signalled, and the list is
 * attached only once both are set. The LMP/TTU observers choose which block the controller
 * renders. Opening talk-to-UA sets a flag so onResume re-fetches TTU/LMP data on return.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentComboFaqBinding
import com.quadator.unacademyhome.presubscription.FaqController
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel
import javax.inject.Inject

class FaqFragment : UnAnalyticsFragment() {

	/**
	 * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
	 * window.
	 */
	private var _binding: FragmentComboFaqBinding? = null

	val binding
		get() = _binding!!

	/**
	 * Set on the first emission of the matching LiveData, whatever its value.
	 */
	private var isFaqFetched = false
	private var isTtuAndLmpDataFetched = false

	/**
	 * Marks that talk-to-UA was opened from here, so onResume refreshes the TTU/LMP data once.
	 */
	private var hasOpenedTtu = false

	private var ttuStatusData: TtuStatus? = null
	private var privateUserData: PrivateUser? = null
	private var currentGoal: CurrentGoal? = null

	private var totalScrolledY = 0

	@Inject
	lateinit var navigator: PreSubscriptionNavigator

	@Inject
	lateinit var viewModel: OffersViewModel

	@Inject
	lateinit var controller: FaqController

	@Inject
	lateinit var commonEvents: CommonEvents

    fun setupObservers() {
        // A null or false value counts as not ready, so the loader starts if either fetch is
        // pending; setupFaqEpoxyController stops it.
        val isLoaderReady = viewModel.isFaqDataFetched?.value ?: false
        val isFeatureGatingReady = viewModel.isTtuLmpDataFetched?.value ?: false

        if (!isLoaderReady || !isFeatureGatingReady) {
            binding.progressBarContainer.startLoader()
        }
        // Tied to viewLifecycleOwner, so these callbacks stop after onDestroyView.
        viewModel.isFaqDataFetched.observe(viewLifecycleOwner, {
            isFaqFetched = true
            setupFaqEpoxyController()
        })

        viewModel.isTtuLmpDataFetched.observe(viewLifecycleOwner, {
            isTtuAndLmpDataFetched = true
            setupFaqEpoxyController()
        })

        viewModel.currentGoal.observe(viewLifecycleOwner, { goalData ->
            currentGoal = goalData
            controller.currentGoal = goalData
        })

        viewModel.privateUserData.observe(viewLifecycleOwner, {
            privateUserData = it
            controller.user = privateUserData
        })

        // Only a true value changes state, and a false one keeps the last choice; the two flags
        // are always set as an exclusive pair.
        viewModel.shouldShowLmpBlock.observe(viewLifecycleOwner, { shouldShow ->
            if (shouldShow) {
                controller.shouldShowTtuBlock = false
                controller.shouldShowLmpBlock = true
                controller.lmpTimeout = viewModel.lmpTimeout
                controller.requestModelBuild()
            }
        })

        viewModel.shouldShowTtuBlock.observe(viewLifecycleOwner, { shouldShow ->
            if (shouldShow) {
                controller.shouldShowTtuBlock = true
                controller.shouldShowLmpBlock = false
                controller.requestModelBuild()
            }
        })
	}

	override fun onDestroyView() {
		super.onDestroyView()

		binding.faqEpoxy.clear()
		_binding = null
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentComboFaqBinding.inflate(layoutInflater)
		return binding.root
	}

    fun setOnClickListners() {
        binding.back.setOnClickListener {
            findNavController().apply {
                currentDestination?.let {
                    // Acting only while faq is current avoids running the action from another
                    // destination, such as on a second tap after the first already reached offers.
                    if (it.id == R.id.faq) {
                        navigate(R.id.action_faq_to_offers)
                    }
                }
            }
        }
    }

    fun addScrollListener() {
        binding.faqEpoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Downward dy is positive and upward is negative, so the sum tracks the distance
                // from the top. For example, 5 then 4 gives 9 and shows the separator, and a later
                // -4 gives 5 and hides it.
                totalScrolledY += dy
                // Show the toolbar separator once the list has scrolled past the top
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (totalScrolledY > 8) {
                        binding.toolbarSeparator.show()
                    } else {
                        binding.toolbarSeparator.hide()
                    }
                }
            }
        })
    }


	fun setupFaqEpoxyController() {
		// Both readiness observers call this, so every later emission re-sets the layout manager,
		// the controller and the click handler.
		if (isFaqFetched && isTtuAndLmpDataFetched) {
			binding.progressBarContainer.stopLoader()
			// With a null FAQ list, the loader still stops but nothing is attached.
			viewModel.faqOffersData?.value?.faqs?.let {

				controller.apply {
					faqData = it
					goalName = viewModel.goalName
					goalUid = viewModel.goalId
				}

				binding.apply {
					faqEpoxy.layoutManager = LinearLayoutManager(requireContext())
					faqEpoxy.setController(controller)
				}
				// Does nothing when the current goal or its uid is null. Otherwise it navigates,
				// logs the click and flags the refresh for the return.
				controller.gotoTalkToUA ={
					viewModel.currentGoal?.value?.uid?.let {
						hasOpenedTtu = true
						navigator.gotoTalkToUA(it)
						commonEvents.ttuClicked(currentGoal, ttuStatusData, privateUserData)
					}
				}
				controller.requestModelBuild()
			}
		}
	}

	fun fetchTtuData() {
		viewModel.fetchTtuLmpData(false)
	}

	override fun onResume() {
		super.onResume()
		// The flag is reset first, so the refresh runs once per talk-to-UA visit and not on every
		// resume.
		if (hasOpenedTtu) {
			hasOpenedTtu = false
			fetchTtuData()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupObservers()
		addScrollListener()
		setOnClickListners()
	}

	override fun getScreenNameForFragment(): String = "FAQ"
}
