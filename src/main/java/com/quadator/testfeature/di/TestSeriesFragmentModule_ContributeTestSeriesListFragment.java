/*
 * Provides the injector used for TestSeriesListFragment: a subcomponent with
 * TestSeriesListFragmentModule, registered in the map that a dispatching injector searches by the
 * fragment's class.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.TestSeriesListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestSeriesListFragment.TestSeriesListFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestSeriesListFragment {
  private TestSeriesFragmentModule_ContributeTestSeriesListFragment() {
  }

  /**
   * The parameter is the factory Dagger creates for the nested subcomponent; binding it here is
   * what makes that subcomponent reachable.
   */
  @Binds
  @IntoMap
  @ClassKey(TestSeriesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestSeriesListFragmentSubcomponent.Factory builder);

  /**
   * Injects a TestSeriesListFragment, which receives its Context and list controller.
   */
  @Subcomponent(
      modules = TestSeriesListFragmentModule.class
  )
  public interface TestSeriesListFragmentSubcomponent extends AndroidInjector<TestSeriesListFragment> {
    /**
     * One create call is made per fragment being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestSeriesListFragment> {
    }
  }
}
