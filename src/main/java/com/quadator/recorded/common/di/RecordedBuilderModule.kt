/*
 * Declares the dagger.android injectors for two screens. Each abstract function yields a
 * subcomponent that carries its annotation's scope and installs the listed module, and that
 * activity or fragment is injected through it.
 */
package com.quadator.recorded.common.di

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.recorded.ui.RecordedContinueWatchingActivity
import com.quadator.recorded.ui.RecordedHomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RecordedBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [RecordedContinueWatchingActivityModule::class])
    abstract fun contributeRecordedContinueWatchingActivity(): RecordedContinueWatchingActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [RecordedHomeFragmentModule::class])
    abstract fun contributeRecordedHomeFragment(): RecordedHomeFragment
}
