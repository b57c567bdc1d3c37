/*
 * Registers TestBottomSheetFragment in the class-keyed map of injector factories. Each injection
 * makes a new fragment-scoped subcomponent through the factory below.
 * TestBottomSheetFragmentModule, from this same package, and the parent component's bindings
 * supply the fragment's fields.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeTestBottomSheetFragment.TestBottomSheetFragmentSubcomponent.class
)
public abstract class HomeModule_ContributeTestBottomSheetFragment {
  private HomeModule_ContributeTestBottomSheetFragment() {
  }

  /**
   * Lookup is by the fragment's exact class, so subclasses are not covered by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TestBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Member injector for TestBottomSheetFragment. Its Factory creates an injector for a given
   * fragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = TestBottomSheetFragmentModule.class
  )
  public interface TestBottomSheetFragmentSubcomponent extends AndroidInjector<TestBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestBottomSheetFragment> {
    }
  }
}
