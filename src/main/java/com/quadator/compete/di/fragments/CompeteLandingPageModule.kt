/*
 * Supplies CompeteLandingPageFragment's Context and builds a new CompeteLandingPageController from
 * it. requireContext throws if the fragment is detached at injection time.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteLandingPageController
import com.quadator.compete.ui.fragments.CompeteLandingPageFragment
import dagger.Provides
import dagger.Module

@Module
class CompeteLandingPageModule {
    @Provides
    fun provideContext(fragment: CompeteLandingPageFragment): Context = fragment.requireContext()

    @Provides
    fun provideController(context: Context): CompeteLandingPageController {
        return CompeteLandingPageController(context)
    }
}
