/*
 * Gives Dagger a Context taken from SettingsFragment, then builds SettingsController from that
 * Context.
 */
package com.quadator.settings.di

import android.content.Context
import com.quadator.settings.SettingsFragment
import com.quadator.settings.epoxy.SettingsController
import dagger.Module
import dagger.Provides

@Module
class SettingsFragmentBuilderModule {

    @Provides
    fun providesContext(fragment: SettingsFragment): Context {
        // requireContext throws if the fragment is not attached, so this binding must be resolved
        // after attachment.
        return fragment.requireContext()
    }

    @Provides
    fun providesSettingsController(context: Context): SettingsController = SettingsController(context)
}
