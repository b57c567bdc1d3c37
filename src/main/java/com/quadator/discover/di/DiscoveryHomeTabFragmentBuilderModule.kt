/*
 * Dagger module that wires the discovery home tab around the DiscoveryTabHomeFragment instance in
 * the graph. The view model, the Context and the click listener all come from that fragment. The
 * controller is then built from that context and listener plus banner, date, text, image and
 * navigation helpers. As a result, these providers can only run after the fragment exists and is
 * attached.
 */
package com.quadator.discover.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.discover.DiscoveryHomeTabClickListener
import com.quadator.discover.DiscoveryHomeTabController
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.IBannerDateHelper
import com.quadator.home.api.banner.IBannerEpoxyModelProvider
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.presubscription.api.epoxy.AchieversCardItemController
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil
import dagger.Provides
import dagger.Module

@Module
class DiscoveryHomeTabFragmentBuilderModule {

    @Provides
    fun providesDiscoveryHomeTabViewModel(fragment: DiscoveryTabHomeFragment, factory: AppViewModelFactory): DiscoveryHomeTabViewModel {
        // ViewModelProvider scoped to the fragment returns the same view model on every request
        // while the fragment's ViewModelStore lives. The factory is used only when no instance
        // exists yet.
        return ViewModelProvider(fragment, factory).get(DiscoveryHomeTabViewModel::class.java)
    }

    @Provides
    fun providesDiscoveryHomeTabController(
        context: Context,
        listener: DiscoveryHomeTabClickListener,
        colorUtils: ColorUtils,
        bannerModelProvider: IBannerEpoxyModelProvider,
        bannerCollectionModelProvider: BannerCollectionModelProvider,
        dateHelper: IBannerDateHelper,
        achieverCardController: AchieversCardItemController,
        livementorshipNavigation: LivementorshipNavigation,
        commonEvents: CommonEventsInterface,
        ttuHelperApi: TtuHelperApi,
        preSubTextHelper: PreSubTextHelper,
        specialClassTimeUtil: SpecialClassTimeUtil,
        imageLoaderV2: ImageLoader,
        miscHelperInterface: MiscHelperInterface,
        preSubDateHelper: PreSubDateHelper

    ): DiscoveryHomeTabController {
        // Named arguments map each dependency to its constructor parameter. Note that
        // achieverCardController is passed as achieversCardItemController.
        return DiscoveryHomeTabController(
            context = context,
            listener = listener,
            colorUtils = colorUtils,
            bannerModelProvider = bannerModelProvider,
            bannerCollectionModelProvider = bannerCollectionModelProvider,
            dateHelper = dateHelper,
            achieversCardItemController = achieverCardController,
            livementorshipNavigation = livementorshipNavigation,
            commonEvents = commonEvents,
            ttuHelperApi = ttuHelperApi,
            preSubTextHelper = preSubTextHelper,
            specialClassTimeUtil = specialClassTimeUtil,
            imageLoaderV2 = imageLoaderV2,
            miscHelperInterface = miscHelperInterface,
            preSubDateHelper = preSubDateHelper
        )
    }

    @Provides
    fun providesContext(fragment: DiscoveryTabHomeFragment): Context {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // anything that injects Context here must be created after attachment.
        return fragment.requireContext()
    }

    @Provides
    fun providesAchieverCardController(imageLoader: ImageLoader): AchieversCardItemController {
        // Each request creates a new controller that shares the injected ImageLoader.
        return AchieversCardItemController(imageLoader)
    }

    @Provides
    fun providesDiscoveryHomeTabClickListener(fragment: DiscoveryTabHomeFragment): DiscoveryHomeTabClickListener {
        // The fragment itself is the listener, so the controller's click callbacks go straight
        // back to the fragment that hosts it.
        return fragment
    }
}
