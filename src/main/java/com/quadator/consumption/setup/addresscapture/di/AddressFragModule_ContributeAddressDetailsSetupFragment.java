/*
 * Registers an injector for AddressDetailsSetupFragment with dagger.android: a module-less
 * subcomponent whose Factory is placed in the class-keyed map of injector factories.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsSetupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeAddressDetailsSetupFragment.AddressDetailsSetupFragmentSubcomponent.class
)
public abstract class AddressFragModule_ContributeAddressDetailsSetupFragment {
  private AddressFragModule_ContributeAddressDetailsSetupFragment() {
  }

  /**
   * With no module of its own, every member the fragment injects is resolved from the enclosing
   * component; the subcomponent adds only the fragment instance itself.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressDetailsSetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressDetailsSetupFragmentSubcomponent.Factory builder);

  /**
   * Injector through which AddressDetailsSetupFragment receives its dependencies.
   */
  @Subcomponent
  public interface AddressDetailsSetupFragmentSubcomponent extends AndroidInjector<AddressDetailsSetupFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressDetailsSetupFragment> {
    }
  }
}
