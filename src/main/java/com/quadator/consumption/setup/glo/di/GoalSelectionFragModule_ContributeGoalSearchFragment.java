/*
 * Registers GoalSearchFragment with dagger.android by declaring a FragmentScope subcomponent and
 * binding its Factory into the class-keyed injector-factory map.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GoalSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GoalSelectionFragModule_ContributeGoalSearchFragment.GoalSearchFragmentSubcomponent.class
)
public abstract class GoalSelectionFragModule_ContributeGoalSearchFragment {
  private GoalSelectionFragModule_ContributeGoalSearchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GoalSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalSearchFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface GoalSearchFragmentSubcomponent extends AndroidInjector<GoalSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GoalSearchFragment> {
    }
  }
}
