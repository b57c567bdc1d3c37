/*
 * Shows the children of one topology node as a vertical list and opens a topic's details when an
 * item is tapped. onCreate reads the navigation arguments and asks the injected BatchViewModel to
 * fetch children for the topology uid. onViewCreated then sets up observers: each non-empty
 * children list rebuilds the list controller, and the loading flag starts or stops the loader. A
 * tap clears the view model's topic-detail state, navigates with the concept's uid and name plus
 * the batch goal uid, and sends an analytics event.
 */
package com.quadator.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.batch.controllers.BatchTopicGroupItemController
import com.quadator.batch.databinding.FragmentTopicGroupBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.batchTopicTopologyChildrenModel.TopologyChildrenData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

class TopicGroupFragment : UnAnalyticsFragment() {
    private var _binding: FragmentTopicGroupBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView.
     */
    val binding get() = _binding!!
    val args by navArgs<TopicGroupFragmentArgs>()

    @Inject
    lateinit var viewModel: BatchViewModel
    @Inject
    lateinit var controller: BatchTopicGroupItemController
    @Inject
    lateinit var batchEvents : BatchEvents
    /**
     * Copied from the arguments in onCreate and forwarded unchanged to the details screen on each
     * tap.
     */
    private var batchGoalUid : String? = null

    override fun getLPSForFragment(): String = "Batch"

    var totalScrolledY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val topologyUid = args.topologyUid
        batchGoalUid = args.batchGoalUid

        // The fetch is in onCreate, not in the view callbacks, so it runs once per fragment
        // instance and is skipped when the uid is null.
        topologyUid?.let { viewModel.fetchTopologyChildren(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTopicGroupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled, because the binding getter throws once it is null.
        binding.epoxyTopicGroup.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // attached again on the next onViewCreated.
        addListners()
        setupBackButton()
        addOnScrollListener()
    }

    fun setupHeader() {
        args.topologyName?.let {
            // When topologyName is null, the heading keeps whatever text the layout gives it.
            binding.heading.text = args.topologyName
        }
    }

    fun sendBatchSyllabusDetailsViewed(uid: String?, level: Long?, name: String?, topicName: String?) {
        val currentGoal = viewModel.currentGoal.value
        val batchDetails = viewModel.batchDetails.value
        val privateUserData = viewModel.privateUserData.value
        // Counts as paid only for the StorePurchased state; a null storeSkuData gives false.
        val isPaidBatch = viewModel.storeSkuData?.getUserBatchAccessState() is BatchUserState.StorePurchased
        batchEvents.batchSyllabusDetailsViewed(currentGoal, batchDetails, privateUserData, uid, level, name, isPaidBatch, topicName)
    }

    fun addListners() {
        viewModel.topologyChildrenData.observe(viewLifecycleOwner) {
            // Null or empty emissions are ignored, so the list already on screen stays as it is.
            if (it != null && it.isNotEmpty()) {
                setupEpoxy(it)
            }
        }
        viewModel.loadingChildrenData.observe(viewLifecycleOwner){
            if(it) {
                binding.progressBarContainer.startLoader()
            }
            else {
                binding.progressBarContainer.stopLoader()
            }
        }
    }

    fun addOnScrollListener() {
        binding.epoxyTopicGroup.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Show the toolbar separator once the list has scrolled past a few pixels
                totalScrolledY += dy
                // dy is positive when scrolling down, so scrolling down 5 then 6 gives 11 and
                // shows the separator, and scrolling back up 4 gives 7 and hides it.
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

    fun setupEpoxy(list: List<TopologyChildrenData>) {
        args.topologyUid?.let {
            // Only a non-null uid is assigned, so a null argument leaves the controller's previous
            // selection in place.
            controller.selectedTopologyUid = it
        }
        // The view model's selection and cleared data are set before navigating, so the details
        // screen starts from this concept's fresh state.
        controller.gotoTopicDetails = {
            viewModel.selectedConcept = it
            viewModel.clearTopicDetailsData()
            viewModel.clearLessonOfConceptsInProgrammeLoadingData()
            viewModel.initializingTopicDetails = true
            findNavController().currentDestination?.let { current ->
                if (current.id == R.id.topicGroupFragment) {
                    // Navigates only while this fragment is the current destination, because this
                    // action is not defined from another destination, such as after a quick second
                    // tap. The analytics event below is still sent when navigation is skipped.
                    findNavController().navigate(
                            TopicGroupFragmentDirections.actionTopicGroupFragmentToTopicDetailsFragment(
                                it.uid,
                                it.name,
                                batchGoalUid
                            )
                    )
                }
            }
            sendBatchSyllabusDetailsViewed(it.uid, it.level, it.name, it.name)
        }
        // Each new list reruns the whole setup: data, layout manager, clearing the view, attaching
        // the controller and requesting a model build.
        controller.data = list
        binding.epoxyTopicGroup.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.epoxyTopicGroup.clear()
        binding.epoxyTopicGroup.setController(controller)
        controller.requestModelBuild()
    }

    override fun getScreenNameForFragment(): String = "Batch Topic Group"
}
