package com.quadator.planner.di;

import com.quadator.planner.combatbottomsheet.CombatBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent extends AndroidInjector<CombatBottomSheetFragment> {
}
