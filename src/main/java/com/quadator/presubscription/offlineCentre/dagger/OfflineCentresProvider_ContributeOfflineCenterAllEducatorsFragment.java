/*
 * Registers the injector for OfflineCenterAllEducatorsFragment: a subcomponent with no modules,
 * reached through a map entry keyed by the fragment's class. The fragment's injected fields can
 * therefore draw only on parent bindings and the fragment instance.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCenterAllEducatorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentresProvider_ContributeOfflineCenterAllEducatorsFragment.OfflineCenterAllEducatorsFragmentSubcomponent.class
)
public abstract class OfflineCentresProvider_ContributeOfflineCenterAllEducatorsFragment {
  private OfflineCentresProvider_ContributeOfflineCenterAllEducatorsFragment() {
  }

  /**
   * The parameter is named builder but receives the subcomponent's Factory, which this method
   * exposes as its wildcard supertype for the map.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCenterAllEducatorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCenterAllEducatorsFragmentSubcomponent.Factory builder);

  /**
   * Injector for the all-educators fragment. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface OfflineCenterAllEducatorsFragmentSubcomponent extends AndroidInjector<OfflineCenterAllEducatorsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCenterAllEducatorsFragment> {
    }
  }
}
