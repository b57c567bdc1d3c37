/*
 * Registers TestBottomSheetFragment for dagger.android injection. A subcomponent with
 * TestBottomSheetFragmentModule is declared, and its factory is bound into the class-keyed
 * injector map used when the fragment is injected.
 */
package com.quadator.planner.di;

import com.quadator.planner.testbottomsheet.TestBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeTestBottomSheetFragment.TestBottomSheetFragmentSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeTestBottomSheetFragment {
  private PlannerBuilderModule_ContributeTestBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestBottomSheetFragmentSubcomponent.Factory builder);
  /**
   * Same contract for TestBottomSheetFragment: inject fills its injected members from this
   * subcomponent's bindings.
   */

  @Subcomponent(
      modules = com.quadator.planner.testbottomsheet.di.TestBottomSheetFragmentModule.class
  )
  public interface TestBottomSheetFragmentSubcomponent extends AndroidInjector<TestBottomSheetFragment> {
    /**
     * create receives the fragment instance and builds a new subcomponent for it, so a second
     * sheet gets its own subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestBottomSheetFragment> {
    }
  }
}
