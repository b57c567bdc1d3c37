/*
 * Dagger module for LMSlotSelectionFragmentV2. The fragment's context feeds a new
 * DaySlotsItemControllerV2, and the same fragment supplies the ViewModelStore for
 * LMSlotSelectionViewModel.
 */
package com.quadator.livementorship.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.livementorship.v2.epoxy.DaySlotsItemControllerV2
import com.quadator.livementorship.v2.fragment.LMSlotSelectionFragmentV2
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel
import dagger.Module
import dagger.Provides

@Module
class LMSlotSelectionV2FragModule {

    @Provides
    fun provideContext(
        lMSlotSelectionFragment: LMSlotSelectionFragmentV2
    ): Context {
        // Throws IllegalStateException if the fragment is not yet attached when this binding is
        // resolved.
        return lMSlotSelectionFragment.requireContext()
    }

    @Provides
    fun provideDaySlotsItemController(context: Context) = DaySlotsItemControllerV2(context)

    @Provides
    fun provideLmSlotSelectionViewModel(
        lmSlotSelectionFragment: LMSlotSelectionFragmentV2,
        factory: AppViewModelFactory
    ): LMSlotSelectionViewModel {
        // Keyed to the fragment's own store, so this instance is separate from the activity-scoped
        // one that LMLiveDoubtBookingFeedbackBSModule provides. It is cleared when the fragment's
        // store is cleared.
        return ViewModelProvider(
            lmSlotSelectionFragment,
            factory
        ).get(LMSlotSelectionViewModel::class.java)
    }
}
