/*
 * Registers injection for CombatBottomSheetFragment with dagger.android. It declares a
 * subcomponent backed by CombatBottomSheetFragmentModule and binds its factory into the
 * class-keyed injector map. When that fragment is injected, its class is the lookup key that finds
 * this factory.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HomeFragModule_ContributeCombatBottomSheetFragment.CombatBottomSheetFragmentSubcomponent.class
)
public abstract class HomeFragModule_ContributeCombatBottomSheetFragment {
  /**
   * Not instantiable; the class exists only to carry Dagger annotations and the abstract binding.
   */
  private HomeFragModule_ContributeCombatBottomSheetFragment() {
  }

  /**
   * Places the subcomponent factory in the map under CombatBottomSheetFragment.class; the wildcard
   * type lets it sit beside factories for other fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(CombatBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CombatBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CombatBottomSheetFragmentModule.class
  )
  @FragmentScope
  public interface CombatBottomSheetFragmentSubcomponent extends AndroidInjector<CombatBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CombatBottomSheetFragment> {
    }
  }
}
