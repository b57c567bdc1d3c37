/*
 * Shows one topic's chapter list through an Epoxy controller. It fetches topic-wise data for the
 * navigation argument's topic uid and the shared language preference, then passes each emission to
 * the controller and to a bottom pill. onViewCreated binds the controller to the list before the
 * fetch and the collection start. The pill's click opens a chooser sheet whose pick expands that
 * topic and scrolls to it. Chapter and block clicks build a PracticeSessionRequest and navigate to
 * the attempt screen, except that a "pyq" block opens a chooser sheet instead.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.core.util.isTrue
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.api.data.request.PracticeSessionRequest
import com.quadator.practice.data.models.PracticeTopicChooserBsData
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.databinding.FragmentPracticeTopicBinding
import com.quadator.practice.epoxy.controller.PracticeTopicController
import com.quadator.practice.epoxy.model.ListLargeItemModel_
import com.quadator.practice.ui.PracticeTopicClickListener
import com.quadator.practice.ui.bottomsheet.PracticeTopicChooserBottomSheetFragment
import com.quadator.practice.utils.doOnValidContent
import com.quadator.practice.viewmodels.PracticeTopicViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest

class PracticeTopicFragment : UnAnalyticsFragment(), PracticeTopicClickListener {
    /**
     * Non-null only from onCreateView to onDestroyView, and every access goes through a null-safe
     * call, so callbacks that run after the view is gone do nothing.
     */
    private var binding: FragmentPracticeTopicBinding? = null
    val args: PracticeTopicFragmentArgs by navArgs()

    @Inject
    lateinit var sharedViewModel: PracticeViewModel
    @Inject lateinit var viewModel: PracticeTopicViewModel

    @Inject
    lateinit var controller: PracticeTopicController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPracticeTopicBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        makeApiCall()
        subscribeToObservers()
    }

    fun subscribeToObservers() {
        // Tied to the view's lifecycle, so collection pauses below STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.topicWiseData.collectLatest { data ->
                controller.hasSubscription = viewModel.hasSubscription()
                // The first result is expanded before the data is assigned; null data or empty
                // results leave expansion as it was.
                data?.results?.firstOrNull()?.let {
                    controller.expandTopic(it.uid)
                }
                controller.topicWiseData = data
                setUpBottomPill(data)
            }
        }
    }

    fun setUpBottomPill(data: TopicWiseBlockResponse?) {
        // Returns early when data or its count is null, so the pill stays hidden. Otherwise the
        // count picks the plural form and also fills the format argument, e.g. 1 gives the
        // singular string and 5 the plural one with 5.
        val count = data?.count?.toInt() ?: return
        binding?.tvChapter?.text = context?.resources?.getQuantityString(
            R.plurals.practice_topic_count,
            count,
            count
        )
        binding?.tvChapter?.show()
        binding?.tvChapter?.setOnClickListener {
            setUpTopicPillClick(data)
        }
    }

    fun setUpTopicPillClick(data: TopicWiseBlockResponse?) {
        // Null entries become empty name and uid strings, and null results give a null item list.
        val topics = data?.results?.map {
            PracticeTopicChooserBsData(topicName = it?.name ?: "", topicUid = it?.uid ?: "")
        }
        val topicName = args.topicName
        val bs = PracticeTopicChooserBottomSheetFragment.make(
            PracticeTopicChooserBottomSheetFragment.Data(
                items = topics,
                topicName = topicName
            )
        )
        bs.show(childFragmentManager, "PracticeTopicChooserBottomSheetFragment")
        bs.setOnClick { index, uid ->
            controller.expandTopic(uid)
            // The header id is rebuilt from "topic_header_", the uid and the index, so it must
            // match the id the controller gives that header.
            val pos = controller.adapter.getModelPosition(
                ListLargeItemModel_().id("topic_header_${uid}_$index")
            )
            // The snap runs 300 ms later through binding?, so it is skipped if the view was
            // destroyed in the meantime.
            binding?.epoxyView?.postDelayed(
                {
                    binding?.epoxyView?.smoothSnapToPosition(pos)
                },
                300
            )
        }
    }

    /**
     * A null language entry or preference falls back to zero.
     */
    fun makeApiCall() {
        viewModel.fetchTopicWiseData(
            sectionUid = args.topicUid,
            language = sharedViewModel.practiceLanguageData.value?.userPreference.orZero()
        )
    }

    fun setUpUi() = binding?.run {
        root.setTitle(args.topicName)
        controller.topicName = args.topicName
        epoxyView.setController(controller)
    }

    /**
     * The click listener and list are released before the binding is dropped.
     */
    override fun onDestroyView() {
        binding?.tvChapter?.setOnClickListener(null)
        binding?.epoxyView?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun handleChapterClick(
        chapter: TopicWiseBlockResponse.Chapter?,
        chapterIndex: Int?,
    ) {
        // Subscribers get the smaller of the chapter total and chapterIndex, with nulls as 0: a
        // total of 40 and an index of 25 give 25, and a total of 10 gives 10. Other users get
        // freeQuestionCount, which may be null.
        val questionCount: Int? = if (viewModel.hasSubscription())
            min(chapter?.totalQuestionCount.orZero(), chapterIndex.orZero())
        else
            chapter?.freeQuestionCount
        // Completed when attempted equals total, which includes both being null. Resume when some
        // are attempted but not all, e.g. 5 of 20.
        val req = PracticeSessionRequest(
            UIDs = chapter?.uid,
            noOfQuestions = questionCount,
            language = sharedViewModel.practiceLanguageData.value?.userPreference,
            isCompleted = chapter?.totalQuestionsAttempted == chapter?.totalQuestionCount,
            isResumeFlow = chapter?.totalQuestionsAttempted.orZero() > 0 && chapter?.totalQuestionsAttempted != chapter?.totalQuestionCount,
            lpss = "Subject - See All",
            topologyName = args.topicName
        )
        findNavController().safeNavigate(
            PracticeTopicFragmentDirections.actionTopicToAttemptPracticeFragment(req)
        )
    }

    override fun handleChooserClick(
        block: TopicWiseBlockResponse.Block,
        chapterUid: String?,
        chapterIndex: Int?,
    ) {
        // Users without a subscription get no response to block clicks.
        if (!viewModel.hasSubscription()) {
            return
        }
        // Compares blockType with "pyq", ignoring case.
        if (block.blockType?.equals(PYQ, true).isTrue()) {
            // A null chapterIndex is sent as 30.
            val i = chapterIndex ?: 30
            chapterUid?.doOnValidContent {
                findNavController().safeNavigate(
                    PracticeTopicFragmentDirections.actionPracticeTopicFragmentToPyqChooserBsFragment(it, i)
                )
            }
        } else {
            // Same rule as for chapters: a block total of 12 and an index of 30 give 12.
            val questionCount: Int? = if (viewModel.hasSubscription())
                min(block.totalQuestionCount.orZero(), chapterIndex.orZero())
            else
                block.freeQuestionCount
            // incorrectAttemptsPractice is true for an "incorrect" block type in any case and null
            // when blockType is null.
            val req = PracticeSessionRequest(
                UIDs = chapterUid,
                noOfQuestions = questionCount,
                language = sharedViewModel.practiceLanguageData.value?.userPreference,
                lpss = "Subject - See All",
                isReattempt = false,
                isResumeFlow = false,
                incorrectAttemptsPractice = block.blockType?.equals(INCORRECT, true)
            )
            findNavController().safeNavigate(
                PracticeTopicFragmentDirections.actionTopicToAttemptPracticeFragment(req)
            )
        }
    }

    override fun getScreenNameForFragment() = SCREEN_NAME
    companion object {
        private const val SCREEN_NAME = "TopicWise Practice Screen"

        private const val INCORRECT = "incorrect"
        private const val PYQ = "pyq"
    }
}
