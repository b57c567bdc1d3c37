/*
 * Registers TopicGroupHomeFeedActivity with dagger.android, giving it an injector subcomponent
 * that installs TopicGroupHomeFeedActivityModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TopicGroupModule {

    @ContributesAndroidInjector(modules = [TopicGroupHomeFeedActivityModule::class])
    abstract fun contributeTopicGroupHomeFeedActivity(): TopicGroupHomeFeedActivity
}
