/*
 * Lets dagger.android inject PICDetailFragment through a subcomponent that installs
 * PICDetailFragmentModule.
 */
package com.quadator.payincash.di

import com.quadator.payincash.ui.PICDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PICDetailFragModule {
    @ContributesAndroidInjector(modules = [PICDetailFragmentModule::class])
    abstract fun contributesPICDetailFragment(): PICDetailFragment
}
