/*
 * Registers TestAnalysisBottomSheet with dagger.android's injector map, keyed by its class. The
 * subcomponent installs no modules of its own, so the sheet can only receive bindings that the
 * parent component already offers.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.aimentor.ui.TestAnalysisBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppWebModule_ContributeTestAnalysisBottomSheet.TestAnalysisBottomSheetSubcomponent.class
)
public abstract class AppWebModule_ContributeTestAnalysisBottomSheet {
  /**
   * Never instantiated; Dagger reads only the abstract binding.
   */
  private AppWebModule_ContributeTestAnalysisBottomSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestAnalysisBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestAnalysisBottomSheetSubcomponent.Factory builder);

  /**
   * Injects members into the TestAnalysisBottomSheet passed to inject().
   */
  @Subcomponent
  public interface TestAnalysisBottomSheetSubcomponent extends AndroidInjector<TestAnalysisBottomSheet> {
    /**
     * Each create(sheet) call gives that sheet its own subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestAnalysisBottomSheet> {
    }
  }
}
