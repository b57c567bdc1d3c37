/*
 * Declares, via @ContributesAndroidInjector, a FragmentScope injector for
 * CommunityExclusiveGroupFragment whose subcomponent installs
 * CommunityExclusiveGroupFragmentModule; parent components include this module to inject that
 * fragment.
 */
package com.quadator.community.dagger

import com.quadator.community.fragment.CommunityExclusiveGroupFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CommunityExclusiveGroupActivityFragmentsModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityExclusiveGroupFragmentModule::class])
    abstract fun contributeCommunityExclusiveGroupFragment(): CommunityExclusiveGroupFragment
}
