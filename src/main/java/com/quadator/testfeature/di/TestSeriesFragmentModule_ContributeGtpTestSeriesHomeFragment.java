/*
 * Lets GtpTestSeriesHomeFragment be injected. Its subcomponent, built with
 * GtpTestSeriesHomeFragmentModule, is made through the factory filed here under the fragment's
 * class.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpTestSeriesHomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeGtpTestSeriesHomeFragment.GtpTestSeriesHomeFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeGtpTestSeriesHomeFragment {
  private TestSeriesFragmentModule_ContributeGtpTestSeriesHomeFragment() {
  }

  /**
   * The key is matched against the injected instance's exact class, so a subclass of this fragment
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GtpTestSeriesHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GtpTestSeriesHomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GtpTestSeriesHomeFragmentModule.class
  )
  public interface GtpTestSeriesHomeFragmentSubcomponent extends AndroidInjector<GtpTestSeriesHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GtpTestSeriesHomeFragment> {
    }
  }
}
