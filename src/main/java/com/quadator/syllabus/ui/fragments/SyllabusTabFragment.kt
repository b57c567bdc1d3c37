/*
 * Shows one topic's syllabus as a tabbed pager, taking its title and tab setup from navigation
 * arguments and its subtitle and loading state from the injected view model. onCreateView inflates
 * the binding, and onViewCreated then runs initUi, subscribeToObservers and addListeners in that
 * order. Each page selection sends an analytics event with the current goal and topic.
 * onDestroyView detaches the page listener and releases the binding. The fragment also hands its
 * overlay container to tooltip code through SyllabusToolTipViewBinder.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.SyllabusTabFragmentBinding
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel

class SyllabusTabFragment :
    UnAnalyticsFragment(),
    SyllabusToolTipViewBinder {
    override fun getLPSForFragment(): String = "Syllabus"
    override fun getScreenNameForFragment(): String = "Syllabus - Topic"

    /**
     * Read lazily from this fragment's arguments Bundle through
     * SyllabusTabFragmentArgs.fromBundle, so a missing topic_uid or topic_name throws on first
     * access.
     */
    internal val args: SyllabusTabFragmentArgs by navArgs()

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: SyllabusTabFragmentBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var tabAdapter: SyllabusTabAdapter

    @Inject
    lateinit var viewModel: SyllabusMainViewModel

    @Inject
    lateinit var syllabusEvents: SyllabusEvents

    /**
     * Pager positions matched in onPageSelected; any other position sends no event.
     */
    companion object {
        private const val START_LEARNING_TAB = 0
        private const val COURSES_TAB = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SyllabusTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        subscribeToObservers()
        addListeners()
    }

    fun initUi() {
        // An educator syllabus with a known name gets the formatted syllabus_by_s subtitle; a null
        // name or a non-educator syllabus gets an empty subtitle.
        if (viewModel.isEducatorSyllabus) {
            binding.root.subTitle = viewModel.educatorName?.let {
                getString(R.string.syllabus_by_s, it)
            } ?: ""
        } else {
            binding.root.subTitle = ""
        }
        binding.root.title = args.topicName
        // The adapter must be filled before it is attached at the next steps, and
        // setupWithViewPager needs the attached adapter to build the tabs.
        tabAdapter.initializeFragments(args.hasCourses, args.topicUid, args.topicName)
        // Uses the same hasCourses flag that decided the adapter's pages, so the tab bar matches
        // them.
        binding.root.enableTab = args.hasCourses
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.offscreenPageLimit = 2 // prevents fragment from Recreating itself on tab swipe
        binding.root.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun subscribeToObservers() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.root.loading = it!!
        }
    }

    fun addListeners() {
        binding.viewPager.addOnPageChangeListener(tabSwipeListener)
    }

    fun removeListeners() {
        binding.viewPager.removeOnPageChangeListener(tabSwipeListener)
    }

    /**
     * Kept as one instance so removeListeners can detach the same object that addListeners
     * attached.
     */
    private val tabSwipeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // For example, swiping to position 1 sends the courses tab event, and returning to
            // position 0 sends the start learning event.
            when (position) {
                START_LEARNING_TAB -> {
                    syllabusEvents.sendStartLearningClickEvent(
                        viewModel.currentGoalLiveData.value,
                        args.topicUid,
                        args.topicName
                    )
                }
                COURSES_TAB -> {
                    syllabusEvents.sendCoursesTabClickEvent(
                        viewModel.currentGoalLiveData.value,
                        args.topicUid,
                        args.topicName
                    )
                }
            }
        }
    }

    override fun getToolTipHighlighterView(): UnToolTipHighlighterView {
        return binding.overlayContainer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is cleared, because removeListeners reads binding.viewPager.
        removeListeners()
        _binding = null
    }
}
