/*
 * Dagger module that creates a fresh PracticeBsSettingsController, which has no dependencies, on
 * each injection.
 */
package com.quadator.practice.di.fragments

import com.quadator.practice.epoxy.controller.PracticeBsSettingsController
import dagger.Module
import dagger.Provides

@Module
class PracticeSettingsBsFragmentModule {

    @Provides
    fun provideBsSettingsController() = PracticeBsSettingsController()
}
