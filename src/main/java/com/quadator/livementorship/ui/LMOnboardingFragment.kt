/*
 * Runs a paged onboarding flow: onCreateView inflates the binding, then onViewCreated wires the
 * pager, its page listener and the button handlers, and logs the start event with the view model's
 * current goal. The pager takes its pages from the injected adapter and drives the segmented
 * progress bar. The previous and next buttons move the pager. Moving past the last page, or
 * tapping close, logs an event and navigates to preference selection. The binding exists only
 * between onCreateView and onDestroyView, so every access to it is null-safe.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.quadator.consumption.basestylemodule.extensions.goNext
import com.quadator.consumption.basestylemodule.extensions.goPrev
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.FragmentLmOnboardingBinding
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.viewmodels.LMViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LMOnboardingFragment : DaggerFragment() {

    /**
     * Offscreen page limit for the pager; with 3, up to three pages on each side of the current
     * one stay created.
     */
    private val SLIDING_SIZE = 3

    @Inject
    lateinit var adapter: OnboardingAdapter
    @Inject
    lateinit var lmEvents:LMEvents
    @Inject
    lateinit var lmViewModel:LMViewModel

    /**
     * Updates the navigation buttons when the selected page changes
     */
    private val callbackV1: ViewPager.OnPageChangeListener = CallBackV1()

    inner class CallBackV1 : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Position 2 gets the final-page treatment: next reads as booking a session and previous
        // is shown. Any other position restores the plain next label.
        override fun onPageSelected(position: Int) {
            when (position) {
                2 -> {
                    binding?.nextButton?.text = getString(R.string.book_session)
                    binding?.previousButton?.visibility = View.VISIBLE
                }
                else -> {
                    binding?.nextButton?.text = getString(R.string.next)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    var binding: FragmentLmOnboardingBinding? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLmOnboardingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setClickListeners()
        lmEvents.liveMentoringOnboardingStarted(lmViewModel.currentGoal)
    }

    fun initUi() {
        binding?.pagerSteps?.offscreenPageLimit = SLIDING_SIZE
        binding?.pagerSteps?.setPagingEnabled(true)
        binding?.pagerSteps?.addOnPageChangeListener(callbackV1)
        binding?.pagerSteps?.adapter = adapter
        // The segment count comes from the adapter's page count, so each page maps to one progress
        // segment.
        binding?.stepProgressBar?.segmentCount=adapter.count
        binding?.stepProgressBar?.setViewPagerV1(binding?.pagerSteps)
    }

    fun setClickListeners() {

        binding?.previousButton?.setOnClickListener {
            // On the first page the back button closes the whole activity instead of paging.
            if (binding?.pagerSteps?.currentItem == 0) {
                activity?.finish()
            } else {
                binding?.pagerSteps?.goPrev()
            }
        }

        binding?.nextButton?.setOnClickListener {
            // The index is read before goNext, so the check below tests the page the user was on.
            // For example, with 3 pages, tapping on index 2 logs completion and navigates.
            val currentPagerItem = binding?.pagerSteps?.currentItem
            binding?.pagerSteps?.goNext()
            if (currentPagerItem==adapter.count-1){
                lmEvents.liveMentoringOnboardingCompleted(lmViewModel.currentGoal)
                findNavController().navigate(R.id.action_onboarding_to_preference_selection)
            }
        }

        // Closing skips the remaining pages but lands on the same destination as finishing, with
        // an exit event logged instead of a completion event.
        binding?.ivClose?.setOnClickListener {
            lmEvents.liveMentoringOnboardingExited(lmViewModel.currentGoal)
            findNavController().navigate(R.id.action_onboarding_to_preference_selection)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; after this, every binding-based call
        // above becomes a no-op.
        binding=null
    }
}
