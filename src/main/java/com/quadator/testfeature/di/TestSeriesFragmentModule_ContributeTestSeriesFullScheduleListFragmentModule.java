/*
 * Supplies TestSeriesFullScheduleListFragment with its injector: a subcomponent built from
 * TestSeriesFullScheduleListFragmentModule and reached through the class-keyed factory map.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.fragment.TestSeriesFullScheduleListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeTestSeriesFullScheduleListFragmentModule.TestSeriesFullScheduleListFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeTestSeriesFullScheduleListFragmentModule {
  private TestSeriesFragmentModule_ContributeTestSeriesFullScheduleListFragmentModule() {
  }

  /**
   * Without this entry, injecting the fragment finds no factory for its class, and the dispatching
   * injector's inject call throws an IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(TestSeriesFullScheduleListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestSeriesFullScheduleListFragmentSubcomponent.Factory builder);

  /**
   * Each injection makes a new subcomponent, so scoped bindings in its module are not shared
   * between two fragment instances.
   */
  @Subcomponent(
      modules = TestSeriesFullScheduleListFragmentModule.class
  )
  public interface TestSeriesFullScheduleListFragmentSubcomponent extends AndroidInjector<TestSeriesFullScheduleListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TestSeriesFullScheduleListFragment> {
    }
  }
}
