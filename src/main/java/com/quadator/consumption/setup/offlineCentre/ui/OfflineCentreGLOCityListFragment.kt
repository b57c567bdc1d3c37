/*
 * Shows a searchable, sticky-header Epoxy list of offline centres for a questionnaire step, and
 * asks for coarse location. Location handling has three stages: a permission check, a one-time
 * location request in the onboarding view model, and, when that request hands back an
 * IntentSenderRequest, a system settings dialog whose result either requests location again or
 * clears the loading flag. LiveData for the city listing and for location loading sets flags on
 * the controller, and a debounced search flow replaces the controller's centres. The save and
 * previous-click methods send analytics through the GLO view model, and saving also stores the
 * selected centre's name.
 */
package com.quadator.consumption.setup.offlineCentre.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getTextChangedFlow
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.OfflineCentreGloCityListFragmentBinding
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel
import com.quadator.core.util.hasCoarseLocationPermission
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.presubscription.api.offlineCentre.data.Question
import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class OfflineCentreGLOCityListFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var layoutManager: StickyHeaderLinearLayoutManager
    @Inject
    lateinit var visibilityTracker: EpoxyVisibilityTracker
    @Inject
    lateinit var controller: OfflineCentresListBsEpoxyController
    /**
     * Both view models are activity-scoped, so the questionnaire, city listing and location state
     * are shared with other fragments of the same activity.
     */
    val viewModel: OfflineCentreOnboardingViewModel by activityViewModels()
    val gloViewModel: GLOViewModel by activityViewModels()
    private var _binding: OfflineCentreGloCityListFragmentBinding? = null
    /**
     * Reading this throws before onCreateView and after onDestroyView, so the observers check
     * _binding before they touch the view.
     */
    val binding: OfflineCentreGloCityListFragmentBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists and as an implicit request, so a denial here never opens the
        // app settings screen.
        askLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfflineCentreGloCityListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initUi()
        observeApiResponse()
    }

    fun initClickListeners() {
        // A tap on the ask-location row logs an event and asks explicitly, which lets a later
        // denial fall back to app settings.
        controller.onAskLocationClick = {
            viewModel.sendSelectCentreLocationEvent()
            askLocation(true)
        }
        controller.onSelectedCentreClick = {
            binding.root.hideKeyboard()
        }
    }

    /**
     * Set by the latest askLocation call and read in the permission callback to decide whether to
     * open app settings.
     */
    private var isExplicitLocationClick = false

    fun askLocation(isExplicitLocationClick: Boolean = false) {
        this.isExplicitLocationClick = isExplicitLocationClick
        // If permission is already granted, the view model fetches location directly and passes
        // any settings request to locationRequestListener; otherwise the system permission prompt
        // runs first.
        if (context?.hasCoarseLocationPermission().isTrue())
            viewModel.requestOneTimeUserLocationPostPermission(locationRequestListener)
        else
            locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    fun observeApiResponse() {
        viewModel.cityListingLiveData.observe(viewLifecycleOwner) { data ->
            if (_binding == null || data == null) return@observe
            // Each emission pairs a flag that suppresses the ask-location row with the API state
            // of the listing.
            val (skipAskLocation, apiState) = data
            showLoading(apiState is ApiState.Loading)
            if (apiState is ApiState.Success) {
                val listResponse = apiState.data
                // The row shows only when the response allows it and skipAskLocation is false; for
                // example askLocation true with skipAskLocation true hides it.
                controller.askLocation = listResponse?.askLocation.orTrue()
                        && !skipAskLocation
                controller.centresListResponse = listResponse?.centres
            } else if (apiState is ApiState.Error)
                // On error, loading is switched off and a toast is shown, but the controller keeps
                // the centres it already had.
                showToast(R.string.something_went_wrong)
        }
        viewModel.userLocationLoadingLiveData.observe(viewLifecycleOwner) {
            if (_binding == null || it == null) return@observe
            // Tracks the location fetch separately from list loading, so the two indicators can
            // differ.
            controller.isLocationFetchLoading = it
        }
    }

    fun showLoading(show: Boolean) {
        controller.isListLoading = show
    }

    /**
     * Launched in the view lifecycle scope because collect suspends until the view is destroyed,
     * so nothing placed after it would run.
     */
    fun initUi() = viewLifecycleOwner.lifecycleScope.launch {
        binding.optionsRecycler.layoutManager = layoutManager
        binding.optionsRecycler.setController(controller)
        visibilityTracker.attach(binding.optionsRecycler)
        // Falls back to the stock prompt when the questionnaires have not loaded successfully or
        // hold fewer than two questions.
        binding.question.text = getSecondGloQuestion()?.qContent
            ?: getString(R.string.select_your_preferred_location)

        // The ?. call skips this when the search layout has no tab container.
        binding.searchView.findViewById<View>(R.id.view_tab_parent)?.hide()
        controller.onDividerStickyChanged = {
            binding.topDividerOptionsList.showIf(it, View.INVISIBLE)
        }

        // Typing "ab" then "abc" within 400 ms filters only "abc"; an unchanged term is dropped,
        // and mapLatest cancels a filter still running when a newer term arrives.
        binding.searchView.searchEditText.getTextChangedFlow()
            .debounce(SEARCH_INPUT_TIMEOUT)
            .distinctUntilChanged()
            .mapLatest {
                viewModel.filterCitiesOnSearchTerm(it)
            }.collect {
                // Every new search result clears the selection, so saveCurrentPreference finds no
                // centre until the user picks one again.
                controller.selectedCentreUid = null
                controller.centresListResponse = it
            }
    }

    fun getSecondGloQuestion(): Question? {
        return (viewModel.questionnairesLiveData.value as? ApiState.Success)?.data?.questions?.getOrNull(1)
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, because binding throws once it is null.
        visibilityTracker.detach(binding.optionsRecycler)
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with clearVisibilityStates in onPause so visibility events fire again when the
        // screen returns.
        visibilityTracker.requestVisibilityCheck()
    }

    override fun onPause() {
        super.onPause()
        visibilityTracker.clearVisibilityStates()
    }

    /**
     * Launches the system location-settings dialog that the view model requests; if sending fails
     * with SendIntentException, the exception is swallowed and the loading flag is left as it was.
     */
    private var locationRequestListener: (IntentSenderRequest) -> Unit = {
        try {
            locationSettingsRequest.launch(it)
        } catch (e: IntentSender.SendIntentException) {
        }
    }

    private val locationSettingsRequest: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.requestOneTimeUserLocationPostPermission(locationRequestListener)

            } else {
                viewModel.userLocationLoadingLiveData.value = false
            }
        }

    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                viewModel.requestOneTimeUserLocationPostPermission(locationRequestListener, true)
            } else if (permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == false) {
                viewModel.sendLocationPermissionSelectedEvent("declined")
                // No rationale after a denial usually means the user chose not to be asked again,
                // so only an explicit tap sends them to this app's settings page.
                if (!shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) && isExplicitLocationClick
                ) {
                    showToast(R.string.please_allow_location_permission_from_settings)
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.parse("package:${activity?.application?.packageName}")
                        }
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        //no-op
                    }
                }
            }
        }

    fun saveCurrentPreference(
        currentPrefKey: String?,
        submissionState: String?,
        selectedPosition: Int
    ) {
        // This is null when nothing is selected or the selected uid is not in the current,
        // possibly filtered, list.
        val selectedCentre =
            controller.centresListResponse?.find { it.uid == controller.selectedCentreUid }
        gloViewModel.sendLearningPreferenceSaveEvent(
            currentPrefKey,
            submissionState,
            selectedPosition,
            getSecondGloQuestion()?.id?.toString() ?: "",
            binding.question.text.toString(),
            "Learning Location",
            controller.selectedCentreUid,
            selectedCentre?.displayName,
            true
        )
        // Stores a one-element set holding the selected centre's name.
        viewModel.saveCityListPreference(
            setOf(selectedCentre?.name ?: "")
        )
    }

    fun previousClickPreference(
        currentPrefKey: String?,
        submissionState: String?,
        selectedPosition: Int
    ) {
        gloViewModel.sendLearningPreferencePreviousClickEvent(
            currentPrefKey,
            submissionState,
            selectedPosition,
            getSecondGloQuestion()?.id?.toString() ?: "",
            binding.question.text.toString(),
            "Learning Location",
            true
        )
    }

    companion object {
        /**
         * Milliseconds the search text must stay unchanged before the cities are filtered.
         */
        private const val SEARCH_INPUT_TIMEOUT = 400L
    }

    override fun getScreenNameForFragment(): String {
        // Screen name reported to analytics by the base fragment.
        return "Offline Centre - GLO City List Screen"
    }

}
