/*
 * Registers EditPlannerBottomSheet for dagger.android injection through a subcomponent that
 * includes EditPlannerBottomSheetFragmentModule, with the subcomponent's factory bound into the
 * injector map under the sheet's class.
 */
package com.quadator.planner.di;

import com.quadator.planner.editplanner.EditPlannerBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeEditPlannerBottomSheet.EditPlannerBottomSheetSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeEditPlannerBottomSheet {
  private PlannerBuilderModule_ContributeEditPlannerBottomSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditPlannerBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPlannerBottomSheetSubcomponent.Factory builder);

  /**
   * Bindings from EditPlannerBottomSheetFragmentModule are visible only inside this subcomponent,
   * not to other planner screens.
   */
  @Subcomponent(
      modules = com.quadator.planner.editplanner.EditPlannerBottomSheetFragmentModule.class
  )
  public interface EditPlannerBottomSheetSubcomponent extends AndroidInjector<EditPlannerBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditPlannerBottomSheet> {
    }
  }
}
