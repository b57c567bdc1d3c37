/*
 * Contributes an unscoped dagger-android injector for DownloadService, installing no extra
 * modules.
 */
package com.quadator.download.di

import com.quadator.download.DownloadService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadServicesModule {
    @ContributesAndroidInjector
    abstract fun provideDownloadService(): DownloadService
}
