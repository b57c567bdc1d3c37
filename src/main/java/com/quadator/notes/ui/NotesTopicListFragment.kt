/*
 * Shows the note topics of one goal, copying the goal id and name from the navigation args into
 * the shared view model. Each topic list emission builds a new controller seeded with the current
 * pricing, and later pricing emissions update that controller. A loading flag swaps the loader for
 * the list. Topic clicks log an event and open the concept screen.
 */
package com.quadator.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.notesModel.NoteTopic
import com.quadator.notes.NotesEvents
import com.quadator.notes.NotesViewModel
import com.quadator.notes.controller.NotesTopicListController
import com.quadator.notes.controller.NotesTopicListListener
import com.quadator.notes.databinding.FragmentNotesTopicListBinding
import kotlin.math.abs
import javax.inject.Inject

class NotesTopicListFragment : UnAnalyticsFragment(), NotesTopicListListener {
    private var _binding: FragmentNotesTopicListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var notesViewModel: NotesViewModel
    lateinit var notesEvents: NotesEvents
    val args by navArgs<NotesTopicListFragmentArgs>()

    private lateinit var controller: NotesTopicListController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotesTopicListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notesViewModel.goalUid = args.goalUid
        notesViewModel.goalName = args.goalName
        // Observers are registered first, so the list requested in setupUI reaches an observer
        // that is already in place.
        setupObservers()
        setupUI()
    }

    fun addTitleOffScrollListener() {
        // The offset is zero when the bar is expanded and grows negative as it collapses. Example:
        // an app bar of 300 with a toolbar of 100 gives a range of 200. An offset of -60 leaves
        // 140, so percent is 0.7 and alpha is 0. An offset of 0 gives a percent of 1 and an alpha
        // of 1, because (1 - 0.7) times 10/3 is 1.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.height - binding.toolbar.height
            val remainingScroll = scrollRange - abs(verticalOffset)
            val percent = remainingScroll.toFloat() / scrollRange
            if (percent < 0.7f) {
                // Alpha is from 0 to 1
                // We want to use last 30% of the scroll range
                binding.subTitle.alpha = 0f
            } else {
                binding.subTitle.alpha = (percent - 0.7f) * (10f / 3f)
            }
            // The divider appears only once the bar is fully collapsed and no scroll remains.
            binding.divider.isVisible = remainingScroll <= 0
        }
    }

    fun setupUI() {
        addTitleOffScrollListener()
        // Fetches only while the LiveData holds no value, so a recreated view shows a list that
        // was already loaded instead of requesting it again.
        if (notesViewModel.getNotesTopicListLiveData().value == null) {
            notesViewModel.getTopicList()
        }
        binding.toolbar.setNavigationOnClickListener {
            handleBackClick()
        }
    }

    fun setupObservers() {
        notesViewModel.getNotesTopicListLiveData()
            .observe(viewLifecycleOwner, { noteTopicGroupList ->
                controller =
                    NotesTopicListController(requireContext().applicationContext, noteTopicGroupList, GlideLoader, notesViewModel.isPlusUserForCurrentGoal(), this)
                binding.topicListView.setControllerAndBuildModels(controller)
                // Pricing may arrive before the list, and reading its current value here covers
                // that order.
                controller.setPriceData(notesViewModel.getGoalPricing().value)
            })

        observeFreshly(notesViewModel.getLoadingLiveData(), viewLifecycleOwner, {
            if (it) {
                showLoader()
            } else {
                hideLoader()
            }
        })
        notesViewModel.getGoalPricing().observe(viewLifecycleOwner, { priceData ->
            // The controller only exists once the topic list has arrived
            if (::controller.isInitialized) {
                controller.setPriceData(priceData)
            }
        })
    }

    fun handleBackClick() {
        // When there is nothing left to pop, the whole activity is closed.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun showLoader() {
        binding.loader.startLoader()
        hide(binding.topicListView)
    }

    fun hideLoader() {
        binding.loader.stopLoader()
        show(binding.topicListView)
    }

    override fun getScreenNameForFragment(): String = "Notes"
    override fun getLPSForFragment(): String = "Notes"

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared before the binding is dropped, because the getter throws once the
        // field is null.
        binding.topicListView.clear()
        _binding = null
    }

    override fun onTopicClick(color: String, noteTopic: NoteTopic) {
        // A topic missing a uid or name is ignored, with no event and no navigation. This check is
        // what lets the !! calls below hold.
        if (!noteTopic.uid.isNullOrEmpty() && !noteTopic.name.isNullOrEmpty()) {
            notesEvents.sendNotesTopicSelected(notesViewModel.goalUid, notesViewModel.goalName)
            findNavController().navigate(
                NotesTopicListFragmentDirections.openConceptScreen(
                    noteTopic.uid!!,
                    noteTopic.name!!,
                    color
                )
            )
        }
    }

    override fun onSubscriptionClick() {
        notesViewModel.goToGetSubscriptionScreen(notesEvents, requireContext())
    }
}
