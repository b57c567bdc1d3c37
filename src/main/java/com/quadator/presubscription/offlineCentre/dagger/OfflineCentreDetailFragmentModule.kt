/*
 * Wires the centre detail fragment: its Context comes from the fragment, and that Context feeds
 * the navigator, the checkmark drawable source, the Epoxy controller and the sticky-header layout
 * manager. None of the providers is scoped, so each injection builds new objects, except the view
 * model, which ViewModelProvider keeps per fragment.
 */
package com.quadator.presubscription.offlineCentre.dagger

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.offlineCentre.epoxy.controller.OfflineCentreDetailEpoxyController
import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreBookVisitViewModel
import dagger.Module
import dagger.Provides

@Module
class OfflineCentreDetailFragmentModule {
    @Provides
    fun provideOfflineCentreBookVisitViewModel(
        fragment: OfflineCentreDetailFragment,
        factory: AppViewModelFactory
    ): OfflineCentreBookVisitViewModel {
        // Keyed on this fragment, so this instance is separate from the one the book-a-visit
        // fragment gets from its own module, even though both use the same class.
        return ViewModelProvider(
            fragment,
            factory
        )[OfflineCentreBookVisitViewModel::class.java]
    }

    @Provides
    fun provideContext(fragment: OfflineCentreDetailFragment): Context {
        // requireContext throws IllegalStateException if the fragment is not attached, so
        // injection has to happen after attach.
        return fragment.requireContext()
    }

    @Provides
    fun providesPreSubscriptionNavigator(
        context: Context,
        navigator: NavigationInterface,
        specialClassNavigation: SpecialClassNavigation,
        checkoutNavigation: CheckoutNavigation,
        picNavigation: PICNavigation
    ): PreSubscriptionNavigator =
        PreSubscriptionNavigator(context, navigator, specialClassNavigation, checkoutNavigation, picNavigation)

    @Provides
    fun provideDescriptionDrawableSource(context: Context): ImageSource {
        // Checkmark icon tinted with the page accent colour; this ImageSource is what the Epoxy
        // controller receives as its description drawable.
        return ImageSource.DrawableSource(
            R.drawable.ic_sign_checkmark,
            ContextCompat.getColor(context, R.color.offline_centre_page_new_accent),
            // tintColor is applied whenever it is set
        )
    }

    /**
     * The controller's drawable comes from provideDescriptionDrawableSource, the only ImageSource
     * binding in this module.
     */
    @Provides
    fun providesOfflineCentreDetailEpoxyController(
        context: Context,
        commonEvents: CommonEventsInterface, descriptionDrawableSource: ImageSource
    ): OfflineCentreDetailEpoxyController {
        return OfflineCentreDetailEpoxyController(
            context,
            commonEvents,
            descriptionDrawableSource
        )
    }

    @Provides
    fun providesCentreDetailStickyHeaderLayoutManager(context: Context): StickyHeaderLinearLayoutManager {
        return StickyHeaderLinearLayoutManager(context)
    }

    @Provides
    fun providesEpoxyVisibilityTracker(): EpoxyVisibilityTracker {
        return EpoxyVisibilityTracker()
    }
}
