/*
 * Gives TestSeriesDetailActivity its injector: a map entry keyed by the activity class, whose
 * factory creates a subcomponent with TestSeriesFragmentModule for each instance.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.activities.TestSeriesDetailActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesModule_ContributesTestSeriesDetailActivity.TestSeriesDetailActivitySubcomponent.class
)
public abstract class TestSeriesModule_ContributesTestSeriesDetailActivity {
  /**
   * The module is never instantiated.
   */
  private TestSeriesModule_ContributesTestSeriesDetailActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestSeriesDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestSeriesDetailActivitySubcomponent.Factory builder);

  /**
   * Anything bound only in TestSeriesFragmentModule can be injected into this activity but not
   * into components above it.
   */
  @Subcomponent(
      modules = TestSeriesFragmentModule.class
  )
  public interface TestSeriesDetailActivitySubcomponent extends AndroidInjector<TestSeriesDetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestSeriesDetailActivity> {
    }
  }
}
