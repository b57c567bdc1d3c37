/*
 * Supplies DownloadActivity's DownloadViewModel through the app's AppViewModelFactory, and keeps
 * one instance for each activity component through @ActivityScope.
 */
package com.quadator.download.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.download.ui.DownloadActivity
import com.quadator.download.ui.DownloadViewModel
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.ActivityScope

@Module
class DownloadActivityModule {

    @Provides
    @ActivityScope
    fun provideDownloadViewModel(activity: DownloadActivity, factory: AppViewModelFactory): DownloadViewModel {
        // Because the activity owns the ViewModelProvider, the same ViewModel survives
        // configuration changes.
        return ViewModelProvider(activity, factory).get(DownloadViewModel::class.java)
    }
}
