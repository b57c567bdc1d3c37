/*
 * Lets dagger.android inject PIPHomeFragment through a subcomponent that has no modules of its
 * own.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.ui.fragment.PIPHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * PIPHomeFragment's injector.
 */
@Module
abstract class PIPHomeFragModule {

    @ContributesAndroidInjector
    abstract fun contributesPIPHomeFragment(): PIPHomeFragment
}
