/*
 * Gives ContinueWatchingSeeAllFragment a dagger-android subcomponent that installs
 * ContinueWatchingSeeAllFragmentModule, so its members come from that module and the parent graph.
 */
package com.quadator.discover.continuewatching.di

import com.quadator.discover.continuewatching.ContinueWatchingSeeAllFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The continue watching screen's fragment injected by dagger-android.
 */
@Module
abstract class ContinueWatchingActivityModule {
    @ContributesAndroidInjector(modules = [ContinueWatchingSeeAllFragmentModule::class])
    abstract fun contributeContinueWatchingSeeAllFragment(): ContinueWatchingSeeAllFragment
}
