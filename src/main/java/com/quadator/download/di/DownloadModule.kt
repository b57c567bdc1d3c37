/*
 * Contributes DownloadActivity's activity-scoped subcomponent, which installs
 * DownloadActivityModule and DownloadFragModule so the download fragments get child injectors.
 */
package com.quadator.download.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.download.ui.DownloadActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [DownloadActivityModule::class, DownloadFragModule::class])
    abstract fun contributeDownloadActivity(): DownloadActivity
}
