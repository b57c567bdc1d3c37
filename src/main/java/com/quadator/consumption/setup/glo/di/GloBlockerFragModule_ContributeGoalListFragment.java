/*
 * Registers GoalListBottomSheet with dagger.android by declaring a fragment-scoped subcomponent
 * and binding its factory into the map of injector factories keyed by class, so injecting a
 * GoalListBottomSheet looks up this entry and builds the subcomponent.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.blocker.GoalListBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloBlockerFragModule_ContributeGoalListFragment.GoalListBottomSheetSubcomponent.class
)
public abstract class GloBlockerFragModule_ContributeGoalListFragment {
  private GloBlockerFragModule_ContributeGoalListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GoalListBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalListBottomSheetSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent instance, so FragmentScope bindings from
   * GoalListBottomSheetFragmentModule are shared only within one sheet's injection.
   */
  @FragmentScope
  @Subcomponent(
      modules = GoalListBottomSheetFragmentModule.class
  )
  public interface GoalListBottomSheetSubcomponent extends AndroidInjector<GoalListBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GoalListBottomSheet> {
    }
  }
}
