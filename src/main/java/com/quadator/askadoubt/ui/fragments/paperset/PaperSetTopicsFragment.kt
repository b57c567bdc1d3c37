/*
 * Shows the paged topics of one paper set and opens a topic's questions when one is clicked.
 * setUpUI wires the back press, the controller and the click handler, and then fetchData settles
 * which paper set is selected. bindData titles the screen and calls bindPaperSetTopics, which gets
 * a LiveData pair from the view model, the paged list and its request state, and observes both on
 * the view lifecycle. The list feeds the controller, and the state switches between loader, list
 * and error views. retry drops the pair and its observers and binds again.
 */
package com.quadator.askadoubt.ui.fragments.paperset

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import com.quadator.askadoubt.databinding.FragTextBookPapersetListBinding
import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetTopicsController
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.ui.fragments.AadBaseFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject

class PaperSetTopicsFragment :
    AadBaseFragment<FragTextBookPapersetListBinding>(FragTextBookPapersetListBinding::inflate) {

    @Inject
    lateinit var controller: PaperSetTopicsController
    val args: PaperSetTopicsFragmentArgs by navArgs()
    /**
     * Holds the paged topic list and its request state. The pair survives view recreation and is
     * cleared only by retry.
     */
    private var dataPair: Pair<LiveData<PagedList<TopicItem>>, LiveData<ApiState>>? = null
    /**
     * Makes trackScreenAsLoaded fire once per fragment instance, on the first list emission,
     * however many emissions follow.
     */
    private var isScreenTracked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        fetchData()
    }

    fun fetchData() {
        if (viewModel.isSpecificCatalogScreen) {
            // When the view model flags a specific catalog screen, the selection is built from the
            // catalog UID and slug. The flag is then cleared so later calls keep whatever
            // selection is stored.
            viewModel.selectedPaperSet = TopicItem(uId = viewModel.catalogUID, slug = viewModel.catalogSlug)
            viewModel.isSpecificCatalogScreen = false
        }
        bindData()
    }

    override fun onDestroyView() {
        binding.recyclerView.clear()
        super.onDestroyView()
    }

    fun bindData() {
        // With no selected paper set nothing happens: no title is set and no data is requested.
        viewModel.selectedPaperSet?.let {
            topicItem = it
            setTitle(it)
            // A null or empty uId is logged to both error reporters and shows the error view
            // instead of requesting topics.
            if (!it.uId.isNullOrEmpty()) {
                controller.subjectName = args.papersetSubjectName
                bindPaperSetTopics(it.uId)
            } else {
                logBugsnagError("bindData - Couldn't bindPaperSetTopics, item.uid is null or empty! topicItem: $topicItem")
                logCrashlyticsException("bindData - Couldn't bindPaperSetTopics, item.uid is null or empty! topicItem: $topicItem")
                bindErrorView()
            }
        }
    }

    fun setTitle(item: TopicItem?) {
        // A null item or null title shows an empty title.
        binding.container.setTitle(item?.title ?: "")
    }

    fun bindPaperSetTopics(paperSetUID: String?) {
        // Created once per fragment instance and again on retry; a recreated view reuses the same
        // LiveData pair and only attaches new observers to the current view lifecycle.
        if (dataPair == null) {
            // A null UID is sent as an empty string.
            dataPair = viewModel.getPaperSetTopicsList(paperSetUID.orEmpty())
        }
        dataPair?.let {
            val paperSetTopicsList = it.first
            val apiState = it.second

            paperSetTopicsList.observe(viewLifecycleOwner) { result ->
                controller.submitList(result)
                if (!isScreenTracked) {
                    isScreenTracked = true
                    trackScreenAsLoaded()
                }
            }

            apiState.observe(viewLifecycleOwner) { responseState ->
                when (responseState) {
                    ApiState.Loading -> {
                        // With no rows yet, the full loader replaces the list. Once rows exist,
                        // for example while a later page loads, the list stays visible.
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
                        val size = controller.adapter.itemCount
                        // With fewer than two adapter items (0 or 1) the retryable error view is
                        // shown; with 2 or more, the plain error view is bound.
                        if (size < 2) {
                            showRetryErrorView(responseState) {
                                retry()
                            }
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

    fun retry() {
        topicItem?.let {
            // Observers are removed before the pair is nulled so the old LiveData stops driving
            // the controller. The null pair makes bindPaperSetTopics request a fresh one.
            dataPair?.first?.removeObservers(viewLifecycleOwner)
            dataPair?.second?.removeObservers(viewLifecycleOwner)
            dataPair = null
            bindPaperSetTopics(it.uId!!)
        }
    }

    fun setUpUI() {
        binding.container.run {
            setOnBackPress { handleBackClick() }
            hideMenu()
        }
        binding.recyclerView.setController(controller)
        // Clicks from the controller's rows are routed to handleItemClick.
        controller.onItemClicked = this::handleItemClick
    }

    fun handleItemClick(item: TopicItem?) {
        // A null item is ignored. Otherwise the topic is stored on the view model before
        // navigating, and the subject name from this screen's arguments is passed on.
        if (item != null) {
            viewModel.selectedPaperSetTopic = item
            findNavController().safeNavigate(
                PaperSetTopicsFragmentDirections.actionPaperSetTopicsToQuestions(
                    args.papersetSubjectName
                )
            )
        }
    }

    override fun getLPSForFragment(): String = "Ask A Doubt"

    override fun getScreenNameForFragment(): String = "Doubts & Solutions - All PYQP Subjects"
}
