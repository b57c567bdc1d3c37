/*
 * Lets TestReportFragment be injected. This subcomponent's factory goes into the
 * AndroidInjector.Factory map under the fragment's class, where the dispatching injector finds it.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.test_report.TestReportFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestReportActivityBuilderModule_ContributeTestReportFragment.TestReportFragmentSubcomponent.class
)
public abstract class TestReportActivityBuilderModule_ContributeTestReportFragment {
  private TestReportActivityBuilderModule_ContributeTestReportFragment() {
  }

  /**
   * The entry is keyed by exact class, so a subclass instance would not find it.
   */
  @Binds
  @IntoMap
  @ClassKey(TestReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestReportFragmentSubcomponent.Factory builder);

  /**
   * Injects one TestReportFragment. It adds no members beyond AndroidInjector.
   */
  @Subcomponent(
      modules = TestReportFragmentModule.class
  )
  public interface TestReportFragmentSubcomponent extends AndroidInjector<TestReportFragment> {
    /**
     * create(fragment) binds the fragment into a fresh subcomponent, so TestReportFragmentModule's
     * providers can depend on that very instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestReportFragment> {
    }
  }
}
