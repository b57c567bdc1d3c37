/*
 * Dagger module that supplies the session bottom sheet's view model, tied to the fragment it is
 * requested for.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetViewModel

import dagger.Module
import dagger.Provides

@Module
class SessionBottomSheetFragmentModule {

    /**
     * The fragment owns the ViewModelStore, so later requests for the same fragment get the same
     * instance. The factory is used only the first time.
     */
    @Provides
    fun provideSessionBottomSheetViewModel(
        sessionBottomSheetFragment : SessionBottomSheetFragment, appViewModelFactory: AppViewModelFactory) : SessionBottomSheetViewModel =
        ViewModelProvider(sessionBottomSheetFragment, appViewModelFactory).get(
            SessionBottomSheetViewModel::class.java)
}
