/*
 * Provides DownloadViewModel for DownloadActivity through AppViewModelFactory.
 */
package com.quadator.consumption.unacademyapp.download.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel
import dagger.Module
import dagger.Provides

@Module
class DownloadActivityModule {
    @Provides
    fun provideDownloadViewModel(
        activity: DownloadActivity,
        factory: AppViewModelFactory
    ): DownloadViewModel {
        // The provider keeps the instance in the activity's ViewModelStore, so repeated provisions
        // for one activity return the same view model.
        return ViewModelProvider(activity, factory).get(DownloadViewModel::class.java)
    }
}
