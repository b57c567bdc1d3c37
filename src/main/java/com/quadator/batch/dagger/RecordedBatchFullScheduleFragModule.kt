/*
 * Registers a fragment-scoped injector for RecordedBatchFullScheduleFragment; Dagger builds it
 * from the abstract method and installs RecordedBatchFullScheduleFragmentModule in it.
 */
package com.quadator.batch.dagger

import com.quadator.batch.RecordedBatchFullScheduleFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RecordedBatchFullScheduleFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [RecordedBatchFullScheduleFragmentModule::class])
    abstract fun contributesRecordedBatchFullScheduleFragment(): RecordedBatchFullScheduleFragment
}
