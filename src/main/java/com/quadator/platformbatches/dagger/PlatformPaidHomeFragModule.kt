/*
 * Lets dagger-android inject UaPlatformPaidHomeFragment in a fragment-scoped subcomponent that
 * installs PlatformPaidHomeFragmentModule, which holds that fragment's own bindings.
 */
package com.quadator.platformbatches.dagger

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.platformbatches.view.UaPlatformPaidHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlatformPaidHomeFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PlatformPaidHomeFragmentModule::class])
    abstract fun contributeBatchesTabFragment(): UaPlatformPaidHomeFragment
}
