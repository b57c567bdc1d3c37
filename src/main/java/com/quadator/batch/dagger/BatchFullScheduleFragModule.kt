/*
 * Registers a fragment-scoped injector for FullScheduleFragment; Dagger builds it from the
 * abstract method and gives it BatchFullScheduleFragmentModule's bindings.
 */
package com.quadator.batch.dagger

import com.quadator.batch.FullScheduleFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchFullScheduleFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [BatchFullScheduleFragmentModule::class])
    abstract fun contributesBatchFullScheduleFragment(): FullScheduleFragment
}
