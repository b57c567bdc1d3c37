/*
 * Maps TestDetailsFragment to an injector factory, so injecting one of these fragments looks up
 * its class in the map and runs a fresh subcomponent built with TestDetailsFragmentModule.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.fragment.TestDetailsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestDetailsFragment.TestDetailsFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestDetailsFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private TestSeriesFragmentModule_ContributeTestDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = TestDetailsFragmentModule.class
  )
  public interface TestDetailsFragmentSubcomponent extends AndroidInjector<TestDetailsFragment> {
    /**
     * Dagger implements this factory: each create call receives the fragment being injected and
     * returns a new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestDetailsFragment> {
    }
  }
}
