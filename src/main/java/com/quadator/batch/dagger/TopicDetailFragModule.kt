/*
 * Registers a fragment-scoped injector for TopicDetailsFragment; Dagger builds it from the
 * abstract method and installs TopicDetailsFragmentModule.
 */
package com.quadator.batch.dagger

import com.quadator.batch.TopicDetailsFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TopicDetailFragModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [TopicDetailsFragmentModule::class])
    abstract fun contributesTopicDetailsFragment(): TopicDetailsFragment
}
