/*
 * Gives SubscribedGtpBlockerActivity a GtpProfileViewModel created through AppViewModelFactory and
 * kept in that activity's ViewModel store. It is therefore a separate instance from the one held
 * by GtpLandingActivity.
 */
package com.quadator.globaltestprep.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.globaltestprep.ui.SubscribedGtpBlockerActivity
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel
import dagger.Module
import dagger.Provides

@Module
class SubscribedGtpBlockerActivityModule {
    @Provides
    fun providesProfileViewModel(
        activity: SubscribedGtpBlockerActivity,
        appViewModelFactory: AppViewModelFactory,
    ): GtpProfileViewModel =
        ViewModelProvider(activity, appViewModelFactory)[GtpProfileViewModel::class.java]
}
