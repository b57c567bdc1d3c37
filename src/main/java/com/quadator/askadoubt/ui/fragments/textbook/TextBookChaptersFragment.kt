/*
 * Shows the paged list of chapters for the textbook selected in the shared ViewModel, and opens
 * the questions screen when a chapter is tapped. onViewCreated runs setUpUI first, which attaches
 * the controller and click handler, then fetchData, which turns a pending catalog UID and slug
 * into the selected textbook once and calls bindData. bindData checks the uid and bindChaptersData
 * observes a cached pair of LiveData: page lists go to the controller, and load states switch
 * between the loader, the list and the error views. retry drops the cached pair so that the next
 * bind asks the ViewModel for a new list.
 */
package com.quadator.askadoubt.ui.fragments.textbook

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import com.quadator.askadoubt.databinding.FragTextBookPapersetListBinding
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookChaptersController
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.ui.fragments.AadBaseFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class TextBookChaptersFragment : AadBaseFragment<FragTextBookPapersetListBinding>(
    FragTextBookPapersetListBinding::inflate
) {

    /**
     * Fragment field rather than view state, so trackScreenAsLoaded runs once per fragment
     * instance, on the first page list, even if the view is recreated.
     */
    private var isScreenTracked = false
    /**
     * Cached so that view recreation observes the same LiveData pair instead of asking the
     * ViewModel for a new chapters list. Retry clears it to request the list again.
     */
    private var dataPair: Pair<LiveData<PagedList<TopicItem>>, LiveData<ApiState>>? = null
    val args: TextBookChaptersFragmentArgs by navArgs()

    @Inject
    lateinit var controller: TextBookChaptersController

    override fun getLPSForFragment(): String {
        return "Ask A Doubt"
    }

    override fun getScreenNameForFragment(): String {
        return "Doubts & Solutions - All Concepts"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        fetchData()
    }

    fun fetchData() {
        // The flag is cleared after use, so the TopicItem built from catalogUID and catalogSlug
        // replaces selectedTextBook only on the first bind; later view recreations keep the
        // current selection.
        if (viewModel.isSpecificCatalogScreen) {
            viewModel.selectedTextBook =
                TopicItem(
                    uId = viewModel.catalogUID,
                    slug = viewModel.catalogSlug,
                )

            viewModel.isSpecificCatalogScreen = false
        }
        bindData()
    }

    override fun onDestroyView() {
        // Called before the super call, so it runs ahead of the base class's own view teardown.
        binding.recyclerView.clear()
        super.onDestroyView()
    }

    fun bindData() {
        // With no selected textbook nothing is bound, and the loader shown by setUpUI stays
        // visible.
        viewModel.selectedTextBook?.let { textBookTopicItem ->
            topicItem = textBookTopicItem
            setTitle(textBookTopicItem)
            val uid = textBookTopicItem.uId
            // A null or empty uid cannot be requested, so the error view is shown and no LiveData
            // is observed.
            if (uid.isNullOrEmpty()) {
                bindErrorView()
                return
            }
            // Set before the first list is submitted, so the controller already has the subject
            // name when it builds models.
            controller.subjectName = args.textbookSubjectName
            bindChaptersData(uid)
        }
    }

    fun setTitle(item: TopicItem?) {
        binding.container.setTitle(item?.title.orEmpty())
    }

    fun bindChaptersData(uid: String) {
        (dataPair ?: viewModel.getTextBookChaptersList(uid).also { dataPair = it }).apply {
            // Tied to viewLifecycleOwner, so these observers end with the view and are added again
            // on the next bind.
            first.observe(viewLifecycleOwner) {
                controller.submitList(it)
                if (!isScreenTracked) {
                    isScreenTracked = true
                    trackScreenAsLoaded()
                }
            }
            second.observe(viewLifecycleOwner) {
                when (it) {
                    ApiState.Loading -> {
                        // With 0 items the full-screen loader replaces the list; with items
                        // already shown the list stays visible and only controller.isLoading
                        // changes.
                        val itemCount = controller.adapter.itemCount
                        controller.isLoading = true
                        if (itemCount == 0) {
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
                        // With 0 or 1 adapter items the retry view is wired to retry; with 2 or
                        // more bindErrorView is used. The loader is hidden in both cases.
                        if (controller.adapter.itemCount < 2) {
                            showRetryErrorView(it, ::retry)
                        } else {
                            bindErrorView()
                        }
                        controller.isLoading = false
                        binding.loader.hide()
                    }
                }
            }
        }
    }

    fun setUpUI() {
        binding.loader.show()
        binding.container.apply {
            onBackPress = { handleBackClick() }
            hideMenu()
        }
        // Attached once per view; bindChaptersData only submits lists to this controller.
        binding.recyclerView.setController(controller)
        controller.onItemClicked = {
            handleItemClick(it)
        }
    }

    fun retry() {
        // Drops the cached dataPair and its observers, so a new chapters request is made.
        dataPair?.let {
            // Removing these first stops the old pair from still driving the controller and loader
            // once the new pair is observed.
            it.first.removeObservers(viewLifecycleOwner)
            it.second.removeObservers(viewLifecycleOwner)
        }
        dataPair = null
        // If topicItem is null nothing is requested again and dataPair stays null.
        topicItem?.let { bindChaptersData(it.uId!!) }
    }

    fun handleItemClick(item: TopicItem?) {
        item?.let {
            // The chosen chapter is passed through the shared ViewModel; only the subject name
            // travels as a navigation argument.
            viewModel.selectedTextBookChapter = it
            findNavController().safeNavigate(
                TextBookChaptersFragmentDirections.actionTextBookChaptersToQuestions(
                    textbookSubjectName = args.textbookSubjectName
                )
            )
        }
    }
}
