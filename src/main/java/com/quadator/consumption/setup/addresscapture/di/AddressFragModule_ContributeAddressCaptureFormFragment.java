/*
 * Makes AddressCaptureFormFragment injectable by dagger.android. It declares a subcomponent whose
 * graph adds AddressCaptureFormFragModule, and puts its Factory into the multibound map of
 * injector factories under the fragment's class.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureFormFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeAddressCaptureFormFragment.AddressCaptureFormFragmentSubcomponent.class
)
public abstract class AddressFragModule_ContributeAddressCaptureFormFragment {
  private AddressFragModule_ContributeAddressCaptureFormFragment() {
  }

  /**
   * At injection time, the fragment's runtime class is looked up in this map. The Factory then
   * builds a subcomponent and injects the fragment's fields through it.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressCaptureFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressCaptureFormFragmentSubcomponent.Factory builder);

  /**
   * Injector through which AddressCaptureFormFragment receives its dependencies.
   */
  @Subcomponent(
      modules = AddressCaptureFormFragModule.class
  )
  public interface AddressCaptureFormFragmentSubcomponent extends AndroidInjector<AddressCaptureFormFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressCaptureFormFragment> {
    }
  }
}
