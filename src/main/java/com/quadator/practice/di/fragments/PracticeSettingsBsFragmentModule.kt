package com.quadator.practice.di.fragments

import com.quadator.practice.epoxy.controller.PracticeBsSettingsController

class PracticeSettingsBsFragmentModule {

    /**
     * Builds a new controller on each call; it needs no context or listener.
     */
    fun provideBsSettingsController() = PracticeBsSettingsController()
}
