/*
 * Supplies Dagger with the combat bottom sheet's ViewModel, built from its fragment and the shared
 * factory.
 */
package com.quadator.planner.combatbottomsheet.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.planner.combatbottomsheet.CombatBottomSheetFragment
import com.quadator.planner.combatbottomsheet.CombatBottomSheetViewModel
import dagger.Module
import dagger.Provides

@Module
class CombatBottomSheetFragmentModule {

    @Provides
    fun provideCombatBottomSheetViewModel(
        combatBottomSheetFragment: CombatBottomSheetFragment,
        appViewModelFactory: AppViewModelFactory
    ): CombatBottomSheetViewModel {
        // Scoped to the fragment: ViewModelProvider returns the instance already stored there or
        // builds one via the factory, so repeated provisions share one ViewModel.
        return ViewModelProvider(
            combatBottomSheetFragment,
            appViewModelFactory
        )[CombatBottomSheetViewModel::class.java]
    }
}
