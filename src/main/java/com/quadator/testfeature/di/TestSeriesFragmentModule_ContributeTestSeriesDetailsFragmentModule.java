/*
 * Wires injection for TestSeriesDetailsFragment through a subcomponent that installs
 * TestSeriesDetailsFragmentModule. A map entry keyed on the fragment class exposes that
 * subcomponent to the dispatching injector.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.fragment.TestSeriesDetailsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestSeriesDetailsFragmentModule.TestSeriesDetailsFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestSeriesDetailsFragmentModule {
  private TestSeriesFragmentModule_ContributeTestSeriesDetailsFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestSeriesDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestSeriesDetailsFragmentSubcomponent.Factory builder);

  /**
   * Injects a TestSeriesDetailsFragment, which receives the tab adapter and controllers.
   */
  @Subcomponent(
      modules = TestSeriesDetailsFragmentModule.class
  )
  public interface TestSeriesDetailsFragmentSubcomponent extends AndroidInjector<TestSeriesDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestSeriesDetailsFragment> {
    }
  }
}
