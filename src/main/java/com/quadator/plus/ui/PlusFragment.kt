/*
 * Shows the Plus tab as a list driven by PlusTabController and fed from PlusViewModel's LiveData
 * once the lazy-load base calls loadData. Booked classes come first: when the class-details call
 * fails or has no entries, the fragment requests the welcome feed and switches the controller to
 * show subscription benefits. Controller callbacks route to batch details, plan selection, class
 * playback and the TTU bottom sheet, whose phone details come from the observed TTU status. While
 * resumed, the window gets a transparent, layout-fullscreen status bar, which is restored on
 * pause. An EventBus subscription clears the pending-payment item.
 */
package com.quadator.plus.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.home.api.data.ResetPendingPayment
import com.quadator.plus.analytics.PlusTabEvents
import com.quadator.plus.controller.PlusTabController
import com.quadator.plus.databinding.FragmentPlusBinding
import com.quadator.plus.viewmodel.PlusViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PlusFragment : LazyLoadFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; initUi does nothing while it is null.
     */
    private var binding: FragmentPlusBinding? = null
    /**
     * Saved in onResume and written back in onPause, so the styling applied here does not stay on
     * the window for other screens.
     */
    private var originalSystemUiVisibility: Int = 0
    private var originalStatusBarColor: Int = 0
    /**
     * Set when a class is opened from the list; the next onResume shows the TTU sheet once and
     * clears it.
     */
    private var redirectedToClxPromotionalVideo: Boolean = false

    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var plusTabEvents: PlusTabEvents
    @Inject
    lateinit var viewModel: PlusViewModel
    @Inject
    lateinit var controller: PlusTabController

    companion object {
        /**
         * Called by PlusNavigationImpl; the fragment takes no arguments Bundle.
         */
        internal fun getInstance(): PlusFragment {
            return PlusFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        // The isRegistered guard keeps repeated view creation from subscribing twice.
        registerEvent()
    }

    /**
     * Runs from LazyLoadFragment rather than onViewCreated, so requests and observers start when
     * the base class decides to load.
     */
    override fun loadData() {
        initUi()
    }

    override fun getLPSForFragment(): String {
        return "Plus Tab"
    }

    override fun getScreenNameForFragment(): String {
        return "Plus Tab"
    }

    fun initUi() = binding?.run {
        // Without a current goal uid none of the three requests is made, but the observers below
        // are still attached.
        viewModel.currentGoalFlow.value?.uid?.let {
            viewModel.fetchPromotionalBatches(it)
            viewModel.fetTTUData()
            viewModel.addPendingPaymentCollect(it)
        }
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.classDetails.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    var isClassesBooked = false
                    // With at least one class the controller shows classes and hides benefits;
                    // otherwise the welcome feed is requested instead.
                    if (it.data.data?.size.orZero() > 0) {
                        controller.setValue(it.data)
                        controller.setShouldShowSubscriptionBenefits(false)
                        isClassesBooked = true
                    } else {
                        viewModel.fetchWelcomeFeed()
                    }
                    // Sent only on success, with isClassesBooked telling whether classes or the
                    // welcome fallback was chosen; an error sends no viewed event.
                    plusTabEvents.sendPlusTabViewedEvent(viewModel.currentGoalFlow.value, isClassesBooked)
                }
                is ApiState.Error -> {
                    // A failed class-details call also falls back to the welcome feed.
                    viewModel.fetchWelcomeFeed()
                }
                else -> {
                }
            }
        }

        viewModel.welcomeData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Success -> {
                    controller.setWelcomeData(it.data)
                    // Benefits are shown only alongside welcome data; a welcome error leaves the
                    // list unchanged.
                    controller.setShouldShowSubscriptionBenefits(true)
                }
                is ApiState.Error -> {
                }
                else -> {
                }
            }
        }

        viewModel.ttuStatusData.observe(viewLifecycleOwner) {
            // Cached on the ViewModel for openTtuBs; until this fires, the sheet stays closed if
            // either value is null.
            viewModel.ttuCountryCode = it.countryCode
            viewModel.ttuPhoneNumber = it.phoneNumber
        }

        viewModel.isPendingPartPayment.observe(viewLifecycleOwner) {
            // onEvent can later reset this to false.
            controller.setCompletePayment(it)
        }

        epoxyView.setController(controller)
    }

    fun setUpListeners() {
        controller.setGetTTU {
            openTtuBs()
            // The viewed event is sent even when openTtuBs opens nothing for lack of TTU data.
            plusTabEvents.sendTTUBottomSheetViewedEvent(viewModel.currentGoalFlow.value)
        }

        controller.setGetInfo {
            // Classes without a uid are ignored.
            it.uid?.let { uData ->
                viewModel.goToBatchDetailScreen(requireContext(), uData)
            }
        }

        controller.setGetSubscription {
            viewModel.goToPlanSelectionScreen(requireContext())
        }

        controller.setWatchClass { classData, batchData ->
            classData.uid?.let {
                // Set before leaving for the class, so that returning here offers the TTU sheet
                // from onResume.
                redirectedToClxPromotionalVideo = true
                viewModel.openClass(it, requireContext())
                plusTabEvents.sendClxOrientationInitiatedEvent(
                    viewModel.currentGoalFlow.value,
                    batchData,
                    classData
                )
            }
        }

        controller.setGetSub {
            viewModel.goToPlanSelectionScreen(requireContext())
        }
    }

    fun openTtuBs() {
        // Opens the sheet only with a selected goal and both TTU fields set; otherwise it does
        // nothing.
        viewModel.currentGoalFlow.value?.uid?.let {
            val ttuCountryCode = viewModel.ttuCountryCode
            val ttuPhoneNumber = viewModel.ttuPhoneNumber
            // Copied into locals so the null checks smart-cast, since mutable properties of
            // another class cannot be smart-cast.
            if (ttuCountryCode != null && ttuPhoneNumber != null) {
                viewModel.openTTUBS(
                    ttuPhoneNumber,
                    ttuCountryCode,
                    this@PlusFragment
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (redirectedToClxPromotionalVideo) {
            redirectedToClxPromotionalVideo = false
            plusTabEvents.sendTTUBottomSheetViewedEvent(viewModel.currentGoalFlow.value)
            openTtuBs()
        }
        // Captured on every resume before overriding, with 0 when there is no activity or window.
        originalStatusBarColor = activity?.window?.statusBarColor ?: 0
        originalSystemUiVisibility = activity?.window?.decorView?.systemUiVisibility ?: 0

        activity?.window?.statusBarColor = Color.TRANSPARENT
        // This replaces any other visibility flags until onPause restores the saved value.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onPause() {
        // Restores the values captured in onResume before super.onPause runs.
        activity?.window?.statusBarColor = originalStatusBarColor
        activity?.window?.decorView?.systemUiVisibility = originalSystemUiVisibility
        super.onPause()
    }

    @Suppress("Unused")
    @Subscribe
    fun onEvent(resetPendingPayment: ResetPendingPayment) {
        // Only a true reset hides the complete-payment item; false is ignored.
        if (resetPendingPayment.reset) {
            controller.setCompletePayment(false)
        }
    }

    fun registerEvent() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view while the fragment lives on; unsubscribing
        // matches the registration in onViewCreated.
        binding = null
        unregisterEvent()
        super.onDestroyView()
    }
}
