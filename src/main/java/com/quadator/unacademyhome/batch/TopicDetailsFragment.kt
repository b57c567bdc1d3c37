/*
 * Shows the lessons of one concept in a vertical Epoxy list. The first page is fetched in onCreate
 * from the conceptUid argument, and later pages are fetched when the list is scrolled to its end.
 * The injected view model publishes lesson data and loading flags as LiveData, and the fragment
 * forwards these to the controller, which rebuilds its models. setupEpoxy links the controller's
 * callbacks to the navigator (educator, test, live class and course screens) and to the view model
 * (see more). setupEpoxy runs first in onViewCreated, so those callbacks exist before any observed
 * data triggers a model build.
 */
package com.quadator.unacademyhome.batch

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
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.unacademyhome.batch.controllers.TopicDetailsController
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.FragmentTopicDetailsBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicDetailsFragment : UnAnalyticsFragment() {

    private val args: TopicDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var controller: TopicDetailsController

    @Inject
    lateinit var moshi: Moshi

    private var _binding: FragmentTopicDetailsBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null outside it.
     */
    val binding get() = _binding!!
    /**
     * Running sum of vertical scroll deltas since the listener was added. For example, scrolling
     * down 10 and then up 4 leaves 6.
     */
    var totalScrolledY = 0
    /**
     * Set only from the navigation argument. If it stays null, no lessons are fetched, and paging
     * and see-more never fetch.
     */
    var conceptUid : String? = null
        private set
    private var batchGoalUid : String? = null
    override fun getScreenNameForFragment(): String? {
        return "Batch Topic Detail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val conceptUidArg = args.conceptUid
        batchGoalUid = args.batchGoalUid
        // A null concept uid skips the initial fetch entirely.
        if (conceptUidArg != null) {
            conceptUid = conceptUidArg
            viewModel.fetchLessonsInConcept(conceptUidArg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopicDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs while the binding is still non-null; after the next line, any access to
        // binding would throw.
        binding.topicEpoxy.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEpoxy()
        addListeners()
        setupHeader()
        setupBackButton()
        addScrollListener()
    }

    override fun getLPSForFragment(): String {
        return "Batch"
    }

    fun setupBackButton() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun setupHeader() {
        args.conceptName?.let {
            binding.heading.text = it
        }
    }

    fun addListeners() {
        viewModel.lessonsInConceptTransformedData.observeFreshly(viewLifecycleOwner) {
            // Null emissions are ignored, so the controller keeps its previous data.
            if (it == null) return@observeFreshly
            controller.setData(it)
            // The user's batch access state is copied from the store SKU data only while the
            // controller has none. It is set before requestModelBuild so the build can use it.
            if (controller.batchUserState == null) {
                controller.batchUserState = viewModel.storeSkuData?.userBatchAccessState
            }
            controller.requestModelBuild()
        }
        viewModel.isLessonDetailsDataLoading.observe(viewLifecycleOwner) { isDataLoading ->
            if (isDataLoading) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        }
        // Per-collection loading state is passed on so the controller can mark the collections
        // that are expanding.
        viewModel.lessonOfConceptsInProgrammeLoadingLiveData.observe(viewLifecycleOwner) {
            controller.setLoadingData(it)
        }
    }

    fun addScrollListener() {
        binding.topicEpoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrolledY += dy
                // The separator is shown once the accumulated scroll exceeds 8. For example, dy
                // values of 5 and 5 give 10, which shows it; scrolling back up by 3 leaves 7,
                // which hides it.
                if (totalScrolledY > 8) {
                    binding.toolbarSeparator.show()
                }else
                {
                    binding.toolbarSeparator.hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fetches the next page only when the list cannot scroll further down, the loading
                // flag is explicitly false (not null), and the view model reports more lessons.
                // The loader is started here directly instead of waiting for the loading LiveData.
                if (!recyclerView.canScrollVertically(1) && viewModel.isLessonDetailsDataLoading.value == false && viewModel.hasNextLessonsInConcept()) {
                    binding.progressBarContainer.startLoader()
                    conceptUid?.let {
                        viewModel.fetchLessonsInConcept(it, true)
                    }
                }
            }
        })
    }

    fun setupEpoxy() {
        // The collection is marked as loading before its fetch starts, so the controller can show
        // its progress state.
        controller.seeMore = { collectionUid ->
            viewModel.updateLessonOfConceptsInProgrammeLoading(collectionUid , true)
            conceptUid?.let {
                viewModel.fetchLessonOfConceptsInProgramme(it , collectionUid)
            }
        }
        controller.onEducatorClick = { eduId ->
            navigator.gotoPlusEducatorProfileScreen(
                requireContext(),
                eduId,
                viewModel.shouldReinitReact
            )
        }
        controller.goToTestInstructionScreen = {  testTaskUid ->
            navigator.goToTestInstructionScreen(
                requireContext(),
                testTaskUid
            )
        }
        controller.goToLiveClass = { liveClassTaskUid ->
            goToLiveClass(liveClassTaskUid)
        }
        controller.onCardClick= { courseUid ->
            navigator.gotoPlusCourseLandingScreen(
                requireContext(),
                "course",
                courseUid,
                viewModel.shouldReinitReact
            )
        }
        binding.topicEpoxy.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With no item animator, rebuilt models replace rows without change animations.
        binding.topicEpoxy.itemAnimator = null
        binding.topicEpoxy.setController(controller)
    }

    fun goToLiveClass(uid: String) {
        // Serialization and navigation run on the Default dispatcher inside the view lifecycle
        // scope. Any exception from either step is caught and only printed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val classMetaData = ClassMetaData("planner", null)
                val adapter = moshi.adapter(ClassMetaData::class.java)
                val classMetaDataJson = adapter.toJson(classMetaData)
                navigator.goToLiveClass(
                    requireContext(),
                    uid,
                    viewModel.shouldReinitReact,
                    Uri.encode(classMetaDataJson)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
