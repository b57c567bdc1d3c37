/*
 * Dagger module for PracticeSolutionFragment. The fragment's context builds
 * PracticeSolutionController, and PracticeSolutionViewModel comes from a ViewModelProvider owned
 * by the fragment.
 */
package com.quadator.practice.di.fragments

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.epoxy.controller.PracticeSolutionController
import com.quadator.practice.ui.fragments.PracticeSolutionFragment
import com.quadator.practice.viewmodels.PracticeSolutionViewModel
import dagger.Module
import dagger.Provides

@Module
class PracticeSolutionFragmentModule {

    /**
     * requireContext throws if the fragment is detached, so injection must happen while it is
     * attached.
     */
    @Provides
    fun provideContext(
        fragment: PracticeSolutionFragment
    ): Context = fragment.requireContext()

    @Provides
    fun providePracticeSolutionController(
        context: Context
    ): PracticeSolutionController = PracticeSolutionController(context)

    /**
     * The fragment is the owner, so a fragment recreated after a configuration change gets back
     * the same view model instance.
     */
    @Provides
    fun providesPracticeSolutionViewModel(
        fragment: PracticeSolutionFragment,
        factory: AppViewModelFactory
    ): PracticeSolutionViewModel = ViewModelProvider(fragment, factory).get(PracticeSolutionViewModel::class.java)
}
