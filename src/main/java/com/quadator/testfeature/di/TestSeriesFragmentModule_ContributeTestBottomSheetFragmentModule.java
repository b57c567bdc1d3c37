/*
 * Lets a TestPageBottomSheet be field-injected. It declares a subcomponent for that type and puts
 * the subcomponent's factory into the class-keyed injector map, where a dispatching injector finds
 * it by the instance's runtime class.
 */
package com.quadator.testfeature.di;

import com.quadator.aimentor.ui.TestPageBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestBottomSheetFragmentModule.TestPageBottomSheetSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestBottomSheetFragmentModule {
  private TestSeriesFragmentModule_ContributeTestBottomSheetFragmentModule() {
  }

  /**
   * The key is the exact class, so an instance of a subclass finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(TestPageBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestPageBottomSheetSubcomponent.Factory builder);

  /**
   * Injects a TestPageBottomSheet, a class from the aimentor package.
   */
  @Subcomponent
  public interface TestPageBottomSheetSubcomponent extends AndroidInjector<TestPageBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestPageBottomSheet> {
    }
  }
}
