/*
 * Through @ContributesAndroidInjector, asks Dagger for a PlayListDetailsFragment injector
 * subcomponent that installs PlaylistDetailsFragModule.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.PlayListDetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlayListDetailsFragmentModule {

    @ContributesAndroidInjector(modules = [PlaylistDetailsFragModule::class])
    abstract fun contributeSpecialClassDetailFragment(): PlayListDetailsFragment
}
