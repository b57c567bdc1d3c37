/*
 * Registers an injector for AddToPlannerBsActivity. The subcomponent below is listed in the
 * module's subcomponents, which makes its Factory available to the @Binds method that puts it into
 * the class-keyed injector map.
 */
package com.quadator.planner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddToPlannerBsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeAddToPlannerBsActivity.AddToPlannerBsActivitySubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeAddToPlannerBsActivity {
  private PlannerBuilderModule_ContributeAddToPlannerBsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddToPlannerBsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddToPlannerBsActivitySubcomponent.Factory builder);

  /**
   * No modules here; only the parent's bindings and the activity instance are available.
   */
  @Subcomponent
  public interface AddToPlannerBsActivitySubcomponent extends AndroidInjector<AddToPlannerBsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddToPlannerBsActivity> {
    }
  }
}
