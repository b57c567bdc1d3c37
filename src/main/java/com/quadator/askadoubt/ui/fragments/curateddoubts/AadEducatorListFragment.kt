/*
 * Shows a paged, pull-to-refresh list of educators and opens that educator's doubt list when one
 * is tapped. After the view is created, each emission of the view model's educator levels map is
 * handed to the controller and triggers a fetch of the paged list. The pages feed the controller,
 * while a separate network-state stream sets the controller's loading and error flags and the
 * recycler's visibility. A fragment result from the curated solutions screen sets a flag recording
 * a back press from there. The binding is usable only between onCreateView and onDestroyView.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList

import com.quadator.askadoubt.databinding.FragmentEducatorListDetailBinding
import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadEducatorListController
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.ApiState
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

import javax.inject.Inject

class AadEducatorListFragment : UnAnalyticsFragment() {

    private var _binding: FragmentEducatorListDetailBinding? = null
    /**
     * Reading this outside the view lifecycle throws, because _binding is null there.
     */
    val binding get() = _binding!!

    private var isFromCuratedSolutionsBackPress: Boolean = false

    @Inject
    lateinit var catalogueViewModel: AadCatalogueViewModel

    @Inject
    lateinit var viewModel: AadViewModel

    @Inject
    lateinit var controller: AadEducatorListController

    val args: AadEducatorListFragmentArgs by navArgs()

    @Inject
    lateinit var events: AskADoubtEvents

    override fun getScreenNameForFragment(): String {
        return "Ask a Doubt - Educator List Detail"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler is cleared while the binding is still set, since the binding can no longer
        // be read after the next line.
        binding.recyclerView.clear()
        _binding = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate rather than with the view, so a result delivered
        // while the view is being recreated is still received.
        setFragmentResultListener("curated_solutions_screen") { _, bundle ->
            isFromCuratedSolutionsBackPress = bundle.getBoolean("is_from_solutions_backpress")
        }
        viewModel.educatorLevelsConfig
    }

    /**
     * Each call requests a new paged list for the goal, using "ALL" and the ask-a-doubt section,
     * and attaches fresh observers. It runs on every levels-map emission and on every swipe
     * refresh. The pair's second value carries network state and its first value carries the
     * pages.
     */
    fun fetchResponse() {

        val textBookObserver = Observer<PagedList<TopicItem>> { item ->
            controller.submitList(item)
        }
        val networkStateObserver = getNetworkStateObserver()

        val broadCategoryList =
            catalogueViewModel.getTextBookPagedList(viewModel.goalUid, "ALL",SectionType.ASK_A_DOUBT)

        broadCategoryList.second.observe(viewLifecycleOwner, networkStateObserver)
        broadCategoryList.first.observeFreshly(viewLifecycleOwner, textBookObserver)
    }

    fun getNetworkStateObserver(): Observer<ApiState> {
        return Observer<ApiState> { state ->
            if (state == ApiState.Loading) {
                val count = controller.adapter.itemCount
                controller.isError = false
                controller.isLoading = true
                // With an empty adapter, the loading state shows the view model's loader and hides
                // the list. With items already shown, for example a count of 5, the list stays
                // visible and only the controller's isLoading flag reflects the load.
                if (count == 0) {
                    viewModel.setLoadingState(true)
                    binding.recyclerView.hide()
                } else {
                    viewModel.setLoadingState(false)
                    binding.recyclerView.show()
                }

            } else if (state == ApiState.Success) {
                controller.isError = false
                controller.isLoading = false
                binding.recyclerView.show()
                viewModel.setLoadingState(false)
            } else if (state is ApiState.Error) {
                // Errors keep the list visible and leave the controller to render the error
                // through isError.
                controller.isError = true
                controller.isLoading = false
                binding.recyclerView.show()
                viewModel.setLoadingState(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEducatorListDetailBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResponses()
        setupUi()
    }

    fun observeResponses() {
        // Fetching waits on this observer instead of starting in onViewCreated, so the levels map
        // reaches the controller before any page is submitted.
        viewModel.educatorLevelsMap.observe(viewLifecycleOwner) { levelsMap ->
            controller.levelsMap = levelsMap
            fetchResponse()
        }
    }

    fun setupUi() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                fetchResponse()
                // The refresh spinner stops at once; any further progress is shown only through
                // the network-state observer.
                swipeRefresh.isRefreshing = false
            }
            recyclerView.setController(controller)
            root.title = args.title
            controller.onEducatorItemClicked = { topicItem ->
                onEducatorClick(topicItem)
            }
        }
    }

    /**
     * When item is null, the uid and subject are passed as empty strings. The educator name is the
     * first and last names joined by a space.
     */
    fun onEducatorClick(item: TopicItem?) {
        findNavController().safeNavigate(
            AadEducatorListFragmentDirections.actionEducatorListToDoubtList(
                "Educator List",
                item?.uId.orEmpty(),
                item?.educatorDetails?.firstName.plus(" " + item?.educatorDetails?.lastName),
                item?.catalogueDetail?.subjectDetails?.name ?: ""
            )
        )
    }
}
