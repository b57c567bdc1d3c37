/*
 * Wires AddCoursePlannerDaysFragment into Dagger Android. A dispatching injector looks up the
 * factory under the fragment's exact class, builds this subcomponent with the instance, and fills
 * its @Inject members.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerDaysFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment.AddCoursePlannerDaysFragmentSubcomponent.class
)
public abstract class AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment {
  /**
   * Not instantiable; Dagger only reads the abstract declarations.
   */
  private AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment() {
  }

  /**
   * Bound as AndroidInjector.Factory<?> so it shares one map with the injector factories of other
   * classes.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCoursePlannerDaysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCoursePlannerDaysFragmentSubcomponent.Factory builder);
  /**
   * Injector for AddCoursePlannerDaysFragment. It adds nothing beyond AndroidInjector.
   */

  @Subcomponent(modules = AddCoursePlannerDaysFragmentModule.class)
  public interface AddCoursePlannerDaysFragmentSubcomponent extends AndroidInjector<AddCoursePlannerDaysFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddCoursePlannerDaysFragment> {
    }
  }
}
