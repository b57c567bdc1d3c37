/*
 * Registers GoalSelectionActivity with dagger.android by declaring an ActivityScope subcomponent
 * and binding its Factory into the class-keyed injector-factory map.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GoalSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloModule_ContributeGoalSelectionActivity.GoalSelectionActivitySubcomponent.class
)
public abstract class GloModule_ContributeGoalSelectionActivity {
  private GloModule_ContributeGoalSelectionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GoalSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalSelectionActivitySubcomponent.Factory builder);

  /**
   * GoalSelectionFragModule is installed with GoalSelectionModule, so any fragment subcomponent it
   * declares becomes a child here and can use this subcomponent's ActivityScope bindings and
   * GoalSelectionModule's.
   */
  @ActivityScope
  @Subcomponent(
      modules = {GoalSelectionModule.class, GoalSelectionFragModule.class}
  )
  public interface GoalSelectionActivitySubcomponent extends AndroidInjector<GoalSelectionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GoalSelectionActivity> {
    }
  }
}
