/*
 * Registers an activity-scoped injector for BatchGroupActivity built from BatchGroupActivityModule
 * and BatchGroupFragModule, the latter nesting the list fragment's injector beneath it.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.platformbatches.view.BatchGroupActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchGroupModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [BatchGroupActivityModule::class, BatchGroupFragModule::class])
    abstract fun contributeBatchActivity(): BatchGroupActivity
}
