/*
 * Shows a bottom sheet with a shipment's tracking timeline. On attach it injects its dependencies
 * and, after a short delay, asks the view model to fetch details for the tracking id from the
 * navigation arguments. Once the view exists, it fills the header from the arguments, attaches the
 * timeline controller to the list and observes three LiveData streams. A response is handed to the
 * controller and clears the loading flag. An error switches the controller to its error state and
 * logs an event. The loading flag swaps the loader animation with the list.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.addresscapture.epoxy.TrackingTimelineController
import com.quadator.consumption.setup.addresscapture.event.AddressCaptureEvents
import com.quadator.consumption.setup.addresscapture.listener.HelpSupportListener
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.FragmentNotesTrackingBSBinding
import com.quadator.designsystem.platform.utils.doAfterDelay
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class NotesTrackingBSFragment : BaseBottomSheetDialogFragment(), HelpSupportListener {

    private var _binding: FragmentNotesTrackingBSBinding? = null
    /**
     * Non-null accessor for the view binding; it throws while _binding is null, so read it only
     * from onCreateView onward.
     */
    val binding get() = _binding!!

    /**
     * navArgs parses the fragment's arguments bundle lazily, on first access.
     */
    val args: NotesTrackingBSFragmentArgs by navArgs()

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var trackingTimelineController: TrackingTimelineController

    @Inject
    lateinit var viewModel: AddressCaptureViewModel

    @Inject
    lateinit var addressCaptureEvent: AddressCaptureEvents

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotesTrackingBSBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so every @Inject field is set before onCreateView, onViewCreated and
        // the delayed fetch below use it.
        AndroidSupportInjection.inject(this)
        // The fetch runs on lifecycleScope, so it is dropped if the fragment is destroyed before
        // the 100 delay passes; results arrive through the observers set up in setupObservers.
        lifecycleScope.doAfterDelay(100) {
            viewModel.fetchTrackingDetails(args.trackingId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header and controller are set up before the observers, so a value the LiveData
        // already holds, which it delivers on observe, finds the list wired to its controller.
        initView()
        initEpoxy()
        setupObservers()
    }

    fun initView() {
        binding.booksPackageTitle.text = args.packageName
        // The text is blank only when both provider and tracking id are empty; any other case, for
        // example provider empty and id "X1", is formatted from R.string.tracking_details with
        // both values.
        binding.trackingDetails.text =
            if (args.serviceProvider.isEmpty()) {
                if (args.trackingId.isEmpty()) "" else getString(
                    R.string.tracking_details,
                    args.serviceProvider,
                    args.trackingId
                )
            } else {
                getString(R.string.tracking_details, args.serviceProvider, args.trackingId)
            }
    }

    fun setupObservers() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.trackingDetailsLiveData.observe(viewLifecycleOwner) { data ->
            viewModel.loadingLiveData.value = false
            trackingTimelineController.trackingTimelineResponse = data
            trackingTimelineController.isFromStorePurchase = viewModel.isFromStorePurchase()
            // Both controller fields must be set before this call so the rebuilt models use the
            // new response and purchase source.
            trackingTimelineController.requestModelBuild()
        }
        viewModel.trackingDetailsErrorLiveData.observe(viewLifecycleOwner) { error ->
            binding.loader.hide()
            binding.loader.stopAnimation()
            binding.trackingTimelineListView.show()

            trackingTimelineController.apply {
                isError = true
                requestModelBuild()
            }
            val goalUidForEvent = viewModel.goalUidForEvent
            // Reports the failure with the view model's goal name and uid, the error's message and
            // its store event data.
            addressCaptureEvent.trackingFailedEvent(
                viewModel.goalNameForEvent,
                goalUidForEvent,
                error.errorMessage,
                viewModel.storeEventsData
            )
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.loader.run {
                if (isLoading) {
                    playAnimation()
                    show()
                    binding.trackingTimelineListView.hide()
                } else {
                    hide()
                    stopAnimation()
                    binding.trackingTimelineListView.show()
                }
            }
        }
    }

    fun initEpoxy() {
        binding.trackingTimelineListView.setController(trackingTimelineController)
    }

    override fun goToHelpAndSupport() {
        // HelpSupportListener callback; opens the FAQ screen through the injected navigation
        // interface and needs an attached context.
        navigationInterface.reactNativeNavigation.goToFaqScreeen(requireContext())
    }
}
