/*
 * Makes PlannerClassSummariseBottomSheet, a class from the aimentor package, injectable through
 * dagger.android. It declares a subcomponent for the sheet and puts that subcomponent's factory
 * into the injector map under the sheet's class.
 */
package com.quadator.planner.di;

import com.quadator.aimentor.ui.PlannerClassSummariseBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_BindPlannerClassSummariseBottomSheet.PlannerClassSummariseBottomSheetSubcomponent.class
)
public abstract class PlannerBuilderModule_BindPlannerClassSummariseBottomSheet {
  private PlannerBuilderModule_BindPlannerClassSummariseBottomSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlannerClassSummariseBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlannerClassSummariseBottomSheetSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it injects the sheet from its parent component's
   * bindings only.
   */
  @Subcomponent
  public interface PlannerClassSummariseBottomSheetSubcomponent extends AndroidInjector<PlannerClassSummariseBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlannerClassSummariseBottomSheet> {
    }
  }
}
