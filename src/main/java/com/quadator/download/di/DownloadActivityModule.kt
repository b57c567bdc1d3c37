package com.quadator.download.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.download.ui.DownloadActivity
import com.quadator.download.ui.DownloadViewModel

class DownloadActivityModule {

    /**
     * Scoped to the activity, so every caller sharing this activity receives one DownloadViewModel
     * instance.
     */
    fun provideDownloadViewModel(activity: DownloadActivity, factory: AppViewModelFactory): DownloadViewModel {
        return ViewModelProvider(activity, factory).get(DownloadViewModel::class.java)
    }
}
