/*
 * Shows the questions of the paper-set topic held in the shared view model as a paged list, and
 * opens a question's solution video when it is tapped. The flow runs setUpUI, then bindData, which
 * reads the topic, asks the view model for a paged list and a load state, and feeds both into the
 * controller and the loader and error views. A section pill lets the user jump to a section: the
 * controller reports section counts through onDataUpdated, and the chosen section position arrives
 * through questionPillClickedPosLiveData. A performance trace starts on each solution tap and
 * stops through clxLaunchedCallback once the player is initialised.
 */
package com.quadator.askadoubt.ui.fragments.paperset

import javax.inject.Inject
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragTextBookPapersetListBinding
import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetQuestionsController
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

class PaperSetQuestionsFragment :
    AadBaseFragment<FragTextBookPapersetListBinding>(FragTextBookPapersetListBinding::inflate),
    QuestionPillDataChangedListener {


    private val PYQ = "PYQ"

    val args: PaperSetQuestionsFragmentArgs by navArgs()
    @Inject
    lateinit var controller: PaperSetQuestionsController
    private var dataPair: Pair<LiveData<PagedList<QuestionItem>>, LiveData<ApiState>>? = null
    private var isScreenTracked = false
    /**
     * Reset in onViewCreated and nulled in onDestroyView, so only a live view stops the trace.
     */
    private var clxLaunchedCallback: (() -> Unit)? = {
        appPerformanceTraces.stopTrace("AAD Past exams to CLX player launch")
    }
    @Inject
    lateinit var catalogueViewModel: AadCatalogueViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView sets the callback to null, so a recreated view must put it back before any
        // tap can pass it to the player.
        clxLaunchedCallback = { appPerformanceTraces.stopTrace("AAD Past exams to CLX player launch") }
        setUpUI()
        bindData()
    }

    override fun onDestroyView() {
        binding.recyclerView.clear()
        clxLaunchedCallback = null
        // Drops a trace that was started by a tap but never stopped because the view went away
        // before the player launched.
        appPerformanceTraces.removeTrace("AAD Past exams to CLX player launch")
        super.onDestroyView()
    }

    fun bindData() {
        // When no topic is selected, nothing is bound and no error view is shown.
        viewModel.selectedPaperSetTopic?.let {
            topicItem = it
            setTitle(it)
            val uId = it.uId
            if (!uId.isNullOrEmpty()) {
                controller.subjectName = args.papersetSubjectName
                bindPaperSetTopicQuestions(uId)
                bindSolutionWatchObserver()
            } else bindErrorView()
        }
    }

    fun bindSolutionWatchObserver() {
        catalogueViewModel.browseWatchLiveData.observe(
            viewLifecycleOwner
        ) {
            // Only a true emission forces a rebuild, so the controller can redraw the watched
            // state of its items.
            if (it) {
                controller.requestForcedModelBuild()
            }
        }
    }

    fun setTitle(item: TopicItem?) {
        binding.container.setTitle(item?.title.orEmpty())
    }

    fun bindPaperSetTopicQuestions(uId: String) {
        // Once set, the pair is reused: a recreated view observes the same LiveData and never
        // calls getPaperSetQuestionsList again. A retry clears the pair first.
        val (pagedListLiveData, apiStateLiveData) = dataPair
            ?: viewModel.getPaperSetQuestionsList(
                uId
            ).also {
                dataPair = it
            }

        pagedListLiveData.observe(viewLifecycleOwner) {
            controller.submitList(it)
            // isScreenTracked is never reset, so the screen is tracked as loaded once per fragment
            // instance, even across view recreation.
            if (!isScreenTracked) {
                isScreenTracked = true
                trackScreenAsLoaded()
            }
        }

        apiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                ApiState.Loading -> {
                    // During a later page load the list stays visible and only
                    // controller.isLoading changes. The full-screen loader appears only while the
                    // adapter is still empty.
                    val hasItems = controller.adapter.itemCount > 0
                    controller.isLoading = true
                    if (hasItems) {
                        binding.loader.hide()
                        binding.recyclerView.show()
                    } else {
                        binding.loader.show()
                        binding.recyclerView.hide()
                    }
                }
                ApiState.Success -> {
                    controller.isLoading = false
                    binding.loader.hide()
                    binding.recyclerView.show()
                }
                is ApiState.Error -> {
                    // A count of 0 or 1 counts as the first page, so that case gets a retry view,
                    // for example a failure before any question arrives. A failure with 2 or more
                    // items shows the plain error view.
                    val isFirstPage = controller.adapter.itemCount < 2
                    if (isFirstPage) {
                        showRetryErrorView(it, ::retry)
                    } else {
                        bindErrorView()
                    }
                    controller.isLoading = false
                    binding.loader.hide()
                }
            }
        }
        viewModel.questionPillClickedPosLiveData.observe(viewLifecycleOwner) {
            val sectionPosInAdapter: Int = controller.getSectionPosInAdapter(it)
            // A position the controller cannot map gives NO_POSITION and is ignored. A valid one
            // is scrolled to with the recycler's top as the offset.
            if (sectionPosInAdapter != RecyclerView.NO_POSITION) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    sectionPosInAdapter,
                    binding.recyclerView.top
                )
            }
        }
        controller.onItemClicked = ::handleItemClick
    }

    fun setUpUI() {
        with(binding) {
            container.also {
                it.setOnBackPress {
                    handleBackClick()
                }
                it.hideMenu()
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setController(controller)
            }
            // Registers this fragment to receive onDataUpdated with the per-section question
            // counts.
            controller.listener = this@PaperSetQuestionsFragment
            sectionPill.root.setOnClickListener {
                onPillClicked()
            }
            // The pill fades in and out with scrolling over 400 ms.
            binding.recyclerView.addOnScrollListener(
                FadeInFadeOutAnimOnScrollListener(
                    sectionPill.root,
                    400L
                )
            )
        }
    }

    fun retry() {
        topicItem?.let {
            // The old observers are removed first, because bindPaperSetTopicQuestions adds new
            // ones and the old LiveData would otherwise still drive the views. Clearing dataPair
            // makes it fetch again.
            dataPair?.let { (pagedListLiveData, apiStateLiveData) ->
                pagedListLiveData.removeObservers(viewLifecycleOwner)
                apiStateLiveData.removeObservers(viewLifecycleOwner)
            }
            dataPair = null
            // This observer is removed because bindPaperSetTopicQuestions registers it again. The
            // watch observer is not re-added and so is left alone.
            viewModel.questionPillClickedPosLiveData.removeObservers(viewLifecycleOwner)
            bindPaperSetTopicQuestions(it.uId!!)
        }
    }

    fun onPillClicked() {
        // The controller's titles are stored on the shared view model before navigating, so the
        // chooser screen can read them.
        viewModel.questionPillTitleList = controller.titleList
        findNavController().safeNavigate(
            PaperSetQuestionsFragmentDirections.actionPaperSetToQuestionPillChooser(
                viewModel.selectedPaperSetTopic?.title.orEmpty(),
                args.papersetSubjectName
            )
        )
    }

    fun handleItemClick(questionItem: QuestionItem?, pos: Int?) {
        // The event is logged even for a null item, since the null check comes after it.
        aadEvents.askADoubtCatalogueSolutionViewed(
            viewModel.currentGoal,
            questionItem,
            SectionType.PAPER_SET,
            false,
            viewModel.isFeatureActivationD7Flow,
            "${if(viewModel.isAutomaticSubjectFlowEnabled)"Automatic Subject Selection" else "Regular AAD flow"}"
        )
        val data = questionItem ?: return
        // This trace is stopped by clxLaunchedCallback when the player reports initialisation.
        appPerformanceTraces.startTrace("AAD Past exams to CLX player launch")
        // Both null and false count as unwatched, so the flag is sent for both and skipped only
        // when it is already true.
        if (data.isWatched != true) {
            catalogueViewModel.updateBrowseQuestionsWatchFlag(
                data
            )
        }
        viewModel.goToDoubtSolutionVideoScreen(
            context = requireActivity(),
            selectedVideoData = data.toReactLessonData(
                exerciseName = topicItem?.title,
                entityId = topicItem?.uId,
                exerciseOffset = pos,
                goalUid = viewModel.currentGoal?.uid,
                solutionCategory = PYQ,
                solutionViewType = "Doubt Browse Solution",
                goalName = viewModel.currentGoal?.name,
                subjectName = args.papersetSubjectName,
                doubtType = "Doubt Browse"
            ),
            sectionType = SectionType.PAPER_SET,
            shouldReinitReact = viewModel.shouldReinitReactFromClassSummary,
            playerInitialised = clxLaunchedCallback
        )
    }

    override fun onDataUpdated(questionCountsBySection: SparseIntArray) {
        // total is the number of sections, meaning keys in the array, not the number of questions.
        // The pill text itself is formatted with controller.noOfSections().
        val total = questionCountsBySection.size()
        with(binding.sectionPill) {
            uaChipTv.text =
                getString(if (total == 1) R.string.section_pill_text else R.string.section_pill_text_many).format(
                    controller.noOfSections()
                )
        }
        // A single section hides the pill. Zero sections or two or more show it, and zero uses the
        // plural text.
        if (total == 1) {
            binding.sectionPill.root.hide()
        } else {
            binding.sectionPill.root.show()
        }
    }

    override fun getLPSForFragment(): String = "Ask A Doubt"

    override fun getScreenNameForFragment(): String =
        "Doubts & Solutions - Subject Questions"

}
