/*
 * Supplies the self-study screen's dependencies from the SelfStudyFragment instance the graph is
 * built for. The fragment provides the Context, owns the view model store, and serves as the item
 * click listener. The epoxy controller built here therefore calls back into that same fragment.
 */
package com.quadator.selfstudy.di

import dagger.Module
import dagger.Provides

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.IBannerDateHelper
import com.quadator.home.api.banner.IBannerEpoxyModelProvider
import com.quadator.selfstudy.ui.SelfStudyFragment
import com.quadator.selfstudy.ui.SelfStudyItemClickListener
import com.quadator.selfstudy.ui.epoxy.controller.SelfStudyEpoxyController
import com.quadator.selfstudy.viewmodel.SelfStudyViewModel

@Module
class SelfStudyFragmentBuilderModule {

    @Provides
    fun provideContext(selfStudyFragment: SelfStudyFragment): Context {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // binding must be resolved after attachment.
        return selfStudyFragment.requireContext()
    }

    @Provides
    fun providesMenuViewModel(
        fragment: SelfStudyFragment,
        appViewModelFactory: AppViewModelFactory
    ): SelfStudyViewModel {
        // Keyed to the fragment's ViewModelStore: repeated injections in one fragment return the
        // same view model, which AppViewModelFactory creates only the first time.
        return ViewModelProvider(fragment, appViewModelFactory)[SelfStudyViewModel::class.java]
    }

    /**
     * Unscoped, so each injection builds a new controller; its listener comes from
     * provideMenuItemClickListener.
     */
    @Provides
    fun provideMenuEpoxyController(
        context: Context,
        colorUtils: ColorUtils,
        bannerModelProvider: IBannerEpoxyModelProvider,
        bannerCollectionModelProvider: BannerCollectionModelProvider,
        dateHelper: IBannerDateHelper,
        listener: SelfStudyItemClickListener
    ): SelfStudyEpoxyController {
        return SelfStudyEpoxyController(
            context,
            colorUtils,
            bannerModelProvider,
            bannerCollectionModelProvider,
            dateHelper,
            listener
        )
    }

    /**
     * Returns the fragment itself, so the fragment must implement SelfStudyItemClickListener.
     */
    @Provides
    fun provideMenuItemClickListener(fragment: SelfStudyFragment): SelfStudyItemClickListener {
        return fragment
    }
}
