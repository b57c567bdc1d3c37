/*
 * Dagger module for LMLiveDoubtBookingFeedbackBS. It gives an unscoped epoxy controller, and an
 * LMSlotSelectionViewModel taken from the hosting activity's ViewModelStore rather than the
 * sheet's own store.
 */
package com.quadator.livementorship.di

import com.quadator.livementorship.epoxy_models.LMLiveDoubtBookingFeedbackController
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.livementorship.v2.fragment.LMLiveDoubtBookingFeedbackBS
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel
import dagger.Module
import dagger.Provides

@Module
class LMLiveDoubtBookingFeedbackBSModule {

    @Provides
    fun provideEpoxyController(): LMLiveDoubtBookingFeedbackController {
        return LMLiveDoubtBookingFeedbackController()
    }

    /**
     * The sheet is a dialog destination of the activity's graph, so the view model lives in the
     * activity's store.
     */
    @Provides
    fun provideLmSlotSelectionViewModel(
        fragment: LMLiveDoubtBookingFeedbackBS,
        factory: AppViewModelFactory
    ): LMSlotSelectionViewModel {
        // requireActivity throws IllegalStateException if the sheet is not attached, so this can
        // only be resolved after attachment. get returns the instance already stored for this
        // class, or has the factory create one.
        return ViewModelProvider(fragment.requireActivity(), factory).get(LMSlotSelectionViewModel::class.java)
    }
}
