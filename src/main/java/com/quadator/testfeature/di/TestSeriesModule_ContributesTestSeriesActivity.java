/*
 * Declares the subcomponent that injects TestSeriesActivity, with TestSeriesFragmentModule
 * installed, and binds its factory into the class-keyed injector map.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesModule_ContributesTestSeriesActivity.TestSeriesActivitySubcomponent.class
)
public abstract class TestSeriesModule_ContributesTestSeriesActivity {
  private TestSeriesModule_ContributesTestSeriesActivity() {
  }

  /**
   * Only an object whose runtime class is exactly TestSeriesActivity matches this key.
   */
  @Binds
  @IntoMap
  @ClassKey(TestSeriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestSeriesActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TestSeriesFragmentModule.class
  )
  public interface TestSeriesActivitySubcomponent extends AndroidInjector<TestSeriesActivity> {
    /**
     * A new subcomponent is made for each activity instance injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestSeriesActivity> {
    }
  }
}
