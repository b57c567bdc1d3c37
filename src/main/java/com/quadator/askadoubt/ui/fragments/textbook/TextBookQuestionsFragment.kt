/*
 * Shows the questions of the textbook chapter held in viewModel.selectedTextBookChapter as a paged
 * list, and opens the solution player when a question is clicked. onViewCreated first runs
 * setUpUI, which wires the recycler view to the injected controller and the section pill, then
 * bindData, which observes the paged list, its load state, pill choices and the watch flag. The
 * load state decides between the loader, the list and the error views, and retry drops the cached
 * data and observers before binding again. A trace started on an item click is passed to the
 * launch as clxLaunchedCallback and is removed in onDestroyView.
 */
package com.quadator.askadoubt.ui.fragments.textbook

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragTextBookPapersetListBinding
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookQuestionsController
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.helper.QuestionPillDataChangedListener
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.toReactLessonData
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.ui.fragments.AadBaseFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.recyclerview.FadeInFadeOutAnimOnScrollListener
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

class TextBookQuestionsFragment :
    AadBaseFragment<FragTextBookPapersetListBinding>(FragTextBookPapersetListBinding::inflate),
    QuestionPillDataChangedListener {
    val args: TextBookQuestionsFragmentArgs by navArgs()

    @Inject
    lateinit var controller: TextBookQuestionsController
    private val TEXTBOOK = "TextBook"
    /**
     * Holds the paged list LiveData and its load-state LiveData. It outlives the view, so a
     * recreated view reattaches to the same data instead of fetching again; it is null before the
     * first fetch and right after retry.
     */
    private var dataPair: Pair<LiveData<PagedList<QuestionItem>>, LiveData<ApiState>>? = null

    @Inject
    lateinit var catalogueViewModel: AadCatalogueViewModel

    private var clxLaunchedCallback: (() -> Unit)? = { appPerformanceTraces.stopTrace("AAD Textbooks to CLX player launch") }
    /**
     * Lets trackScreenAsLoaded run once per fragment instance, on the first list emission, even
     * when observers are attached again after view recreation or retry.
     */
    private var isScreenTracked:Boolean =false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again here because onDestroyView nulls it; without this, a recreated view would pass
        // null to the player launch and the trace would not be stopped.
        clxLaunchedCallback = { appPerformanceTraces.stopTrace("AAD Textbooks to CLX player launch") }
        setUpUI()
        bindData()
    }

    override fun onDestroyView() {
        // Clears the list and drops the callback and trace before super, while binding is still
        // usable.
        binding.recyclerView.clear()
        clxLaunchedCallback = null
        appPerformanceTraces.removeTrace("AAD Textbooks to CLX player launch")
        super.onDestroyView()
    }

    fun bindData() {
        viewModel.selectedTextBookChapter?.let {
            topicItem = it
            setTitle(it)
            // A chapter with a null or empty uId has nothing to fetch, so it shows the error view.
            // With no selected chapter at all, nothing is bound and the loader from setUpUI stays
            // shown.
            if (!it.uId.isNullOrEmpty()) {
                controller.subjectName = args.textbookSubjectName
                bindQuestionsData(it.uId!!)
                bindSolutionWatchObserver()
            } else {
                bindErrorView()
            }
        }
    }

    fun bindSolutionWatchObserver() {
        // A true emission forces the controller to rebuild its models; a false emission is
        // ignored.
        catalogueViewModel.browseWatchLiveData.observe(viewLifecycleOwner){
            if (it){
                controller.requestForcedModelBuild()
            }
        }
    }

    fun setTitle(item: TopicItem?) {
        binding.container.setTitle(item?.title ?: "")
    }

    /**
     * The first call stores the fetched pair in dataPair; later calls from a recreated view
     * reuse that same pair and only attach new observers, while retry clears it for a new fetch.
     */
    fun bindQuestionsData(uid: String) {
        (dataPair ?: viewModel.getTextBookQuestionsList(uid)
            .also { dataPair = it }).also { (list, loadingState) ->
            list.observe(viewLifecycleOwner) {
                controller.submitList(it)
                if (!isScreenTracked){
                    isScreenTracked =true
                    trackScreenAsLoaded()
                }
            }
            loadingState.observe(viewLifecycleOwner) { apiState ->
                when (apiState) {
                    ApiState.Loading -> {
                        // The full-screen loader shows only while the adapter is empty, as on the
                        // first page. When later pages load, the list stays visible and only the
                        // controller's isLoading flag is set.
                        val size = controller.adapter.itemCount
                        controller.isLoading = true
                        if (size == 0) {
                            binding.loader.show()
                            binding.recyclerView.hide()
                        } else {
                            binding.loader.hide()
                            binding.recyclerView.show()
                        }
                    }
                    ApiState.Success -> {
                        controller.isLoading = false
                        binding.loader.hide()
                        binding.recyclerView.show()
                    }
                    is ApiState.Error -> {
                        // With fewer than two items, for example zero or one, a retry view is
                        // shown whose action calls retry(). With two or more items, bindErrorView
                        // runs instead.
                        if (controller.adapter.itemCount < 2) {
                            showRetryErrorView(apiState) {
                                retry()
                            }
                        } else {
                            bindErrorView()
                        }
                        controller.isLoading = false
                        binding.loader.hide()
                    }
                    else -> {}
                }
            }
        }

        viewModel.questionPillClickedPosLiveData.observe(viewLifecycleOwner) {
            // The chosen pill value is mapped to an adapter position; -1 means no match, so no
            // scroll happens.
            val pos = controller.getExercisePosInAdapter(it)
            if (pos != -1) {
                (binding.recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(pos, binding.recyclerView.top)
            }
        }
        controller.onItemClicked = { item, exerciseNo ->
            handleItemClick(item, exerciseNo)
        }
    }

    /**
     * Does nothing when topicItem is null. The old observers are removed before dataPair is
     * cleared so that the old LiveData stops driving the views. The pill observer is removed as
     * well, because bindQuestionsData registers a new one, which would otherwise fire twice.
     */
    fun retry() {
        topicItem?.let {
            dataPair?.let { (list, loadingState) ->
                list.removeObservers(viewLifecycleOwner)
                loadingState.removeObservers(viewLifecycleOwner)
            }
            dataPair = null
            viewModel.questionPillClickedPosLiveData.removeObservers(viewLifecycleOwner)
            bindQuestionsData(it.uId!!)
        }
    }


    /**
     * The event is logged even for a null item; only a non-null item starts the trace and launches
     * the player.
     */
    fun handleItemClick(item: QuestionItem?, exerciseNo: Int?) {
        aadEvents.askADoubtCatalogueSolutionViewed(
            viewModel.currentGoal,
            item,
            SectionType.TEXT_BOOK,
            isNavigatedToEducator = false,
            isFeatureActivationD7Flow = viewModel.isFeatureActivationD7Flow,
            flowType = if (viewModel.isAutomaticSubjectFlowEnabled) "Automatic Subject Selection" else "Regular AAD flow"
        )
        item?.let {
            appPerformanceTraces.startTrace("AAD Textbooks to CLX player launch")
            // The watch flag is updated when isWatched is false or null, and not when it is
            // already true.
            if(item.isWatched !=true){
                catalogueViewModel.updateBrowseQuestionsWatchFlag(it)
            }
            viewModel.goToDoubtSolutionVideoScreen(
                requireActivity(),
                it.toReactLessonData(
                    exerciseName = topicItem?.title, entityId = topicItem?.uId,
                    exerciseOffset = exerciseNo,
                    goalUid = viewModel.currentGoal?.uid, solutionCategory = TEXTBOOK,
                    solutionViewType = "Doubt Browse Solution", goalName = viewModel.currentGoal?.name,
                    subjectName = args.textbookSubjectName, doubtType = "Doubt Browse"
                ),
                SectionType.TEXT_BOOK,
                shouldReinitReact = viewModel.shouldReinitReactFromClassSummary,
                clxLaunchedCallback,
            )
        }
    }

    fun setUpUI() {
        binding.apply {
            loader.show()
            container.setOnBackPress {
                handleBackClick()
            }
            container.hideMenu()
            recyclerView.setController(controller)
            controller.listener = this@TextBookQuestionsFragment
            sectionPill.root.setOnClickListener {
                onPillClicked()
            }
            // Fades the section pill in and out as the list scrolls.
            val fadeInFadeOutAnimOnScrollListener =
                FadeInFadeOutAnimOnScrollListener(sectionPill.root, 400)
            recyclerView.addOnScrollListener(fadeInFadeOutAnimOnScrollListener)

        }
    }

    fun onPillClicked() {
        // Copies the controller's title list into viewModel before navigating. The chapter title,
        // or an empty string, is passed along with the subject name.
        viewModel.questionPillTitleList = controller.titleList
        findNavController().safeNavigate(
            TextBookQuestionsFragmentDirections.actionTextBookToQuestionPillChooser(
                viewModel.selectedTextBookChapter?.title ?: "",
                args.textbookSubjectName
            )
        )
    }

    /**
     * The string is chosen by the size of data, singular for exactly one entry, but the number
     * formatted into it comes from controller.noOfExercises(). For example, a size of 3 gives the
     * plural text and a visible pill, while a size of 1 hides the pill and a size of 0 shows it.
     */
    override fun onDataUpdated(data: SparseIntArray) {
        val size = data.size()
        binding.sectionPill.uaChipTv.text = String.format(
            getString(
                if (size == 1) R.string.exercise_pill_text
                else R.string.exercise_pill_text_many
            ), controller.noOfExercises()
        )
        if (size == 1) {
            binding.sectionPill.root.hide()
        } else {
            binding.sectionPill.root.show()
        }
    }

    override fun getLPSForFragment(): String = "Ask A Doubt"

    override fun getScreenNameForFragment(): String = "Doubts & Solutions - Concept Questions"
}
