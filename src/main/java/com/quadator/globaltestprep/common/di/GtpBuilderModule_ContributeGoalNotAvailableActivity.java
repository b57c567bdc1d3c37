/*
 * Files GoalNotAvailableActivity's injector factory in the class-keyed map. When the activity is
 * injected, the factory found under its class creates a subcomponent that combines the activity
 * instance, GoalNotAvailableActivityModule and the parent graph, and uses it to fill the
 * activity's members.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GoalNotAvailableActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GtpBuilderModule_ContributeGoalNotAvailableActivity.GoalNotAvailableActivitySubcomponent.class
)
public abstract class GtpBuilderModule_ContributeGoalNotAvailableActivity {
  /**
   * Only the annotations are used; the constructor blocks instances.
   */
  private GtpBuilderModule_ContributeGoalNotAvailableActivity() {
  }

  /**
   * Binding the factory rather than a subcomponent gives each activity instance its own
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(GoalNotAvailableActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalNotAvailableActivitySubcomponent.Factory builder);

  /**
   * Injects a GoalNotAvailableActivity's members; declares no bindings itself.
   */
  @Subcomponent(
      modules = GoalNotAvailableActivityModule.class
  )
  public interface GoalNotAvailableActivitySubcomponent extends AndroidInjector<GoalNotAvailableActivity> {
    /**
     * create(activity) binds that activity inside the subcomponent, making it available to
     * GoalNotAvailableActivityModule's providers.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GoalNotAvailableActivity> {
    }
  }
}
