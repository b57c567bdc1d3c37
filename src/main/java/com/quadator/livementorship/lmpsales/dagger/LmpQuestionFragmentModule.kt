/*
 * Dagger module giving fragment-scoped PreferenceController and LanguageBsController, each built
 * with no arguments and shared by every injection site within one fragment component.
 */
package com.quadator.livementorship.lmpsales.dagger

import com.quadator.livementorship.lmpsales.controllers.LanguageBsController
import com.quadator.livementorship.lmpsales.controllers.PreferenceController
import dagger.Module
import dagger.Provides
import com.quadator.consumption.basestylemodule.di.FragmentScope

@Module
class LmpQuestionFragmentModule {
    @FragmentScope
    @Provides
    fun providesPreferenceController(): PreferenceController = PreferenceController()

    @FragmentScope
    @Provides
    fun providesLanguageBsController(): LanguageBsController = LanguageBsController()
}
