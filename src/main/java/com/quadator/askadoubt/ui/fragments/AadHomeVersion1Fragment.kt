/*
 * Shows the Ask A Doubt home screen by feeding an Epoxy controller from the injected
 * `AadViewModel`. Data is requested once in `onCreate`, and the observers set up in
 * `onViewCreated` hide the loader when either the static UI flag turns true or both catalogues
 * arrive. A load error opens a bottom sheet whose retry calls `fetchData` again. Controller clicks
 * first store the chosen section type, item or catalogue on the view model and then navigate, so
 * the destination screens can read that selection. The binding exists only between `onCreateView`
 * and `onDestroyView`.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAadHomeVersion1Binding
import com.quadator.askadoubt.epoxy.controllers.AadHomeItemVersion1Controller
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.askadoubt.model.TopicItem

import javax.inject.Inject

class AadHomeVersion1Fragment : UnAnalyticsFragment() {

    @Inject
    lateinit var viewModel: AadViewModel

    @Inject
    lateinit var controller: AadHomeItemVersion1Controller

    @Inject
    lateinit var aadEvents: AskADoubtEvents

    private var _binding: FragmentAadHomeVersion1Binding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * outside that window.
     */
    val binding: FragmentAadHomeVersion1Binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in `onViewCreated` means a view rebuilt from the back stack
        // does not refetch; its new observers receive the LiveData values already held.
        fetchData()
    }


    fun fetchData() {
        viewModel.fetchHomeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAadHomeVersion1Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun getLPSForFragment(): String = "Ask A Doubt"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupViewModel()
    }

    fun setupViewModel() {

        viewModel.homeShowStaticUI.observe(
            viewLifecycleOwner,
            {
                // Only an explicit true switches to the static UI, so false or null leaves the
                // loader showing.
                if (it == true) {
                    showLoader(false)
                    controller.showStaticUI()
                }
            }
        )

        loadAndShowCatalogueUI()

    }

    fun loadAndShowCatalogueUI() {
        viewModel.textBookHomeLiveData.zipLiveData(viewModel.paperSetHomeLiveData).observe(
            viewLifecycleOwner,
            { pair ->
                val (textBooks, paperSets) = pair
                // The zipped pair can carry a null side, so the list is filled only once both
                // catalogues are present.
                if (textBooks != null && paperSets != null) {
                    showLoader(false)
                    controller.setData(textBooks, paperSets)
                }
            }
        )

        viewModel.homeErrorLiveData.observe(
            viewLifecycleOwner,
            { errorData ->
                if (errorData != null) {
                    // `fetchData` is passed as the retry action, which asks the view model to load
                    // the home data again.
                    ErrorBottomSheet.show(
                        requireActivity().supportFragmentManager,
                        errorData.first.error.errorMessage,
                        errorData.first.error.errorMessageDesc,
                        ::fetchData
                    )
                }
            }
        )
    }

    fun setupUI() {
        // The loader starts visible, so the list stays hidden until one of the observers calls
        // `showLoader(false)`.
        showLoader(true)
        binding.recyclerView.setController(controller)


        setUpClickListeners()
    }

    fun showLoader(show: Boolean) {
        // The loader and the list always flip together: true shows the loader and removes the list
        // from layout, while false does the reverse.
        binding.loader.isVisible = show
        binding.recyclerView.isGone = show
    }

    fun setUpClickListeners() {
        binding.toolbar.setOnClickListener {
            handleBackClick()
        }


        controller.apply {
            onAskADoubtClicked = {
                onAskADoubtClicked()
            }

            onSeeAllTextBooksClicked = {
                onSeeAllTextBookClicked()
            }

            onSeeAllTestPapersClicked = {
                onSeeAllPaperSetsClicked()
            }

            onTextBookItemClicked = {
                onTextBookClicked(it)
            }

            onPaperSetItemClicked = {
                onPaperSetClicked(it)
            }
        }
    }

    fun onPaperSetClicked(item: TopicItem?) {
        // The section type is recorded even when the item is null, but navigation happens only for
        // a non-null item.
        viewModel.selectedSectionType = SectionType.PAPER_SET
        if (item != null) {
            viewModel.selectedPaperSet = item
            findNavController().navigate(R.id.action_home_to_paper_set_topics)
        }
    }

    fun onTextBookClicked(item: TopicItem?) {
        viewModel.selectedSectionType = SectionType.TEXT_BOOK
        if (item != null) {
            viewModel.selectedTextBook = item
            findNavController().navigate(R.id.action_home_to_text_book_chapter)
        }
    }

    fun onSeeAllPaperSetsClicked() {
        viewModel.selectedSectionType = SectionType.PAPER_SET

        // `let` is called without a safe call, so the event is sent even when `currentGoal` is
        // null.
        viewModel.currentGoal.let {
            aadEvents.askADoubtSeeAllClicked(
                currentGoal = it,
                section = "Test Papers",
                version = viewModel.aadVersion
            )
        }

        // This copies whatever value the LiveData holds at click time, which is null if the paper
        // sets have not loaded yet.
        viewModel.selectedHomeCatalogue = viewModel.paperSetHomeLiveData.value
        findNavController().navigate(R.id.action_home_to_paper_sets)
    }

    fun onSeeAllTextBookClicked() {
        viewModel.selectedSectionType = SectionType.TEXT_BOOK

        viewModel.currentGoal.let {
            aadEvents.askADoubtSeeAllClicked(
                currentGoal = it,
                section = "Books",
                version = viewModel.aadVersion
            )
        }

        viewModel.selectedHomeCatalogue = viewModel.textBookHomeLiveData.value
        findNavController().navigate(R.id.action_home_to_text_books)
    }

    fun handleBackClick() {
        // `popBackStack` returns false when there is nothing to pop, as when this is the start
        // destination, and then the activity is closed.
        val isNavigated = findNavController().popBackStack()
        if (!isNavigated)
            requireActivity().finish()
    }

    fun onAskADoubtClicked() {
        val currentGoal = viewModel.currentGoal
        aadEvents.askADoubtStarted(currentGoal = currentGoal, aadVersion = viewModel.aadVersion, isDoubtsPage = false)
        viewModel.goToDoubtsScreen(
            requireContext(),
            viewModel.currentGoal?.slug ?: "slug",
            viewModel.goalUid
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before `_binding` is cleared, since `binding` throws once it is null.
        binding.recyclerView.clear()
        _binding = null
    }

    override fun getScreenNameForFragment(): String = "Ask a Doubt - Home"
}
