/*
 * Dagger module for LMPauseCallSlotSelectionFragment. The fragment supplies both the Context for a
 * new LearnerCallSlotPreferenceController and the ViewModelStore that holds
 * PauseSlotSelectionViewModel.
 */
package com.quadator.livementorship.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.livementorship.epoxy_models.learnercallslotpreference.LearnerCallSlotPreferenceController
import com.quadator.livementorship.ui.LMPauseCallSlotSelectionFragment
import com.quadator.livementorship.viewmodels.PauseSlotSelectionViewModel
import dagger.Module
import dagger.Provides

@Module
class PauseCallSlotSelectionFragModule {
    @Provides
    fun provideContext(
            lMPauseCallSlotSelectionFragment: LMPauseCallSlotSelectionFragment
    ): Context {
        // Needs an attached fragment; otherwise requireContext throws IllegalStateException.
        return lMPauseCallSlotSelectionFragment.requireContext()
    }

    @Provides
    fun providePauseSlotSelectionViewModel(
            lMPauseCallSlotSelectionFragment: LMPauseCallSlotSelectionFragment,
            factory: AppViewModelFactory
    ): PauseSlotSelectionViewModel {
        // Unscoped binding, but ViewModelProvider still returns the one instance kept in the
        // fragment's store until that store is cleared.
        return ViewModelProvider(lMPauseCallSlotSelectionFragment, factory).get(PauseSlotSelectionViewModel::class.java)
    }

    @Provides
    fun provideLearnerCallSlotPreferenceController(context: Context) = LearnerCallSlotPreferenceController(context)
}
