/*
 * Hosts the horizontal pager of feature pages, with a progress bar and a tab indicator.
 * onViewCreated loads the navigation arguments into the injected adapter and opens on the chosen
 * page. After a three-second delay it raises the progress to its full value and moves to the
 * pending page. Once progress reaches 100, it goes on to the completion screen. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.quadator.featureactivation.d7flow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.featureactivation.R
import com.quadator.featureactivation.common.helper.setCurrentItem
import com.quadator.featureactivation.databinding.FragmentFeatureActivationD7HostBinding

import javax.inject.Inject

class FeatureActivationD7HostFragment : UnAnalyticsFragment() {

    private var _binding: FragmentFeatureActivationD7HostBinding? = null

    @Inject
    lateinit var featureActivationD7FragmentAdapter: FeatureActivationD7FragmentAdapter
    val args: FeatureActivationD7HostFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentFeatureActivationD7HostBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(featureActivationD7FragmentAdapter) {
            setD7Data(args.data.contents, args.scrollToFeatureScreenName)
            val startingIndex = getScrollIndex(args.scrollToFeatureScreenName)
            val finalScrollIndex = getFinalScrollIndex(startingIndex)
            // A pending scroll needs an in-range target, and getFinalScrollIndex returns -1 when
            // there is none.
            val shouldScroll = finalScrollIndex >= 0 && finalScrollIndex < itemCount
            val closeFragment = startingIndex >= 0 && args.data.progress?.value == 100
            // This is an integer share of the bar per page, so 3 pages give 33. With progress 66
            // and a pending scroll, the bar first shows 33 and reaches 66 after the delay.
            val progressPerItem = if (itemCount > 0) 100 / itemCount else 0
            val progressValue = args.data.progress?.value?.let {
                // subtracting one item's progress when a scroll to the final page is pending
                if (shouldScroll && it >= progressPerItem) it - progressPerItem else it
            }

            _binding?.run {
                progressBar.apply {
                    setShowProgress(true)
                    setProgress(progressValue ?: 0)
                    setOnBackPress {
                        requireActivity().finish()
                    }
                }

                viewPager.run {
                    adapter = featureActivationD7FragmentAdapter
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    // Deferred with post, so the first page change runs after this method has
                    // returned and the pager already holds its adapter.
                    post {
                        this.setCurrentItem(startingIndex)
                    }
                }

                TabLayoutMediator(tabIndicator, viewPager) { _, _ ->
                    //no op
                }.attach()

                // Runs once the opening page has been on screen. It restores the full progress
                // value, then performs the pending scroll and the completion navigation.
                lifecycleScope.doAfterDelay(3000L) {
                    progressBar.setProgress(args.data.progress?.value ?: 0)
                    if (shouldScroll) {
                        viewPager.setCurrentItem(finalScrollIndex, 1000L)
                    }
                    if (closeFragment) {
                        navigateToCompletionScreen()
                    }
                }
            }
        }
    }

    fun navigateToCompletionScreen() {
        _binding?.progressBar?.setProgress(args.data.progress?.value ?: 0)
        val navController = findNavController()
        // navigate throws when the action cannot be found from the current destination. So the
        // call is made only while this fragment is still the current one, for example not a second
        // time after it has already moved on.
        if (navController.currentDestination?.id == R.id.featureActivationD7HostFragment) {
            val action =
                FeatureActivationD7HostFragmentDirections.actionFeatureActivationD7HostFragmentToFeatureActivationD7CompletionFragment(
                    args.data,
                    args.scrollToFeatureScreenName
                )
            navController.navigate(action)
        }
    }

    override fun onDestroyView() {
        // The injected adapter outlives the view, so it is detached from the pager before the view
        // is torn down.
        _binding?.viewPager?.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "Feature Activation D7 - Scroll Container"
    }
}
