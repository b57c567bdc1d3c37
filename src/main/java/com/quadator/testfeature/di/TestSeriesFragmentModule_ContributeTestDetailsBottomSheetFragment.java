/*
 * Registers how a TestDetailsBottomSheet gets injected: the sheet's class maps to a factory that
 * builds a subcomponent for that one instance and then injects its fields.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.bottomsheet.TestDetailsBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestDetailsBottomSheetFragment.TestDetailsBottomSheetSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestDetailsBottomSheetFragment {
  private TestSeriesFragmentModule_ContributeTestDetailsBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestDetailsBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestDetailsBottomSheetSubcomponent.Factory builder);

  /**
   * Bindings from TestDetailsBottomSheetFragmentModule exist only inside this subcomponent, which
   * can also use everything its parent component provides.
   */
  @Subcomponent(
      modules = TestDetailsBottomSheetFragmentModule.class
  )
  public interface TestDetailsBottomSheetSubcomponent extends AndroidInjector<TestDetailsBottomSheet> {
    /**
     * Each create call makes a new subcomponent for one sheet.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestDetailsBottomSheet> {
    }
  }
}
