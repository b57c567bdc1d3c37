/*
 * Shows the browse home screen: a header with tabs over a ViewPager whose pages come from the
 * injected adapter. onViewCreated runs three steps in order: setting up the UI and goal observer,
 * the loading observer, and the page listener. When the current goal value arrives, the title is
 * set, the adapter is filled and attached, the default tab is selected, and the tabs are bound to
 * the pager. The binding is cleared in onDestroyView, so every method here reaches views through a
 * nullable binding.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.quadator.browse.R
import com.quadator.browse.databinding.FragmentBrowseHomeBinding
import com.quadator.browse.event.EducatorEvents
import com.quadator.browse.ui.adapter.BrowseHomeV1Adapter
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import javax.inject.Inject

class BrowseHomeFragment : UnAnalyticsFragment() {

    private var binding: FragmentBrowseHomeBinding? = null
    /**
     * The fragment instance can outlive its view, so this flag keeps initializeFragments to one
     * call per instance even when the view is recreated.
     */
    private var shouldInitializeAdapter = true

    @Inject
    lateinit var viewModel: BrowseViewModel
    @Inject
    lateinit var adapterV1: BrowseHomeV1Adapter
    @Inject
    lateinit var educatorEvents: EducatorEvents

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding = FragmentBrowseHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeListener()
        handleViewPagerTabClick()
    }

    fun handleViewPagerTabClick() {
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // An analytics event fires only when the selected page is a HomeEducatorsFragment,
            // with the current goal value, which may be null.
            override fun onPageSelected(position: Int) {
                val item = adapterV1.getItem(position)
                if (item is HomeEducatorsFragment) {
                    educatorEvents.sendEducatorTabClickFromBrowseEvent(viewModel.currentGoalLiveData.value)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    fun initUi() {
        // A missing key gives Bundle's own default (0 or false), and the elvis covers a null
        // arguments Bundle.
        val defaultSelectedTab = arguments?.getInt("default_selected_tab") ?: 0
        val swapTabs = arguments?.getBoolean("batch_enrolment_enabled") ?: false
        binding?.run {
            pager.offscreenPageLimit = 2
            viewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner) {
                headerLayout.title = getString(R.string.browse_in_s, it.name)
                headerLayout.expandTitleTo2Line = true
                if (shouldInitializeAdapter) {
                    // A null hasBatches is treated as true.
                    adapterV1.initializeFragments(it.hasBatches ?: true, swapTabs)
                    shouldInitializeAdapter = false
                }
                // The adapter is attached on every goal callback, so the default tab and tab setup
                // are reapplied after each view recreation.
                pager.adapter = adapterV1
                pager.currentItem = defaultSelectedTab
                headerLayout.tabLayout.setupWithViewPager(pager)
            }
            headerLayout.setOnBackPress {
                // popBackStack returns false when there is no destination to pop, so the back
                // press closes the hosting activity instead.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        }
    }

    fun observeListener() {
        viewModel.mutableLoadingLiveData.observeFreshly(viewLifecycleOwner) { isLoading ->
            binding?.run {
                headerLayout.setLoading(isLoading!!)
            }
        }

    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy, and later binding?. calls do
        // nothing.
        binding = null
        super.onDestroyView()
    }

    override fun getLPSForFragment() = "Browse"
    override fun getScreenNameForFragment() = "Browse"
}
