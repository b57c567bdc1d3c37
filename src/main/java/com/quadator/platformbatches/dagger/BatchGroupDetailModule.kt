/*
 * Registers an activity-scoped injector for BatchGroupDetailsActivity whose graph holds
 * BatchGroupDetailActivityModule plus BatchGroupDetailsFragModule, which nests the detail
 * fragment's injector under the activity's.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.platformbatches.view.BatchGroupDetailsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchGroupDetailModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [BatchGroupDetailActivityModule::class, BatchGroupDetailsFragModule::class])
    abstract fun contributeBatchGroupActivity(): BatchGroupDetailsActivity
}
