/*
 * Registers a fragment-scoped injector for BatchGroupDetailsFragment using
 * BatchGroupDetailsFragmentModule; it becomes a child of the detail activity's injector, whose
 * subcomponent includes this module.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.platformbatches.view.BatchGroupDetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchGroupDetailsFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [BatchGroupDetailsFragmentModule::class])
    abstract fun contributeBatchGroupDetailsFragment(): BatchGroupDetailsFragment
}
