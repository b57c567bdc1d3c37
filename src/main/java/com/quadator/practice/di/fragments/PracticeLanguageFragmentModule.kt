/*
 * Dagger module that supplies a new PracticeLanguageEpoxyController on each injection. The
 * controller needs no dependencies.
 */
package com.quadator.practice.di.fragments

import com.quadator.practice.epoxy.controller.PracticeLanguageEpoxyController
import dagger.Module
import dagger.Provides

@Module
class PracticeLanguageFragmentModule {

    @Provides
    fun provideTestLanguageEpoxyController() = PracticeLanguageEpoxyController()

}
