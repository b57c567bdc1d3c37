/*
 * Shows the lessons of one concept in a scrolling Epoxy list, loaded page by page through
 * BatchViewModel and rendered by TopicDetailsController. onCreate reads the navigation arguments
 * and starts the first fetch. onViewCreated then wires the controller callbacks, the LiveData
 * observers, the header, the back button and the scroll listener. Each emitted lesson list is
 * pushed into the controller, which rebuilds its models. Reaching the bottom of the list fetches
 * the next page, and the controller's click callbacks open other screens through the injected
 * navigator.
 */
package com.quadator.batch

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.moshi.Moshi
import com.quadator.batch.controllers.TopicDetailsController
import com.quadator.batch.databinding.FragmentTopicDetailsBinding
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicDetailsFragment : UnAnalyticsFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, and the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentTopicDetailsBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var controller: TopicDetailsController

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var viewModel: BatchViewModel

    val args: TopicDetailsFragmentArgs by navArgs()

    private var batchGoalUid: String? = null

    /**
     * Running sum of vertical scroll deltas, where scrolling down adds and scrolling up subtracts,
     * so returning toward the top brings it back toward zero.
     */
    var totalScrolledY = 0
    /**
     * Set only when the arguments carry a non-null id; while it is null, the paging and see-more
     * fetches do nothing.
     */
    var conceptUid: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sits in onCreate rather than onViewCreated, so the first fetch runs once per fragment
        // instance, before any observer is attached.
        val conceptId = args.conceptUid
        batchGoalUid = args.batchGoalUid
        if (conceptId != null) {
            conceptUid = conceptId
            viewModel.fetchLessonsInConcept(conceptId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own inflater and without the container as parent.
        _binding = FragmentTopicDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is nulled, because binding throws afterwards.
        binding.topicEpoxy.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupEpoxy attaches the controller and its callbacks before addListeners starts feeding
        // it data and requesting builds.
        setupEpoxy()
        addListeners()
        setupHeader()
        setupBackButton()
        addScrollListener()
    }

    fun setupBackButton() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun setupHeader() {
        val title = args.conceptName

        if (title != null) {
            binding.heading.text = title
        }
    }

    fun addListeners() {
        // Each non-null list replaces the controller data, and requestModelBuild then rebuilds the
        // models. batchUserState is filled only once, from storeSkuData; if storeSkuData is still
        // null, it is tried again on the next emission.
        viewModel.lessonsInConceptTransformedData.observeFreshly(
            viewLifecycleOwner
        ) {
            it?.let { topicItems ->

                controller.apply {
                    data = topicItems
                    isFromStorePurchase = viewModel.isFromStorePurchase

                    if (controller.batchUserState == null) {
                        controller.batchUserState =
                            viewModel.storeSkuData?.getUserBatchAccessState()
                    }

                    requestModelBuild()
                }
            }
        }
        viewModel.isLessonDetailsDataLoading.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        }
        // Forwards the per-item loading state set by the see-more callback in setupEpoxy.
        viewModel.lessonOfConceptsInProgrammeLoadingLiveData.observe(
            viewLifecycleOwner
        ) {
            controller.setLoadingData(it)
        }
    }

    fun addScrollListener() {
        binding.topicEpoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrolledY += dy

                // For example, scrolling down 5 then 4 gives 9, which shows the separator;
                // scrolling back up 2 gives 7, which hides it again.
                if (totalScrolledY > 8) {
                    binding.toolbarSeparator.show()
                } else {
                    binding.toolbarSeparator.hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. Comparing with
                // false also rejects a null loading value, and together with the loading check
                // this keeps repeated scroll-state changes from starting overlapping page
                // requests.
                if (!recyclerView.canScrollVertically(1) &&
                    viewModel.isLessonDetailsDataLoading.value == false &&
                    viewModel.hasNextLessonsInConcept()
                ) {
                    binding.progressBarContainer.startLoader()
                    conceptUid?.let { viewModel.fetchLessonsInConcept(it, true) }
                }
            }
        })
    }

    fun setupEpoxy() {
        // Marks the given id as loading before the fetch, so the controller can reflect it through
        // lessonOfConceptsInProgrammeLoadingLiveData.
        controller.seeMore = {
            viewModel.updateLessonOfConceptsInProgrammeLoading(it, true)
            conceptUid?.let { conceptId ->
                viewModel.fetchLessonOfConceptsInProgramme(
                    conceptId,
                    it,
                )
            }
        }
        controller.onEducatorClick = {
            navigator.gotoPlusEducatorProfileScreen(
                requireContext(),
                it,
                viewModel.shouldReinitReact
            )
        }
        controller.goToTestInstructionScreen = {
            navigator.goToTestInstructionScreen(
                requireContext(),
                it
            )
        }
        controller.goToLiveClass = { goToLiveClass(it) }
        // Passes the literal type "course" together with the clicked id.
        controller.onCardClick = {
            navigator.gotoPlusCourseLandingScreen(
                requireContext(),
                "course",
                it,
                viewModel.shouldReinitReact
            )
        }
        binding.topicEpoxy.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With no item animator, rebuilding the models swaps rows without change animations.
        binding.topicEpoxy.itemAnimator = null
        binding.topicEpoxy.setController(controller)
    }

    fun goToLiveClass(uid: String) {
        // Runs on Dispatchers.Default in the view's lifecycle scope, so destroying the view
        // cancels it. Any exception is printed rather than rethrown, including the one
        // requireContext raises if the fragment is detached. The JSON for ClassMetaData("planner",
        // null) is URL-encoded before it is handed to the navigator.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val json =
                    moshi.adapter(ClassMetaData::class.java).toJson(ClassMetaData("planner", null))
                val encodedUrl = Uri.encode(json)
                navigator.goToLiveClass(
                    requireContext(),
                    uid,
                    viewModel.shouldReinitReact,
                    encodedUrl
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both overrides return constant labels for the UnAnalyticsFragment hooks.
     */
    override fun getLPSForFragment(): String {
        return "Batch"
    }

    override fun getScreenNameForFragment(): String {
        return "Batch Topic Detail"
    }
}
