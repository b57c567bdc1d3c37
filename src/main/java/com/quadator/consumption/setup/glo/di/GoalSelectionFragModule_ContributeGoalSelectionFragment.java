/*
 * Registers GoalSelectionFragment with dagger.android: the module declares a FragmentScope
 * subcomponent and binds its Factory into the class-keyed map of injector factories.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GoalSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GoalSelectionFragModule_ContributeGoalSelectionFragment.GoalSelectionFragmentSubcomponent.class
)
public abstract class GoalSelectionFragModule_ContributeGoalSelectionFragment {
  private GoalSelectionFragModule_ContributeGoalSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GoalSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalSelectionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface GoalSelectionFragmentSubcomponent extends AndroidInjector<GoalSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GoalSelectionFragment> {
    }
  }
}
