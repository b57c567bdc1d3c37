/*
 * Supplies DoubtsAdoptionNudgeViewModel from the DoubtsAdoptionNudgeBS fragment's ViewModelStore
 * through the shared factory. PreSubscriptionApiBuilderModule's DoubtsAdoptionNudgeHelper provider
 * consumes this binding.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.ui.DoubtsAdoptionNudgeBS
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel

import dagger.Module
import dagger.Provides

@Module
class DoubtsAdoptionNudgeBSModule {

    @Provides
    fun providesDoubtsAdoptionNudgeViewModel(fragment: DoubtsAdoptionNudgeBS, factory: AppViewModelFactory):
            DoubtsAdoptionNudgeViewModel = ViewModelProvider(fragment, factory)[DoubtsAdoptionNudgeViewModel::class.java]
}
