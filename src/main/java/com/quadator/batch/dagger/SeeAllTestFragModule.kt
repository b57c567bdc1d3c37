/*
 * Registers a fragment-scoped injector for SeeAllTestFragment that installs
 * SeeAllTestFragmentModule; Dagger builds it from the abstract method.
 */
package com.quadator.batch.dagger

import com.quadator.batch.SeeAllTestFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SeeAllTestFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SeeAllTestFragmentModule::class])
    abstract fun contributesSeeAllTestFragment(): SeeAllTestFragment
}
