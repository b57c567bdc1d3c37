/*
 * Registers a fragment-scoped injector for SyllabusHomeFragment; Dagger builds it from the
 * abstract method and installs SyllabusHomeFragmentModule.
 */
package com.quadator.batch.dagger

import com.quadator.batch.SyllabusHomeFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusHomeFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SyllabusHomeFragmentModule::class])
    abstract fun contributesSyllabusHomeFragment(): SyllabusHomeFragment
}
