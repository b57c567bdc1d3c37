/*
 * Registers the factory that injects TestSeriesHomeFragment. The factory is keyed by the
 * fragment's class in the injector map and backed by a subcomponent that adds
 * TestSeriesHomeFragmentModule to the parent's bindings.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesHomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestSeriesHomeFragment.TestSeriesHomeFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestSeriesHomeFragment {
  /**
   * Private and empty, because the module is used only for its abstract binding.
   */
  private TestSeriesFragmentModule_ContributeTestSeriesHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TestSeriesHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestSeriesHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects a TestSeriesHomeFragment, which receives the TestSeriesTabAdapter binding.
   */
  @Subcomponent(
      modules = TestSeriesHomeFragmentModule.class
  )
  public interface TestSeriesHomeFragmentSubcomponent extends AndroidInjector<TestSeriesHomeFragment> {
    /**
     * The shape is fixed by AndroidInjector.Factory: create takes the fragment and returns its
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestSeriesHomeFragment> {
    }
  }
}
