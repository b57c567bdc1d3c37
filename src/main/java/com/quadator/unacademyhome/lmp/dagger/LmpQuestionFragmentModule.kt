/*
 * Dagger bindings that create plain controller instances for the question fragment.
 */
package com.quadator.unacademyhome.lmp.dagger

import com.quadator.unacademyhome.lmp.controllers.LanguageBsController
import com.quadator.unacademyhome.lmp.controllers.PreferenceController
import dagger.Module
import dagger.Provides

@Module
class LmpQuestionFragmentModule {

    /**
     * No scope annotation, so each injection point receives a new controller rather than a shared
     * one.
     */
    @Provides
    fun providesPreferenceController(): PreferenceController = PreferenceController()

    @Provides
    fun providesLanguageBsController(): LanguageBsController = LanguageBsController()
}
