/*
 * Declares the injector subcomponent for AddCoursePlannerActivity and registers its factory in the
 * class-keyed map of AndroidInjector factories. Injecting the activity looks up this factory,
 * which builds a subcomponent for that instance.
 */
package com.quadator.planner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeAddCoursePlannerActivity.AddCoursePlannerActivitySubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeAddCoursePlannerActivity {
  private PlannerBuilderModule_ContributeAddCoursePlannerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddCoursePlannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCoursePlannerActivitySubcomponent.Factory builder);

  /**
   * All three modules are installed in one subcomponent, so a non-multibound type bound in more
   * than one of them is a duplicate binding that fails the Dagger build.
   */
  @Subcomponent(
      modules = {
        com.quadator.planner.addcoursestoplanner.di.AddCoursePlannerActivityModule.class,
        com.quadator.planner.addcoursestoplanner.di.AddCoursePlannerFragModule.class,
        com.quadator.planner.addcoursestoplanner.di.AddCoursePlannerBsFragModule.class
      }
  )
  public interface AddCoursePlannerActivitySubcomponent extends AndroidInjector<AddCoursePlannerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddCoursePlannerActivity> {
    }
  }
}
