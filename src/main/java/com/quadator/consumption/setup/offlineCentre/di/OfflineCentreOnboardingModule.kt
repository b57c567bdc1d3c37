/*
 * Gives the three offline-centre fragments injector subcomponents. The city list and learning mode
 * fragments each add one module of their own, while the loader fragment adds none and relies on
 * parent bindings.
 */
package com.quadator.consumption.setup.offlineCentre.di

import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOCityListFragment
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLearningModeFragment
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLoaderFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OfflineCentreOnboardingModule {

    @ContributesAndroidInjector(modules = [OfflineCentreGLOCityListFragmentModule::class])
    abstract fun contributesOfflineCentreGLOCityListFragment(): OfflineCentreGLOCityListFragment

    /**
     * The learning mode fragment's extra bindings come from OfflineCentreGLOFragmentModule.
     */
    @ContributesAndroidInjector(modules = [OfflineCentreGLOFragmentModule::class])
    abstract fun contributesOfflineCentreGLOLearningModeFragment(): OfflineCentreGLOLearningModeFragment

    @ContributesAndroidInjector
    abstract fun contributesOfflineCentreGLOLoaderFragment(): OfflineCentreGLOLoaderFragment
}
