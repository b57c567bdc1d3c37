/*
 * Shows the booking success screen in Compose, using the centre name and booking time passed as
 * navigation arguments. One handler serves the system back button and both screen callbacks, and
 * it picks an exit route from the flow flags.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.onBackPressedDispatcher
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.presubscription.offlineCentre.ui.composables.OfflineBookVisitConfirmation

class OfflineCentreBookVisitConfirmationFragment : UnAnalyticsFragment() {

    val args by navArgs<OfflineCentreBookVisitConfirmationFragmentArgs>()

    override fun getScreenNameForFragment(): String {
       return "Centre - Book a Visit Success Page"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment is, so it follows view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        // Routes system back through the same handler, so back never simply pops to the booking
        // screen.
        onBackPressedDispatcher(onBackClickToCentreDetail)
        composeView.setContent {
            val centreName = args.centreName.orEmpty()
            val bookingTimeString = args.bookingTimeString.orEmpty()
           OfflineBookVisitConfirmation(
               centreName,
               bookingTimeString,
               onBackClickToCentreDetail,
               onBackClickToCentreDetail
           )
        }

        return composeView
    }

    /**
     * Initialised when the fragment is constructed, so it exists before onCreateView uses it. It
     * reads args only when invoked. The goal-page flag wins over the bottom-tab flag.
     */
    private val onBackClickToCentreDetail: () -> Unit = {
        if(args.isCentreGoalPageFlow) {
            findNavController().safeNavigate(
                OfflineCentreBookVisitConfirmationFragmentDirections.actionVisitConfirmationToCentreDetailFragment()
            )
        } else if(args.isBottomTabFlow) {
            (requireActivity() as? HomeCallback)?.goToTab(TabItemType.CENTRE, "")
        } else {
            // With neither flag set, the whole activity is closed.
            requireActivity().finish()
        }
    }
}
