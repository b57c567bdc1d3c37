package com.quadator.specialclass.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.specialclass.ui.fragment.DownloadClassPdfBottomSheet
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel

class DownloadClassPdfBottomSheetFragModule {

    /**
     * Scoped to the bottom sheet, so it survives configuration changes and repeated lookups return
     * the same instance.
     */
    fun providesDownloadClassPdfBSViewModel(
        fragment: DownloadClassPdfBottomSheet,
        factory: AppViewModelFactory
    ): DownloadClassPdfBSViewModel {
        return ViewModelProvider(fragment, factory)[DownloadClassPdfBSViewModel::class.java]
    }
}
