/*
 * Shows a searchable list of offline centres from a view model shared with the activity, and hands
 * the chosen centre or a location request back to the previous navigation destination through its
 * saved state handle. onViewCreated sets up, in order: a full-height sheet, the title and the
 * Epoxy controller on the list, the view-model observers, the click callbacks and a debounced
 * search. Every observer and the search flow write into the injected controller, which renders the
 * list. The binding exists only between onCreateView and onDestroyView, so callbacks check it
 * before touching views.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.getTextChangedFlow
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showFullBottomSheetContent
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.presubscription.R
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController
import com.quadator.presubscription.databinding.OfflineCentresListBsFragmentBinding
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel
import com.quadator.presubscription.offlineCentre.viewModel.UiState
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

class OfflineCentresListBottomSheetFragment : UnBaseBottomSheetFragment() {

    companion object {
        /**
         * Milliseconds the search text must stay unchanged before a filter runs, so typing "del"
         * quickly gives one filter call instead of three.
         */
        private const val DEBOUNCE_INTERVAL = 550L
    }

    private var _binding: OfflineCentresListBsFragmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so
     * callbacks that may fire outside that window use _binding instead.
     */
    val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the activity, so the centre list, search term and location state outlive this
     * sheet and are shared with other screens of the same activity.
     */
    val viewModel: OfflineCentreShareViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var controller: OfflineCentresListBsEpoxyController

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    val args: OfflineCentresListBottomSheetFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so controller and viewModelFactory are set before
        // any lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OfflineCentresListBsFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Reads _binding directly, so it returns null outside the view's lifetime instead of throwing.
     */
    override fun getRoot(): UnBottomSheetLayout? {
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFullBottomSheetContent(this)
        setBottomSheetUi()
        observeApiResponses()
        setOnClickListeners()
        setUpSearchView()
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed; the
     * returned Job can also cancel it early.
     */
    fun setUpSearchView(): Job = viewLifecycleOwner.lifecycleScope.launch {
        binding.searchView.findViewById<View>(R.id.view_tab_parent)?.hide()
        // mapLatest cancels a filter still running when a newer term arrives, so a stale result
        // never reaches the controller.
        binding.searchView.searchEditText
            .getTextChangedFlow()
            .debounce(DEBOUNCE_INTERVAL)
            .distinctUntilChanged()
            .mapLatest { term -> viewModel.filterCentresOnSearchTerm(term) }
            .collect { list ->
                binding.viewEmptyStateLottie.showIf(viewModel.activeSearchTerm.isNotBlank() && list.isEmpty())
                // Overwrites whatever list the centres observer last set with the filtered result.
                controller.centresListResponse = list
            }
    }

    fun setOnClickListeners() {
        // The chosen centre and location requests are handed back to the previous screen
        controller.onCentreClick = { centre ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "centre_chosen",
                centre
            )
            findNavController().popBackStack()
        }
        // Unlike a centre click, this leaves the sheet open; observeUserLocationApiUpdateState
        // dismisses it once the location update arrives.
        controller.onAskLocationClick = {
            viewModel.sendSelectCentreLocationEvent()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "centre_ask_location",
                true
            )
        }
    }

    fun observeApiResponses() {
        observeActiveCentresLiveDropdownChanges()
        observeFetchUserLocationLoadingState()
        observePlayStoreAvailabilityState()
        observeUserLocationApiUpdateState()
    }

    fun observeUserLocationApiUpdateState() {
        viewModel.updateUserLocationLiveData.observeFreshly(
            viewLifecycleOwner
        ) {
            // Any emission closes the sheet, whatever its value, unless the view is already gone.
            if (_binding == null) {
                return@observeFreshly
            }
            dismiss()
        }
    }

    fun observePlayStoreAvailabilityState() {
        // Launched in the fragment's scope but collects only while the view is at least STARTED.
        // Only PlayServicesUnavailable changes anything, and the flag is never set back to true
        // here.
        lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                when (it) {
                    UiState.PlayServicesUnavailable -> {
                        controller.isPlayServicesAvailable = false
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun observeFetchUserLocationLoadingState() {
        viewModel.fetchUserLocationLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (_binding == null) {
                return@observe
            }
            controller.isLocationFetchLoading = isLoading
        }
    }

    fun observeActiveCentresLiveDropdownChanges() {
        viewModel.activeCentresLiveDropdown.observe(viewLifecycleOwner) { data ->
            if (_binding == null) {
                return@observe
            }
            when (data) {
                is ApiState.Success -> {
                    showLoading(false)
                    // The nullable cast means a success without data gives a null centre list and
                    // hides the ask-location row.
                    val response = data.data as OfflineCentreListResponse?
                    controller.selectedCentreUid = args.selectedCentreUid
                    // The row shows only when the navigation argument allows location and the
                    // response's askLocation flag passes isTrue.
                    controller.askLocation = args.isLocationEnabled && response?.askLocation.isTrue()
                    // Hides the empty state left over from an earlier search, because the fresh
                    // list replaces the filtered one.
                    binding.viewEmptyStateLottie.hide()
                    controller.centresListResponse = response?.centres
                }
                is ApiState.Loading -> showLoading(true)
                is ApiState.Error -> showLoading(false)
            }
        }
    }

    fun setBottomSheetUi() {
        binding.root.setTitle(getString(R.string.select_centre_location))
        setShowFullScreenBs(true)
        // Starting value from the argument alone; it is refined once the list loads.
        controller.askLocation = args.isLocationEnabled
        binding.rvSelection.layoutManager =
            StickyHeaderLinearLayoutManager(requireContext())
        binding.rvSelection.setController(controller)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun showLoading(isLoading: Boolean) {
        // Does nothing once the view is gone, so a late Loading or Error state is ignored.
        _binding?.let {
            if (isLoading) {
                it.centreListLoader.show()
                it.centreListLoader.playAnimation()
            } else {
                it.centreListLoader.hide()
                it.centreListLoader.stopAnimation()
            }
        }
    }
}
