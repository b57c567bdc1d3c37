/*
 * Registers SettingsFragment for member injection in a subcomponent that installs
 * SettingsFragmentBuilderModule.
 */
package com.quadator.settings.di

import com.quadator.settings.SettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsFragmentsBuilderModule {

    @ContributesAndroidInjector(modules = [SettingsFragmentBuilderModule::class])
    abstract fun contributeSettingsFragment(): SettingsFragment
}
