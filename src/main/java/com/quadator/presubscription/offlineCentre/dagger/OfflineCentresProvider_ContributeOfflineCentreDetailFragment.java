/*
 * Registers the injector for OfflineCentreDetailFragment: a subcomponent installing
 * OfflineCentreDetailFragmentModule, and a map entry keyed by the fragment's class that leads to
 * that subcomponent's factory.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentresProvider_ContributeOfflineCentreDetailFragment.OfflineCentreDetailFragmentSubcomponent.class
)
public abstract class OfflineCentresProvider_ContributeOfflineCentreDetailFragment {
  private OfflineCentresProvider_ContributeOfflineCentreDetailFragment() {
  }

  /**
   * A dispatching AndroidInjector looks up the fragment's runtime class in this map; with no entry
   * there, injecting the fragment throws.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCentreDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreDetailFragmentSubcomponent.Factory builder);

  /**
   * Injector for the centre detail fragment. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = OfflineCentreDetailFragmentModule.class
  )
  public interface OfflineCentreDetailFragmentSubcomponent extends AndroidInjector<OfflineCentreDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreDetailFragment> {
    }
  }
}
