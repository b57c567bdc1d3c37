/*
 * Supplies DownloadClassVideoBSViewModel from the ViewModelStore of DownloadClassVideoBottomSheet.
 * Repeated requests against the same sheet return one stored instance, which AppViewModelFactory
 * creates on the first request.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.ui.fragment.DownloadClassVideoBottomSheet
import com.quadator.specialclass.viewmodel.DownloadClassVideoBSViewModel

@Module
class DownloadClassVideoBottomSheetFragModule {

    @Provides
    fun providesDownloadClassVideoBSViewModel(
        fragment: DownloadClassVideoBottomSheet,
        factory: AppViewModelFactory
    ): DownloadClassVideoBSViewModel {
        return ViewModelProvider(fragment, factory)[DownloadClassVideoBSViewModel::class.java]
    }
}
