package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteRatingController
import com.quadator.compete.ui.fragments.CompeteRatingFragment

class CompeteRatingFragmentModule {
    /**
     * Call only while the fragment is attached, or requireContext throws.
     */
    fun provideContext(fragment: CompeteRatingFragment): Context {
        return fragment.requireContext()
    }

    /**
     * Returns a new controller instance on every call, using the provided context.
     */
    fun providesRatingRankController(context: Context): CompeteRatingController {
        return CompeteRatingController(context)
    }
}
