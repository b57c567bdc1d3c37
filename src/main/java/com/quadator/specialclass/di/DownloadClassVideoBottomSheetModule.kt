/*
 * Registers DownloadClassVideoBottomSheet with dagger.android, giving the sheet an injector
 * subcomponent that installs DownloadClassVideoBottomSheetFragModule.
 */
package com.quadator.specialclass.di

import com.quadator.specialclass.ui.fragment.DownloadClassVideoBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadClassVideoBottomSheetModule {

    @ContributesAndroidInjector(modules = [DownloadClassVideoBottomSheetFragModule::class])
    abstract fun contributeDownloadClassVideoBottomSheet(): DownloadClassVideoBottomSheet
}
