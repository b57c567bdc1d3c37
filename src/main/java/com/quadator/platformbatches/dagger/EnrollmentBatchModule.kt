/*
 * Registers an activity-scoped injector for EnrollmentBatchGroupActivity whose only listed module
 * is EnrollmentFragModule, which supplies the nested fragment injectors.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.platformbatches.view.EnrollmentBatchGroupActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EnrollmentBatchModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [EnrollmentFragModule::class])
    abstract fun contributeEnrollmentActivity(): EnrollmentBatchGroupActivity
}
