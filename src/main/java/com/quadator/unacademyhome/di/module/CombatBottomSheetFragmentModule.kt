/*
 * Dagger module that supplies the combat bottom sheet's view model, tied to the fragment it is
 * requested for.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetFragment
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetViewModel

import dagger.Module
import dagger.Provides

@Module
class CombatBottomSheetFragmentModule {

    /**
     * The fragment is the ViewModelStore owner, so every request for the same fragment returns the
     * same instance. The factory is used only the first time.
     */
    @Provides
    fun provideCombatBottomSheetViewModel(
        combatBottomSheetFragment : CombatBottomSheetFragment, appViewModelFactory: AppViewModelFactory) : CombatBottomSheetViewModel =
        ViewModelProvider(combatBottomSheetFragment, appViewModelFactory).get(
            CombatBottomSheetViewModel::class.java)
}
