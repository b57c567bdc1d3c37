/*
 * Registers an injector for AddressCaptureLoaderFragment with dagger.android. The subcomponent
 * declared here adds no modules, and its Factory is bound into the class-keyed map of injector
 * factories.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureLoaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeAddressCaptureLoaderFragment.AddressCaptureLoaderFragmentSubcomponent.class
)
public abstract class AddressFragModule_ContributeAddressCaptureLoaderFragment {
  private AddressFragModule_ContributeAddressCaptureLoaderFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddressCaptureLoaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressCaptureLoaderFragmentSubcomponent.Factory builder);

  /**
   * Injector through which AddressCaptureLoaderFragment receives its dependencies.
   */
  @Subcomponent
  public interface AddressCaptureLoaderFragmentSubcomponent extends AndroidInjector<AddressCaptureLoaderFragment> {
    /**
     * The Factory's create takes the fragment instance and returns the injector that fills its
     * members; an injected member with no binding in the parent graph fails at build time.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressCaptureLoaderFragment> {
    }
  }
}
