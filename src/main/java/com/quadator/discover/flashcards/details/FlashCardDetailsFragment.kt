/*
 * Shows one flashcard set as a paged stack of cards and keeps the counters, controls and saved
 * progress in line with the card on top of the stack. A pager from the view model is collected for
 * each uid that arrives on `flashCardUid`, and its pages are submitted to the adapter. Scrolling,
 * the arrow buttons and every load-state change all lead to `handleChanges`, which reads the
 * layout manager's current item. Load states also drive the loader, the header metadata, a single
 * scroll to the stored position and the error views. `onViewCreated` sets the metadata and uid
 * before subscribing, and `onDestroyView` saves progress and detaches everything that outlives the
 * view.
 */
package com.quadator.discover.flashcards.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.core.util.orZero
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.discover.R
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.databinding.FlashcardDetailFragmentBinding
import com.quadator.discover.flashcards.FlashCardViewModel
import com.quadator.discover.flashcards.ReverseStackInterpolator
import com.quadator.discover.flashcards.StackLayoutManager
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.helper.showError
import com.quadator.epoxy.paging3.UnPageLoadError

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FlashCardDetailsFragment : UnAnalyticsFragment() {

    companion object {
        const val SCREEN_NAME = "FlashCard Screen"
    }

    /**
     * Non-null only between `onCreateView` and `onDestroyView`, so every use goes through `?.` and
     * does nothing once the view is gone.
     */
    private var binding: FlashcardDetailFragmentBinding? = null
    val args: FlashCardDetailsFragmentArgs by navArgs()
    @Inject
    lateinit var viewModel: FlashCardViewModel
    /**
     * Set to true for each uid collected and cleared by `scroll()` once it lands on the stored
     * card, so the position is restored once per set.
     */
    var shouldScroll: Boolean = false
    /**
     * Set when a failed first load returns a code of 500 or more; it makes the empty-state button
     * leave the screen instead of retrying.
     */
    private var killActivity: Boolean = false
    /**
     * Kept so that `onDestroyView` can remove this exact lambda from the adapter, which lives as
     * long as the fragment.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Created once per fragment and reused by each new view; its `currentItem` is the top-card
     * position read by every handler below.
     */
    private val layoutManager =
        StackLayoutManager(
            false,
            true,
            scale = 1f,
            visibleItemCount = 5,
            interpolator = ReverseStackInterpolator(),
            transformer = ReverseStackInterpolator.ReverseStackTransformer::transform
        )

    val adapter = FlashCardAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FlashcardDetailFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleMeta(args.cardDetails)
        viewModel.flashCardUid.value = args.flashcardUid
        viewModel.getChapters()
        setupUi()
        subscribeToObservers()
        handleProgress()
    }

    /**
     * Every scroll delta queues `handleChanges`, so a fling queues many of them, and each reads
     * `currentItem` when it runs.
     */
    private val snapHelper =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handleChanges()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Snaps once the user lets go, in both the settling and idle states, so the stack
                // always rests on a whole card.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    layoutManager.snap()
                    handleChanges()
                }
            }
        }

    fun handleProgress() {

        // Runs on every combined load-state change; the loader shows only for append loading, not
        // for refresh.
        val listener: (CombinedLoadStates) -> Unit = {
            val showLoader = it.append is LoadState.Loading
            killActivity = false
            binding?.emptyState?.hide()
            binding?.loader?.let { loader ->
                if (showLoader) {
                    loader.show()
                    loader.playAnimation()
                } else {
                    // When not appending, the header is refreshed from the paging source and a
                    // pending position restore is tried.
                    handleChanges()
                    loader.hide()
                    loader.stopAnimation()
                    handleMeta(viewModel.pagingSource?.metaData)
                    scroll()
                }
            }
            (it.refresh as? LoadState.Error ?: it.append as? LoadState.Error)?.error.let { error ->
                (error as? UnPageLoadError)?.let { pageLoadError ->
                    pageLoadError.data?.let { errorCore ->
                        if (adapter.snapshot().isEmpty()) {
                            val error: UnEmptyStateView.Data =
                                if (errorCore.errorCode.toIntOrNull().orZero() >= 500) {
                                    killActivity = true
                                    UnEmptyStateView.Data(
                                        getString(R.string.something_went_wrong),
                                        getString(R.string.discover_error_getting_info),
                                        getString(R.string.discover_go_back),
                                        ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
                                        true
                                    )
                                } else {
                                    UnEmptyStateView.Data(
                                        getString(R.string.discover_problem_connecting),
                                        getString(R.string.some_tech_issue),
                                        getString(R.string.try_again),
                                        ImageSource.DrawableSource(R.drawable.ic_no_result),
                                        true
                                    )
                                }
                            binding?.emptyState?.setData(error)
                            binding?.emptyState?.show()
                        } else {
                            binding?.emptyState?.hide()
                            showError(errorCore) { adapter.retry() }
                        }
                    }
                }
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
    }

    fun subscribeToObservers() {
        // `collectLatest` cancels the previous pager collection when a new uid arrives (as from
        // `btnNext`), so only the latest set's pages reach the adapter.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.flashCardUid.filterNotNull().collectLatest { response ->
                shouldScroll = true
                // Reads `viewModel.metaData` at collection time, which is why callers set the
                // metadata before the uid.
                viewModel.getPager(requireContext(), response, viewModel.metaData).flow
                    .collectLatest { pagingData: PagingData<FlashCardDetails> ->
                        adapter.submitData(pagingData)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Pushes each reported-card list into the adapter; the collection stops with the view
            // lifecycle.
            viewModel.reportedList.collectLatest {
                adapter.updateReported(it)
            }
        }
    }

    /**
     * The 200 ms delay lets the scroll or the layout settle before `currentItem` is read; the
     * result is the `postDelayed` result, or null with no view.
     */
    fun handleChanges(): Boolean? = binding?.recyclerView?.postDelayed({
        val currentIndex = layoutManager.currentItem
        val currentFlashCard =
            adapter?.getItemAtIndex(currentIndex)
        // The summary card is marked with index -1
        val isSummary = currentFlashCard?.index == -1
        if (isSummary) {
            viewModel.sendEventSummaryViewed()
        }

        val data =
            (viewModel.chapterList.value as? ApiState.Success)?.data
        val chapters = data?.chapters
        binding?.let {
            // The left arrow is only dimmed on the first card; its click handler still runs.
            it.ivLeft.alpha = if (currentIndex == 0) 0.5f else 1f

            // Shows the card's own `index` field, not its adapter position, and shows 0 when no
            // card is loaded.
            it.tvCurrentPage.text = currentFlashCard?.index.orZero().toString()
            it.lastPage.showIf(isSummary)
            it.controls.showIf(!isSummary)
            // The next-chapter button appears only on the summary card, and only when there is
            // more than one chapter.
            it.btnNext.showIf(chapters.orEmpty().size > 1 && isSummary)
            // The summary card is counted, so an `itemsCount` of 20 gives "/21".
            it.tvTotalPage.text = "/${viewModel.metaData?.itemsCount.orZero() + 1}"

        }
        // Progress is saved on every pass, even when repeated scroll events report the same card.
        viewModel.saveProgressLocal(
            currentFlashCard?.index.orZero(),
            currentFlashCard?.uid
        )
    }, 200)

    fun setupUi(): Unit? = binding?.run {
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(snapHelper)
        recyclerView.adapter = adapter
        ivDropdown.setOnClickListener {
            findNavController().safeNavigate(
                FlashCardDetailsFragmentDirections.actionFlashCardDetailsFragmentToFlashcardTopicBottomSheet()
            )
        }
        touchContainer.setOnClickListener {
            findNavController().safeNavigate(
                FlashCardDetailsFragmentDirections.actionFlashCardDetailsFragmentToFlashcardTopicBottomSheet()
            )
        }
        // The report sheet opens for the top card's uid only when `doOnValidContent` passes it on.
        menuIconPrimary.setOnClickListener {
            val currentIndex = layoutManager.currentItem
            adapter?.getItemAtIndex(currentIndex)?.uid.also { uId ->
                doOnValidContent(uId) {
                    findNavController().safeNavigate(
                        FlashCardDetailsFragmentDirections.actionFlashCardDetailsFragmentToFlashcardReportBottomSheet(
                            it
                        )
                    )
                }
            }
        }
        menuIconSecondary.setOnClickListener {
            // Holds the share text built from the current goal uid and the current set uid, not an
            // index.
            val currentIndex =
                "learnhub.example/goal/${viewModel.currentGoalFlow.value?.uid}/flashcard/${viewModel.flashCardUid.value}"
            ShareCompat.IntentBuilder(requireContext())
                .setType("text/plain")
                .setChooserTitle("Share")
                .setText(currentIndex)
                .startChooser()
        }
        emptyState.setListener(object : UnEmptyStateView.EmptyStateViewListener {
            override fun onRetryClicked() {
                // After a server-side failure, retrying is replaced by leaving the screen.
                if (killActivity) {
                    requireActivity().onBackPressed()
                } else {
                    adapter.retry()
                }
            }
        })
        ivCross.setOnClickListener {
            requireActivity().onBackPressed()
        }

        btnNext.setOnClickListener {
            // Taps are ignored while the chapter list is still loading.
            if ((viewModel.chapterList.value !is ApiState.Loading)) {
                val data =
                    ((viewModel.chapterList.value as? ApiState.Success)?.data)
                val chapters = data?.chapters
                // Finds the position of the chapter whose uid matches the current set, or -1 when
                // none matches.
                val index = (0 until chapters.orEmpty().count()).indexOfFirst {
                    val matchItem = chapters.orEmpty()[it]
                    matchItem?.flashcardDetails?.flashcardUid == viewModel.flashCardUid.value
                }

                // Move to the next chapter, wrapping around to the first one
                val newIndex = (index + 1) % (chapters?.size ?: 1)
                val nextChapter = chapters?.getOrNull(newIndex)
                // Set before the uid so that the pager collector started by the uid change reads
                // this chapter's metadata.
                viewModel.metaData = nextChapter?.flashcardDetails
                viewModel.flashCardUid.value = nextChapter?.flashcardDetails?.flashcardUid
            }
        }

        ivLeft.setOnClickListener {
            // Scrolls half a screen upward; the snap listener then settles on a whole card.
            recyclerView.smoothScrollBy(
                0,
                -1 * ApplicationHelper.getScreenHeightPixels(requireContext()) / 2
            )
            handleChanges()
        }
        ivRight.setOnClickListener {
            recyclerView.smoothScrollBy(0, ApplicationHelper.getScreenHeightPixels(requireContext()) / 2)
            handleChanges()
        }
    }

    /**
     * Called with the navigation argument at start and with the paging source's metadata after
     * each load; a null input clears the texts and `viewModel.metaData`.
     */
    fun handleMeta(flashcard: Flashcard?): Unit? = binding?.let {
        viewModel.metaData = flashcard
        it.tvCompletedChapterName.text = flashcard?.topology?.name ?: ""
        it.titleGoal.text = flashcard?.topology?.name ?: ""
        // Uses the same plus-one count as `handleChanges`, so that the summary card is included.
        it.tvTotalPage.text = "/${(flashcard?.itemsCount.orZero() + 1)}"
        val minutes = flashcard?.metaData?.coverageTime.orZero().div(60)
        it.tvTimeBottom.text = "min".pluralize(minutes)
        // Reads 0 until a paging source exists.
        val topicsCovered = viewModel.pagingSource?.topicsCovered.orZero()
        it.tvTopicBottom.text = "topic".pluralize(topicsCovered)
    }

    /**
     * Waits 500 ms so that loaded items are in the snapshot before it searches them.
     */
    fun scroll(): Boolean? = binding?.recyclerView?.postDelayed({
        if (shouldScroll) {
            if (viewModel.metaData?.currentItemNumber.orZero() > 0) {
                val newIndex =
                    adapter.snapshot().items.indexOfFirst {
                        // Looks for the card whose `index` equals the stored item number plus 2;
                        // for example, a stored 3 looks for index 5.
                        it.index ==
                                (viewModel.metaData?.currentItemNumber.orZero() + 2)
                    }
                // A match at position 0, or no match (-1), leaves `shouldScroll` set, so the next
                // load tries again.
                if (newIndex > 0) {
                    layoutManager.scrollToPosition(newIndex)
                    handleChanges()
                    shouldScroll = false
                }
            }
        }
    }, 500)

    override fun getScreenNameForFragment(): String {
        return SCREEN_NAME
    }

    override fun onDestroyView() {
        // The top card's progress is saved through `saveProgress` before the view is torn down.
        val currentIndex = layoutManager.currentItem
        val currentFlashCard =
            adapter.getItemAtIndex(currentIndex)
        viewModel.saveProgress(currentFlashCard?.index.orZero(), currentFlashCard?.uid)
        binding?.recyclerView?.removeOnScrollListener(snapHelper)
        // A layout manager can be attached to only one `RecyclerView`, and this field is reused by
        // the next view.
        binding?.recyclerView?.layoutManager = null
        // The adapter outlives the view, so its listener is removed here; the next `onViewCreated`
        // adds a new one.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding = null
        super.onDestroyView()
    }
}
