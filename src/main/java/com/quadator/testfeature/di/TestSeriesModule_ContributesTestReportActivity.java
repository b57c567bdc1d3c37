/*
 * Registers the injector for TestReportActivity, a subcomponent that installs
 * TestReportActivityBuilderModule, under the activity's class in the factory map.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.test_report.TestReportActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesModule_ContributesTestReportActivity.TestReportActivitySubcomponent.class
)
public abstract class TestSeriesModule_ContributesTestReportActivity {
  private TestSeriesModule_ContributesTestReportActivity() {
  }

  /**
   * The injecting code looks up the activity's runtime class in this map and calls create on the
   * factory it finds.
   */
  @Binds
  @IntoMap
  @ClassKey(TestReportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestReportActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = TestReportActivityBuilderModule.class
  )
  public interface TestReportActivitySubcomponent extends AndroidInjector<TestReportActivity> {
    /**
     * Its create method receives the activity itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestReportActivity> {
    }
  }
}
