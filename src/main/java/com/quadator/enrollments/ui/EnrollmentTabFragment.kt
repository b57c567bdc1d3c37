/*
 * Hosts the enrollments screen as a tabbed pager of courses and batches. onViewCreated first sets
 * up the pager, then observes the loading flag, then attaches a page listener that reports which
 * tab was viewed. onDestroyView detaches that listener and then drops the binding. The view model
 * supplies the starting tab and the current goal that goes with each event.
 */
package com.quadator.enrollments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.enrollments.EnrollmentsViewModel
import com.quadator.enrollments.databinding.FragmentEnrollmentTabBinding
import com.quadator.enrollments.events.EnrollmentEvents
import javax.inject.Inject

class EnrollmentTabFragment : UnAnalyticsFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and nulled so the destroyed view hierarchy
     * is not kept alive.
     */
    private var binding: FragmentEnrollmentTabBinding? = null
    @Inject
    lateinit var tabAdapter: EnrollmentTabAdapter
    @Inject
    lateinit var viewModel: EnrollmentsViewModel
    @Inject
    lateinit var enrollmentsEvents : EnrollmentEvents

    /**
     * The tab indices must match the adapter's page order: 0 is courses and 1 is batches.
     */
    companion object {
        const val COURSES_TAB = 0
        const val BATCHES_TAB = 1
        const val COURSES = "Courses"
        const val BATCHES = "Batches"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnrollmentTabBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setUpObserver()
        addListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before binding is nulled, because after that the pager can no
        // longer be reached.
        removeListeners()
        binding = null
    }

    /**
     * The adapter is filled before it is attached, so the pager sees both pages when currentItem
     * picks the default tab.
     */
    fun initUi() = binding?.let { safeBinding ->
        tabAdapter.initializeFragments()
        safeBinding.root.setEnableTab(true)
        binding?.viewPager?.adapter = tabAdapter
        binding?.viewPager?.currentItem = viewModel.defaultTab
        // With only two pages, a limit of 2 keeps the unselected tab's fragment alive while the
        // user switches tabs.
        binding?.viewPager?.offscreenPageLimit = 2
        binding?.viewPager?.animation = null
        safeBinding.root.tabLayout.setupWithViewPager(binding?.viewPager)
    }


    fun setUpObserver() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding?.root?.loading = it
        }
    }
    /**
     * Sends a viewed event for positions 0 and 1 only. The goal passed is whatever
     * currentGoalLiveData holds, possibly null. Because addListeners runs after initUi sets
     * currentItem, the starting tab sends no event.
     */
    private val tabSwipeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                COURSES_TAB -> {
                    enrollmentsEvents.sendEnrollmentViewed(viewModel.currentGoalLiveData.value, COURSES)
                }
                BATCHES_TAB -> {
                    enrollmentsEvents.sendEnrollmentViewed(viewModel.currentGoalLiveData.value, BATCHES)
                }
            }
        }
    }

    fun addListeners(){
        binding?.viewPager?.addOnPageChangeListener(tabSwipeListener)
    }

    fun removeListeners(){
        binding?.viewPager?.removeOnPageChangeListener(tabSwipeListener)
    }

    override fun getLPSForFragment(): String {
        return "Enrollments"
    }

    override fun getScreenNameForFragment(): String {
        return "Enrollments Tabs"
    }

}
