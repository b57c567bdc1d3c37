/*
 * Registers the injector for AddCoursePlannerPreferenceFragment, whose subcomponent installs
 * AddCoursePlannerPreferenceFragmentModule. The factory is bound under the fragment's class key,
 * so a dispatching AndroidInjector can create the subcomponent for an instance and inject it.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment.AddCoursePlannerPreferenceFragmentSubcomponent.class
)
public abstract class AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment {
  private AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment() {
  }

  /**
   * Another binding under the same class key in one component would be rejected as a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCoursePlannerPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCoursePlannerPreferenceFragmentSubcomponent.Factory builder);
  /**
   * Injector for AddCoursePlannerPreferenceFragment. It adds nothing beyond AndroidInjector.
   */

  @Subcomponent(modules = AddCoursePlannerPreferenceFragmentModule.class)
  public interface AddCoursePlannerPreferenceFragmentSubcomponent extends AndroidInjector<AddCoursePlannerPreferenceFragment> {
    /**
     * Because create binds the instance, the module may take the fragment as a parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddCoursePlannerPreferenceFragment> {
    }
  }
}
