/*
 * Registers an injector for AddressDetailsSuccessFragment with dagger.android, keyed by the
 * fragment's class in the map of injector factories.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeAddressDetailsSuccessFragment.AddressDetailsSuccessFragmentSubcomponent.class
)
public abstract class AddressFragModule_ContributeAddressDetailsSuccessFragment {
  private AddressFragModule_ContributeAddressDetailsSuccessFragment() {
  }

  /**
   * A lookup uses the instance's exact runtime class, builds a fresh subcomponent through this
   * Factory and injects the fragment. The subcomponent has no modules, so all bindings come from
   * the parent graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressDetailsSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressDetailsSuccessFragmentSubcomponent.Factory builder);

  /**
   * Injector through which AddressDetailsSuccessFragment receives its dependencies.
   */
  @Subcomponent
  public interface AddressDetailsSuccessFragmentSubcomponent extends AndroidInjector<AddressDetailsSuccessFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressDetailsSuccessFragment> {
    }
  }
}
