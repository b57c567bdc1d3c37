/*
 * Supplies DownloadClassPdfBSViewModel through a ViewModelProvider owned by
 * DownloadClassPdfBottomSheet. The sheet gets the instance already held in its ViewModelStore for
 * that class, and AppViewModelFactory runs only when none exists yet.
 */
package com.quadator.specialclass.di

import dagger.Module
import dagger.Provides

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.ui.fragment.DownloadClassPdfBottomSheet
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel

@Module
class DownloadClassPdfBottomSheetFragModule {

    @Provides
    fun providesDownloadClassPdfBSViewModel(
        fragment: DownloadClassPdfBottomSheet,
        factory: AppViewModelFactory
    ): DownloadClassPdfBSViewModel {
        return ViewModelProvider(fragment, factory)[DownloadClassPdfBSViewModel::class.java]
    }
}
