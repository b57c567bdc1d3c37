/*
 * Gives the CompeteEndScreenFragment graph a Context taken from the fragment and builds a new
 * CompeteEndScreenController with it. requireContext throws if the fragment is not attached.
 */
package com.quadator.compete.di.fragments

import android.content.Context

import com.quadator.compete.ui.epoxy.controller.CompeteEndScreenController
import com.quadator.compete.ui.fragments.CompeteEndScreenFragment
import dagger.Provides
import dagger.Module

@Module
class CompeteEndScreenFragmentModule {
    @Provides
    fun provideContext(fragment: CompeteEndScreenFragment): Context = fragment.requireContext()

    @Provides
    fun provideEpoxyController(context: Context): CompeteEndScreenController {
        return CompeteEndScreenController(context)
    }
}
