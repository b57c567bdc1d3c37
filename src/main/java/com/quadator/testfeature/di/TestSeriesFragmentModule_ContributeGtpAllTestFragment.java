/*
 * Lets GtpAllTestTabFragment be injected by filing this subcomponent's factory in the
 * AndroidInjector.Factory map. The dispatching injector looks it up there by the instance's class.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.ui.GtpAllTestTabFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TestSeriesFragmentModule_ContributeGtpAllTestFragment.GtpAllTestTabFragmentSubcomponent.class
)
public abstract class TestSeriesFragmentModule_ContributeGtpAllTestFragment {
  private TestSeriesFragmentModule_ContributeGtpAllTestFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GtpAllTestTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GtpAllTestTabFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GtpAllTestTabFragmentModule.class
  )
  public interface GtpAllTestTabFragmentSubcomponent extends AndroidInjector<GtpAllTestTabFragment> {
    /**
     * create(fragment) builds a subcomponent with GtpAllTestTabFragmentModule that holds that
     * fragment as a bound instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GtpAllTestTabFragment> {
    }
  }
}
