/*
 * Gives AddCoursePlannerActivity its injected fields. The class-keyed map entry below hands out
 * this subcomponent's factory, and each factory call yields a new activity-scoped subcomponent for
 * that one activity. AddCoursePlannerActivityModule adds its bindings on top of the parent
 * component's.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerActivityModule;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeAddCoursePlannerActivity.AddCoursePlannerActivitySubcomponent.class
)
public abstract class HomeModule_ContributeAddCoursePlannerActivity {
  /**
   * The constructor is private so the module is never instantiated; Dagger only reads its abstract
   * declarations.
   */
  private HomeModule_ContributeAddCoursePlannerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddCoursePlannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCoursePlannerActivitySubcomponent.Factory builder);

  /**
   * Member injector for AddCoursePlannerActivity. Its Factory creates an injector for a given
   * activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = AddCoursePlannerActivityModule.class
  )
  public interface AddCoursePlannerActivitySubcomponent extends AndroidInjector<AddCoursePlannerActivity> {
    /**
     * create takes the activity and makes it available as a binding to the subcomponent's module.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddCoursePlannerActivity> {
    }
  }
}
