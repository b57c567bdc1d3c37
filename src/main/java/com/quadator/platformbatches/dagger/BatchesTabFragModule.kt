/*
 * Registers a fragment-scoped injector for BatchesTabFragment whose graph draws its bindings from
 * BatchesTabFragmentModule.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.platformbatches.view.BatchesTabFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BatchesTabFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [BatchesTabFragmentModule::class])
    abstract fun contributeBatchesTabFragment(): BatchesTabFragment
}
