/*
 * Registers EditProfileActivity and SettingsActivity for member injection, each in its own
 * subcomponent. Each subcomponent installs that activity's module plus the builder module that
 * registers its fragments. As a result, the fragment subcomponents become children of the
 * activity's subcomponent.
 */
package com.quadator.settings.common.di

import com.quadator.settings.SettingsActivity
import com.quadator.settings.di.SettingsActivityModule
import com.quadator.settings.di.SettingsFragmentsBuilderModule
import com.quadator.settings.editProfile.EditProfileActivity
import com.quadator.settings.editProfile.di.EditProfileActivityModule
import com.quadator.settings.editProfile.di.EditProfileFragmentsBuilderModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsBuilderModule {

    @ContributesAndroidInjector(modules = [EditProfileActivityModule::class, EditProfileFragmentsBuilderModule::class])
    abstract fun contributeEditProfileActivity(): EditProfileActivity

    @ContributesAndroidInjector(modules = [SettingsActivityModule::class, SettingsFragmentsBuilderModule::class])
    abstract fun contributeSettingsActivity(): SettingsActivity
}
