/*
 * Registers AddCoursePlannerTimeFragment's injector factory under its class key. A dispatching
 * AndroidInjector uses it to build this module-less subcomponent and inject the fragment.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerTimeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment.AddCoursePlannerTimeFragmentSubcomponent.class
)
public abstract class AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment {
  private AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddCoursePlannerTimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCoursePlannerTimeFragmentSubcomponent.Factory builder);
  /**
   * Injector for AddCoursePlannerTimeFragment. It adds nothing beyond AndroidInjector.
   */

  @Subcomponent
  public interface AddCoursePlannerTimeFragmentSubcomponent extends AndroidInjector<AddCoursePlannerTimeFragment> {
    /**
     * create binds the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddCoursePlannerTimeFragment> {
    }
  }
}
