/*
 * Declares four FragmentScope dagger.android injectors for the fragments of the community posts
 * screen. Each gets its own subcomponent, a child of whichever component includes this module.
 */
package com.quadator.community.dagger

import com.quadator.community.fragment.CommunityCommentsFragment
import com.quadator.community.fragment.CommunityPostsFragment
import com.quadator.community.fragment.CommunityReportOptionsBSFragment
import com.quadator.community.fragment.CommunitySettingsBSFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CommunityPostsActivityFragmentsModule {
    /**
     * Each return type becomes the class key of its injector, so a fragment class may appear in
     * only one such method per component.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityCommentsFragmentModule::class])
    abstract fun contributeCommunityCommentsFragment(): CommunityCommentsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityPostsFragmentModule::class])
    abstract fun contributeCommunityPostsFragment(): CommunityPostsFragment

    /**
     * This injector has no modules, so the settings sheet's subcomponent resolves everything from
     * the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCommunitySettingsBSFragment(): CommunitySettingsBSFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CommunityReportOptionsBSModule::class])
    abstract fun contributeReportOptionsBSFragment(): CommunityReportOptionsBSFragment
}
