/*
 * Uses the Context of CompeteRatingFragment to build a new CompeteRatingController on each
 * request. requireContext throws when the fragment is unattached.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteRatingController
import com.quadator.compete.ui.fragments.CompeteRatingFragment
import dagger.Provides
import dagger.Module

@Module
class CompeteRatingFragmentModule {
    @Provides
    fun provideContext(fragment: CompeteRatingFragment): Context {
        return fragment.requireContext()
    }

    @Provides
    fun providesRatingRankController(context: Context): CompeteRatingController {
        return CompeteRatingController(context)
    }
}
