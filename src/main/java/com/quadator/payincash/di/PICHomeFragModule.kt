/*
 * Lets dagger.android inject PICHomeFragment through a subcomponent with no modules of its own.
 */
package com.quadator.payincash.di

import com.quadator.payincash.ui.PICHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PICHomeFragModule {
    @ContributesAndroidInjector
    abstract fun contributesPICHomeFragment(): PICHomeFragment
}
