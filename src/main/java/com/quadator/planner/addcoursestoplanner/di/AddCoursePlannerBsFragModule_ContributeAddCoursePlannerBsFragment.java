/*
 * Adds AddToPlannerTipBottomSheetFragment's injector to Dagger Android. The subcomponent is
 * declared here, and its factory is bound into the class-keyed injector map, where a dispatching
 * injector finds it by the sheet's class.
 */
package com.quadator.planner.addcoursestoplanner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddToPlannerTipBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddCoursePlannerBsFragModule_ContributeAddCoursePlannerBsFragment.AddToPlannerTipBottomSheetFragmentSubcomponent.class
)
public abstract class AddCoursePlannerBsFragModule_ContributeAddCoursePlannerBsFragment {
  private AddCoursePlannerBsFragModule_ContributeAddCoursePlannerBsFragment() {
  }

  /**
   * Binding the same class key from another module in the same component would be a duplicate map
   * key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AddToPlannerTipBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddToPlannerTipBottomSheetFragmentSubcomponent.Factory builder);
  /**
   * Injector for AddToPlannerTipBottomSheetFragment. It adds nothing beyond AndroidInjector.
   */

  @Subcomponent
  public interface AddToPlannerTipBottomSheetFragmentSubcomponent extends AndroidInjector<AddToPlannerTipBottomSheetFragment> {
    /**
     * create binds the sheet instance itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddToPlannerTipBottomSheetFragment> {
    }
  }
}
