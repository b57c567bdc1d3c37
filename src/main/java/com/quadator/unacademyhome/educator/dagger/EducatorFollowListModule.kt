/*
 * Declares a member injector for EducatorFollowListActivity built with
 * EducatorFollowListActivityModule; EducatorFollowListModule_ContributeEducatorFollowListActivity
 * sets it out as a subcomponent and map entry.
 */
package com.quadator.unacademyhome.educator.dagger

import com.quadator.unacademyhome.educator.EducatorFollowListActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EducatorFollowListModule {

    @ContributesAndroidInjector(modules = [EducatorFollowListActivityModule::class])
    abstract fun contributeEducatorFollowListActivity(): EducatorFollowListActivity
}
