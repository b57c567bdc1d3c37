/*
 * Supplies the session bottom sheet's view model to Dagger by asking a ViewModelProvider tied to
 * the fragment, with the shared app factory building it.
 */
package com.quadator.planner.sessionbottomsheet.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetFragment
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetViewModel
import dagger.Module
import dagger.Provides

@Module
class SessionBottomSheetFragmentModule {
    @Provides
    fun provideSessionBottomSheetViewModel(
        sessionBottomSheetFragment: SessionBottomSheetFragment,
        appViewModelFactory: AppViewModelFactory
    ): SessionBottomSheetViewModel {
        // The provider uses the fragment's store, so injections while that fragment lives get back
        // the same instance.
        return ViewModelProvider(sessionBottomSheetFragment, appViewModelFactory)
            .get(SessionBottomSheetViewModel::class.java)
    }
}
