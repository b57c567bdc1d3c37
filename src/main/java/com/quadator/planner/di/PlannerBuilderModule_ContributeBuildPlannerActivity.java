/*
 * Provides injection for BuildPlannerActivity through a subcomponent built with
 * BuildPlannerFragModule; the @Binds method places the subcomponent's factory in the injector map
 * keyed by BuildPlannerActivity.class.
 */
package com.quadator.planner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeBuildPlannerActivity.BuildPlannerActivitySubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeBuildPlannerActivity {
  private PlannerBuilderModule_ContributeBuildPlannerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BuildPlannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuildPlannerActivitySubcomponent.Factory builder);

  /**
   * Because BuildPlannerFragModule is installed here, its bindings are reachable only through this
   * activity's subcomponent and the subcomponents below it.
   */
  @Subcomponent(
      modules = com.quadator.planner.buildplanner.di.BuildPlannerFragModule.class
  )
  public interface BuildPlannerActivitySubcomponent extends AndroidInjector<BuildPlannerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BuildPlannerActivity> {
    }
  }
}
