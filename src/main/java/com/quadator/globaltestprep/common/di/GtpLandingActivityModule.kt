/*
 * Wires GtpLandingActivity for Dagger. Both view models are created through AppViewModelFactory in
 * the activity's ViewModel store, and the landing controller is built with the activity serving as
 * both its context and its listener.
 */
package com.quadator.globaltestprep.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.globaltestprep.epoxy.controller.GtpLandingController
import com.quadator.globaltestprep.ui.GtpLandingActivity
import com.quadator.globaltestprep.ui.GtpLandingListener
import com.quadator.globaltestprep.viewmodel.GtpLandingViewModel
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel
import com.quadator.specialclass.util.SpecialClassTimeUtil
import dagger.Module
import dagger.Provides

@Module
class GtpLandingActivityModule {
    /**
     * Resolving GtpProfileViewModel again for the same activity returns the cached instance, so
     * every consumer in that activity shares one object.
     */
    @Provides
    fun providesGtpProfileViewModel(
        activity: GtpLandingActivity,
        appViewModelFactory: AppViewModelFactory,
    ): GtpProfileViewModel =
        ViewModelProvider(activity, appViewModelFactory)[GtpProfileViewModel::class.java]

    @Provides
    fun providesGtpLandingViewModel(
        activity: GtpLandingActivity,
        appViewModelFactory: AppViewModelFactory,
    ): GtpLandingViewModel =
        ViewModelProvider(activity, appViewModelFactory)[GtpLandingViewModel::class.java]

    /**
     * The listener comes from provideGtpLandingListener below, so the controller's callbacks reach
     * the activity itself.
     */
    @Provides
    fun providesGtpLandingController(
        context: GtpLandingActivity,
        listener: GtpLandingListener,
        imageLoader: ImageLoader,
        specialClassTimeUtil: SpecialClassTimeUtil,
    ): GtpLandingController =
        GtpLandingController(context, listener, imageLoader, specialClassTimeUtil)

    /**
     * This only compiles because GtpLandingActivity implements GtpLandingListener.
     */
    @Provides
    fun provideGtpLandingListener(
        activity: GtpLandingActivity,
    ): GtpLandingListener = activity
}
