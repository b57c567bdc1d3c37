/*
 * Registers AddCoursePlannerDateFragment with Dagger Android. The subcomponent that installs
 * AddCoursePlannerDateFragmentModule is declared here, and its factory is bound under the
 * fragment's class key for a dispatching injector to find.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerDateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of the installing component, whose bindings it
 * can use.
 */
@dagger.Module(
    subcomponents = AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment.AddCoursePlannerDateFragmentSubcomponent.class
)
public abstract class AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment {
  private AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddCoursePlannerDateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCoursePlannerDateFragmentSubcomponent.Factory builder);
  /**
   * Injector for AddCoursePlannerDateFragment. It adds nothing beyond AndroidInjector.
   */

  @Subcomponent(modules = AddCoursePlannerDateFragmentModule.class)
  public interface AddCoursePlannerDateFragmentSubcomponent extends AndroidInjector<AddCoursePlannerDateFragment> {
    /**
     * create binds the fragment instance for the module to request.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddCoursePlannerDateFragment> {
    }
  }
}
