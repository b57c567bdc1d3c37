/*
 * Registers a fragment-scoped injector for BatchesGroupListFragment using
 * BatchGroupFragmentModule, nested under BatchGroupActivity's injector because that activity's
 * subcomponent lists this module.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.platformbatches.view.BatchesGroupListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchGroupFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [BatchGroupFragmentModule::class])
    abstract fun contributesBatchGroupFragment(): BatchesGroupListFragment
}
