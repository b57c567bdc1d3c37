/*
 * Registers CombatBottomSheetFragment for dagger.android injection. A subcomponent with
 * CombatBottomSheetFragmentModule is declared, and its factory goes into the class-keyed injector
 * map, where injecting the fragment looks it up.
 */
package com.quadator.planner.di;

import com.quadator.planner.combatbottomsheet.CombatBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeCombatBottomSheetFragment.CombatBottomSheetFragmentSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeCombatBottomSheetFragment {
  private PlannerBuilderModule_ContributeCombatBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CombatBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CombatBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = com.quadator.planner.combatbottomsheet.di.CombatBottomSheetFragmentModule.class
  )
  public interface CombatBottomSheetFragmentSubcomponent extends AndroidInjector<CombatBottomSheetFragment> {
    /**
     * Dagger implements this; create takes the fragment and binds it into the new subcomponent, so
     * the module's providers may depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CombatBottomSheetFragment> {
    }
  }
}
