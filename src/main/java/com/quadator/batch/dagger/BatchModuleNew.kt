/*
 * Registers injection for BatchDetailsActivity and BatchSessionBs. The activity's subcomponent
 * installs the fragment modules, so each fragment injector they declare becomes its child and can
 * use its activity-scoped bindings.
 */
package com.quadator.batch.dagger

import com.quadator.batch.BatchDetailsActivity
import com.quadator.batch.BottomSheets.BatchSessionBs
import com.quadator.batch.primarybatch.di.PrimaryBatchBuilderModule
import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchModuleNew {

    @ActivityScope
    @ContributesAndroidInjector(modules = [BatchActivityModule::class, BatchDetailsFragModule::class, BatchFullScheduleFragModule::class, BatchScheduleLandingFragModule::class, CalendarBsFragModule::class, RecordedBatchFullScheduleFragModule::class, SeeAllTestFragModule::class, SyllabusConceptFragModule::class, SyllabusHomeFragModule::class, TopicDetailFragModule::class, TopicGroupFragModule::class, PrimaryBatchBuilderModule::class])
    abstract fun contributeBatchActivity(): BatchDetailsActivity

    /**
     * BatchSessionBs is registered beside the activity, not inside its subcomponent, so
     * activity-scoped bindings are out of its reach.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBatchSessionBsFragment(): BatchSessionBs
}
