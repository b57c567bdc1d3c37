/*
 * Registers PlaylistDetailsActivity with dagger.android, giving it an injector subcomponent that
 * installs PlayListDetailsFragmentModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.PlaylistDetailsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlayListModule {

    @ContributesAndroidInjector(modules = [PlayListDetailsFragmentModule::class])
    abstract fun contributePlaylistDetailsActivity(): PlaylistDetailsActivity
}
