/*
 * Declares, through @ContributesAndroidInjector, a FragmentScope injector for
 * CommunityTopEducatorSearchFragment with CommunityTopEducatorSearchFragmentModule.
 * CommunityTopEducatorSearchActivity's subcomponent installs this module, so the fragment's
 * injector is a child of the activity's injector.
 */
package com.quadator.community.dagger

import com.quadator.community.fragment.CommunityTopEducatorSearchFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CommunityTopEducatorSearchFragmentsModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityTopEducatorSearchFragmentModule::class])
    abstract fun contributeCommunityTopEducatorSearchFragment(): CommunityTopEducatorSearchFragment
}
