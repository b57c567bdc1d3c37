/*
 * Declares an activity-scoped member injector for PostLmpFeed that uses FeedActivityModule;
 * FeedModule_ContributeLmpActivity sets it out as a subcomponent and map entry.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed

import com.quadator.consumption.basestylemodule.di.ActivityScope
import com.quadator.unacademyhome.lmp.PostLmpFeed
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [FeedActivityModule::class])
    abstract fun contributeLmpActivity(): PostLmpFeed
}
