/*
 * Registers a fragment-scoped injector for TopicGroupFragment that installs
 * TopicGroupFragmentModule; Dagger builds it from the abstract method.
 */
package com.quadator.batch.dagger

import com.quadator.batch.TopicGroupFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TopicGroupFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [TopicGroupFragmentModule::class])
    abstract fun contributedTopicGroupFragment(): TopicGroupFragment
}
