/*
 * Dagger module that builds the StoreHomeFragment graph. It takes the Context from the fragment
 * and gets the view model through the shared factory. It then builds StoreHomeController from that
 * context, from the fragment acting as three different listeners, and from the injected banner
 * provider and self-study events.
 */
package com.quadator.store.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.store.epoxy.controller.StoreHomeController
import com.quadator.store.interfaces.StoreClickListener
import com.quadator.store.interfaces.StoreViewListener
import com.quadator.store.ui.fragment.StoreHomeFragment
import com.quadator.store.viewModel.StoreHomeViewModel
import dagger.Provides
import dagger.Module

@Module
class StoreHomeFragmentBuilderModule {
    @Provides
    fun providesContext(fragment: StoreHomeFragment): Context {
        // requireContext throws IllegalStateException while the fragment is detached, so this
        // graph can only be resolved after the fragment is attached.
        return fragment.requireContext()
    }

    @Provides
    fun providesStoreHomeViewModel(
        fragment: StoreHomeFragment,
        factory: AppViewModelFactory
    ): StoreHomeViewModel {
        // Keying the provider on the fragment means repeated injections within one fragment return
        // the same StoreHomeViewModel, which outlives configuration changes.
        return ViewModelProvider(
            fragment, factory
        )[StoreHomeViewModel::class.java]
    }

    @Provides
    fun providesStoreHomeController(
        context: Context,
        listener: StoreClickListener,
        viewListener: StoreViewListener,
        bannerCollectionModelProvider: BannerCollectionModelProvider,
        selfStudyEvents: SelfStudyEventsApi,
        bannerListener: BannerItemClickListener
    ): StoreHomeController {
        return StoreHomeController(
            context,
            listener,
            viewListener,
            bannerCollectionModelProvider,
            selfStudyEvents,
            bannerListener
        )
    }

    /**
     * These three bindings hand back the fragment itself, so StoreHomeFragment must implement
     * every one of these listener interfaces.
     */
    @Provides
    fun providesBannerItemClickListener(fragment: StoreHomeFragment): BannerItemClickListener = fragment

    @Provides
    fun providesStoreClickListener(fragment: StoreHomeFragment): StoreClickListener = fragment

    @Provides
    fun providesStoreViewListener(fragment: StoreHomeFragment): StoreViewListener = fragment
}
