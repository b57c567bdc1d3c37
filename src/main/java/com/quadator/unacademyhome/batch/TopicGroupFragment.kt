/*
 * Shows the children of one syllabus topology node as a vertical Epoxy list and opens the topic
 * details screen when a child is tapped. onCreate reads the navigation arguments and asks the
 * injected BatchViewModel to fetch the children. onViewCreated sets the header, LiveData
 * observers, back button and scroll listener. Each non-empty emission of topologyChildrenData goes
 * to setupEpoxy, which gives the controller a tap callback that primes view model state, navigates
 * and sends an analytics event. The binding exists only between onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.controllers.BatchTopicGroupItemController
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.FragmentTopicGroupBinding
import javax.inject.Inject

class TopicGroupFragment : UnAnalyticsFragment() {

    val args: TopicGroupFragmentArgs by navArgs()
    private var _binding: FragmentTopicGroupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    val binding: FragmentTopicGroupBinding
        get() = _binding!!
    private var batchGoalUid: String? = null

    @Inject
    lateinit var viewModel: BatchViewModel
    @Inject
    lateinit var controller: BatchTopicGroupItemController
    /**
     * Running sum of vertical scroll deltas from the list's listener, for example 5 then 6 gives
     * 11; it decides whether the toolbar separator is shown.
     */
    var totalScrolledY = 0

    @Inject
    lateinit var batchEvents: BatchEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val topologyUid = args.topologyUid
        batchGoalUid = args.batchGoalUid
        // The fetch runs only when a topology uid was passed; a null uid leaves the list empty.
        topologyUid?.let {
            viewModel.fetchTopologyChildren(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopicGroupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Epoxy list is cleared while the binding is still set, because the binding is dropped
        // on the next line.
        binding.epoxyTopicGroup.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        addListners()
        setupBackButton()
        addOnScrollListener()
    }

    fun setupHeader() {
        args.topologyName?.let {
            binding.heading.text = it
        }
    }

    fun sendBatchSyllabusDetailsViewed(uid: String?, level: Long?, name: String?) {
        batchEvents.batchSyllabusDetailsViewed(
            currentGoal = viewModel.currentGoal.value,
            batchDetailData = viewModel.batchDetails.value,
            privateUser = viewModel.privateUserData.value,
            conceptUid = uid,
            conceptLevel = level,
            conceptName = name
        )
    }

    fun addListners() {
        // Null or empty emissions are ignored, so the list shown last stays in place.
        viewModel.topologyChildrenData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                setupEpoxy(it)
            }
        }
        viewModel.loadingChildrenData.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        }
    }

    fun addOnScrollListener() {
        binding.epoxyTopicGroup.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                totalScrolledY += dy
                // The separator appears once content sits more than 8 px under the toolbar;
                // scrolling down 10 gives 10 and shows it, then up 3 gives 7 and hides it.
                if (totalScrolledY > 8) {
                    binding.toolbarSeparator.show()
                } else {
                    binding.toolbarSeparator.hide()
                }
            }
        })
    }

    fun setupBackButton() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun setupEpoxy(data: List<TopologyChildrenData>) {
        args.topologyUid?.let {
            controller.selectedTopologyUid = it
        }

        // View model state is set before navigating so the details screen starts with the selected
        // concept and cleared detail and lesson data.
        controller.gotoTopicDetails = {
            viewModel.selectedConcept = it
            viewModel.clearTopicDetailsData()
            viewModel.clearLessonOfConceptsInProgrammeLoadingData()
            viewModel.initializingTopicDetails = true

            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.topicGroupFragment) {
                    val action =
                        TopicGroupFragmentDirections.actionTopicGroupFragmentToTopicDetailsFragment(
                            it.uid,
                            it.name,
                            batchGoalUid
                        )
                    findNavController().navigate(action)
                }
            }
            sendBatchSyllabusDetailsViewed(
                uid = it.uid,
                level = it.level,
                name = it.name
            )
        }

        // Data is set and the callback assigned before the controller is attached and asked to
        // build models, so the first build already uses this list.
        controller.setData(data)
        binding.epoxyTopicGroup.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.epoxyTopicGroup.clear()
        binding.epoxyTopicGroup.setController(controller)
        controller.requestModelBuild()
    }

    /**
     * Analytics names reported for this screen.
     */
    override fun getLPSForFragment(): String {
        return "Batch"
    }

    override fun getScreenNameForFragment(): String {
        return "Batch Topic Group"
    }
}
