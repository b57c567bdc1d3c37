/*
 * Supplies GtpHomeFragment's dependencies to Dagger: a view model stored in the fragment's
 * ViewModel store, and a list controller built from the fragment, its context and the image
 * loader.
 */
package com.quadator.globaltestprep.common.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.globaltestprep.epoxy.controller.GtpHomeController
import com.quadator.globaltestprep.ui.GtpHomeFragment
import com.quadator.globaltestprep.viewmodel.GtpHomeViewModel
import dagger.Module
import dagger.Provides

@Module
class GtpHomeFragmentModule {
    @Provides
    fun provideGtpHomeViewModel(
        fragment: GtpHomeFragment,
        appViewModelFactory: AppViewModelFactory,
    ): GtpHomeViewModel =
        ViewModelProvider(fragment, appViewModelFactory)[GtpHomeViewModel::class.java]

    /**
     * The Context argument is resolved through provideContext below, so the controller receives
     * the fragment's host context.
     */
    @Provides
    fun provideGtpHomeController(
        context: Context,
        fragment: GtpHomeFragment,
        imageLoader: ImageLoader,
    ) = GtpHomeController(context, fragment, imageLoader)

    /**
     * requireContext throws when the fragment is not attached, so this binding can only be
     * resolved after attachment.
     */
    @Provides
    fun provideContext(fragment: GtpHomeFragment): Context = fragment.requireContext()
}
