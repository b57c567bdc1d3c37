/*
 * Registers an injector for AddressDetailsConfirmationFragment with dagger.android. Its
 * subcomponent installs AddressDetailConfirmationFragModule, whose bindings are visible only
 * inside this fragment's graph, and the Factory is mapped under the fragment's class.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeAddressDetailsConfirmationFragment.AddressDetailsConfirmationFragmentSubcomponent.class
)
public abstract class AddressFragModule_ContributeAddressDetailsConfirmationFragment {
  private AddressFragModule_ContributeAddressDetailsConfirmationFragment() {
  }

  /**
   * When the fragment asks to be injected, its class selects this Factory, which builds the
   * subcomponent with the fragment instance bound and then injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressDetailsConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressDetailsConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Injector through which AddressDetailsConfirmationFragment receives its dependencies.
   */
  @Subcomponent(
      modules = AddressDetailConfirmationFragModule.class
  )
  public interface AddressDetailsConfirmationFragmentSubcomponent extends AndroidInjector<AddressDetailsConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressDetailsConfirmationFragment> {
    }
  }
}
