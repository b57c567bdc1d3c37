/*
 * Supplies the object graph for the pre-subscription home fragment, with every binding rooted in
 * the PreSubscriptionHomeFragment instance that the graph receives. The Context comes from the
 * fragment, and the navigator and the controller are built on that Context, so all of them need
 * the fragment to be attached. No method carries a scope annotation, so Dagger calls each one
 * again wherever its type is requested. The ViewModel still stays one per fragment, because
 * ViewModelProvider keeps it in the fragment's store.
 */
package com.quadator.presubscription.dagger

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.squareup.moshi.Moshi
import com.quadator.checkout.api.CheckoutNavigation
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.presubscription.PreSubscriptionController
import com.quadator.presubscription.api.epoxy.AchieversCardItemController
import com.quadator.presubscription.api.helper.DpToPxConverter
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.presubscription.ui.PreSubscriptionHomeFragment
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassTimeUtil

import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionFragmentModule {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so anything
     * that depends on this Context must be injected after attachment.
     */
    @Provides
    fun provideContext(preSubscriptionHomeFragment: PreSubscriptionHomeFragment): Context {
        return preSubscriptionHomeFragment.requireContext()
    }

    /**
     * ViewModelProvider returns the instance this fragment already holds, and asks the factory to
     * create one only the first time, so repeated injections share one ViewModel.
     */
    @Provides
    fun providesPreSubscriptionViewModel(fragment: PreSubscriptionHomeFragment, factory: AppViewModelFactory): PreSubscriptionViewModel {
        return ViewModelProvider(fragment, factory).get(PreSubscriptionViewModel::class.java)
    }

    @Provides
    fun providesPreSubscriptionNavigator(context: Context, navigator: NavigationInterface, specialClassNavigation: SpecialClassNavigation,
                                         checkoutNavigation: CheckoutNavigation, picNavigation: PICNavigation): PreSubscriptionNavigator {
        return PreSubscriptionNavigator(context, navigator, specialClassNavigation, checkoutNavigation, picNavigation)
    }

    /**
     * The achievers card controller gets the design-system ImageLoader, the same type that reaches
     * the main controller as imageLoaderNew.
     */
    @Provides
    fun providesAchieverCardController(imageLoader: ImageLoader): AchieversCardItemController {
        return AchieversCardItemController(imageLoader)
    }

    /**
     * Two different ImageLoader types are taken: the fully qualified one from the base style
     * module, and the design-system one as imageLoaderNew. clickListener, visibilityListener and
     * fragment are all typed as the fragment, so Dagger fills them with the same instance.
     */
    @Provides
    fun providesPreSubscriptionController(context: Context,
                                          imageLoader: com.quadator.consumption.basestylemodule.extensions.ImageLoader,
                                          commonEvents: CommonEventsInterface,
                                          selfStudyEvents: SelfStudyEventsApi,
                                          lmpSalesEvents: LmpSalesEventsInterface,
                                          achieverCardController: AchieversCardItemController,
                                          clickListener: PreSubscriptionHomeFragment,
                                          visibilityListener: PreSubscriptionHomeFragment,
                                          imageLoaderNew: ImageLoader,
                                          specialClassTimeUtil: SpecialClassTimeUtil,
                                          bannerCollectionModelProvider: BannerCollectionModelProvider,
                                          livementorshipNavigation: LivementorshipNavigation,
                                          fragment: PreSubscriptionHomeFragment,
                                          moshi: Moshi,
                                          preSubDateHelper: PreSubDateHelper,
                                          preSubTextHelper: PreSubTextHelper): PreSubscriptionController {
        // DpToPxConverter is not injected but fetched through getInstance with the fragment's
        // Context. The arguments are positional, so their order must match the controller's
        // constructor.
        return PreSubscriptionController(context, imageLoader, commonEvents, selfStudyEvents,
                lmpSalesEvents, achieverCardController, clickListener, visibilityListener,
                DpToPxConverter.getInstance(context), imageLoaderNew, specialClassTimeUtil,
                bannerCollectionModelProvider, livementorshipNavigation, fragment, moshi, preSubDateHelper, preSubTextHelper)
    }
}
