package com.quadator.livementorship.lmpsales.dagger

import com.quadator.livementorship.lmpsales.controllers.LanguageBsController
import com.quadator.livementorship.lmpsales.controllers.PreferenceController
import dagger.Module
import dagger.Provides

@Module
class LmpQuestionFragmentModule {
    @Provides
    fun providesPreferenceController(): PreferenceController = PreferenceController()

    @Provides
    fun providesLanguageBsController(): LanguageBsController = LanguageBsController()
}
