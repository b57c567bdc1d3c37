/*
 * Registers DownloadClassPdfBottomSheet with dagger.android so the sheet gets its own injector
 * subcomponent built with DownloadClassPdfBottomSheetFragModule.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.fragment.DownloadClassPdfBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadClassPdfBottomSheetModule {

    @ContributesAndroidInjector(modules = [DownloadClassPdfBottomSheetFragModule::class])
    abstract fun contributeDownloadClassPdfBottomSheet(): DownloadClassPdfBottomSheet
}
