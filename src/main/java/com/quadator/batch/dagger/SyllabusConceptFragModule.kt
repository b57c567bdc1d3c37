/*
 * Registers a fragment-scoped injector for SyllabusConceptFragment; Dagger builds it from the
 * abstract method and installs SyllabusConceptFragmentModule.
 */
package com.quadator.batch.dagger

import com.quadator.batch.SyllabusConceptFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SyllabusConceptFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SyllabusConceptFragmentModule::class])
    abstract fun contributesSyllabusConceptFragment(): SyllabusConceptFragment
}
