/*
 * Lets GtpTestSeriesListFragment be injected. The @Binds method files this subcomponent's factory
 * in the AndroidInjector.Factory map under the fragment's class.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpTestSeriesListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeGtpTestSeriesListFragment.GtpTestSeriesListFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeGtpTestSeriesListFragment {
  /**
   * Nothing creates this class; Dagger reads only its annotations.
   */
  private TestSeriesFragmentModule_ContributeGtpTestSeriesListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GtpTestSeriesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GtpTestSeriesListFragmentSubcomponent.Factory builder);

  /**
   * Built afresh for each injected fragment with GtpTestSeriesListFragmentModule, which sees that
   * fragment plus everything the parent graph binds.
   */
  @Subcomponent(
      modules = GtpTestSeriesListFragmentModule.class
  )
  public interface GtpTestSeriesListFragmentSubcomponent extends AndroidInjector<GtpTestSeriesListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GtpTestSeriesListFragment> {
    }
  }
}
