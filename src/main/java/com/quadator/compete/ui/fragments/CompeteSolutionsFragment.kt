/*
 * Shows the paged list of solutions for one compete session, read from an intent extra that
 * onCreate stores on the view model. onViewCreated wires the RecyclerView to the injected Epoxy
 * controller, starts watching the paging network status, and then requests the paged list. The
 * network status drives the header loader, the controller's isLoading flag and the list's
 * visibility. isActive, set in onResume and cleared in onPause, decides whether an error may open
 * a dialog. The view binding lives only from onCreateView to onDestroyView.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.compete.R
import com.quadator.compete.api.data.CompeteSolutionsIntentData
import com.quadator.compete.databinding.FragmentCompeteSolutionsBinding
import com.quadator.compete.ui.bottomsheets.CompeteReportQuestionBottomSheetFragment
import com.quadator.compete.ui.epoxy.controller.CompeteSolutionsEpoxyController
import com.quadator.compete.utils.onBackPressedDispatcher
import com.quadator.compete.utils.showError
import com.quadator.compete.viewmodels.CompeteSolutionsViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiStatePaged
import javax.inject.Inject

class CompeteSolutionsFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var controller: CompeteSolutionsEpoxyController

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var viewModel: CompeteSolutionsViewModel
    /**
     * The getter throws a NullPointerException outside the onCreateView to onDestroyView window,
     * so binding must only be touched while a view exists.
     */
    private var _binding: FragmentCompeteSolutionsBinding? = null
    val binding: FragmentCompeteSolutionsBinding
        get() = _binding!!
    /**
     * True only between onResume and onPause; it is read only in the Error branch of the status
     * observer.
     */
    private var isActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is null when there is no activity, no intent or no such extra, and
        // fetchSolutionListFromAPI then requests nothing.
        viewModel.competeSolutionsIntentData =
            activity?.let { activity ->
                activity.intent?.getParcelableExtra<CompeteSolutionsIntentData>(
                    "intent_extra_solutions_data"
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = FragmentCompeteSolutionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs first so the controller is already on the RecyclerView before any page can
        // be submitted to it.
        initUI()
        setObservers()
        onClicks()
        sendSolutionViewedEvent()
    }

    fun sendSolutionViewedEvent() {
        viewModel.sendCompeteSolutionsViewedEvent()
    }

    fun initUI() {
        // Keeps up to 50 off-screen item views bound, so scrolling back does not rebind them.
        binding.recyclerView.setItemViewCacheSize(50)
        binding.recyclerView.setController(controller)
        binding.header.hideMenu()
    }

    fun setObservers() {
        // The status observer is registered before the fetch, so the fetch's loading and result
        // states are watched from the start.
        startObservingList()
        fetchSolutionListFromAPI()
    }

    fun fetchSolutionListFromAPI() {
        startLoader()
        // Runs only when a non-null competeUID exists; inside the block, this is that UID.
        viewModel.competeSolutionsIntentData?.competeUID?.run {
            viewModel.getCompeteSessionSolutionsPagedList(this).observeFreshly(viewLifecycleOwner) {
                // The loader is stopped on the observer's thread when the page list arrives. The
                // list is submitted on Epoxy's shared async background handler.
                stopLoader()
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post {
                    controller.submitList(it)
                }

                binding.recyclerView.apply {
                    // If the list is already laid out with no pending layout, the screen counts as
                    // loaded now; otherwise tracking waits for the next layout pass.
                    if (isLaidOut && !isLayoutRequested) {
                        trackScreenAsLoaded()
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so each registration reports
                                // loaded at most once.
                                v.removeOnLayoutChangeListener(this)
                                trackScreenAsLoaded()
                            }
                        })
                    }
                }
            }
        }
    }

    fun startObservingList() {
        viewModel.getNetworkStatus()?.observe(viewLifecycleOwner) {
            when (it) {
                is ApiStatePaged.FirstPageLoading -> {
                    startLoader()
                    // The first page shows the header loader, so the controller's own loading flag
                    // stays false here.
                    controller.isLoading = false
                }
                is ApiStatePaged.NextPageLoading -> {
                    // This is the only state that sets isLoading to true; every other listed state
                    // clears it.
                    controller.isLoading = true
                }
                is ApiStatePaged.NoMorePage -> {
                    controller.isLoading = false
                }
                is ApiStatePaged.Success -> {
                    stopLoader()
                    binding.recyclerView.showAndEnable()
                    controller.isLoading = false
                }
                is ApiStatePaged.EmptyData -> {
                    stopLoader()
                    controller.isLoading = false
                    // An empty result hides and disables the list; a later Success shows and
                    // enables it again.
                    binding.recyclerView.invisibleAndDisable()
                }
                is ApiStatePaged.EmptyDataFilter -> {
                    stopLoader()
                    controller.isLoading = false
                }
                is ApiStatePaged.Error -> {
                    stopLoader()
                    controller.isLoading = false
                    // The retry/finish dialog is shown only while the fragment is resumed and the
                    // adapter holds at most two items. Once more items exist, errors just stop the
                    // loaders and leave the list as it is.
                    if (controller.adapter.itemCount <= 2 && isActive) {
                        showError(
                            it.error,
                            {
                                // Retry calls refresh on the view model; the other action finishes
                                // the activity.
                                viewModel.refresh()
                            },
                            {
                                requireActivity().finish()
                            }
                        )
                    }
                }
                else -> {}
            }
        }
    }

    fun startLoader() {
        binding.header.setLoading(true)
    }

    fun stopLoader() {
        binding.header.setLoading(false)
    }

    fun onClicks() {
        // The system back press and the header back button both finish the host activity.
        onBackPressedDispatcher {
            closeActivity()
        }
        binding.header.setOnBackPress {
            closeActivity()
        }
        controller.setOnPracticeSolutionClickListeners(
            object : CompeteSolutionsEpoxyController.CompeteSolutionClickListener {
                override fun openVideoPlayer(url: String) {
                    val exoPlayerTitle = getString(R.string.compete_solutions)
                    navigation.appNavigation.goToExoPlayer(requireContext(), url, exoPlayerTitle)
                }

                override fun reportQuestion(questionUId: String) {
                    // Shown on the child fragment manager, so the sheet is tied to this fragment's
                    // lifecycle.
                    CompeteReportQuestionBottomSheetFragment.newInstance(questionUId)
                        .show(childFragmentManager, "CompeteReportQuestionBS")
                }

                // Expanding or collapsing a solution needs no handling in this fragment.
                override fun expandSolutionClicked(id: String?, expanded: Boolean) {}
            }
        )
    }

    fun closeActivity() {
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, since the fragment can
        // outlive its view.
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        // A fixed name identifies this screen to the analytics base fragment.
        return "Compete - Solutions Screen"
    }
}
