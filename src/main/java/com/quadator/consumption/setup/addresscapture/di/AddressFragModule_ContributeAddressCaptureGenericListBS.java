/*
 * Makes AddressCollectionGenericListBS injectable by dagger.android through a subcomponent with no
 * modules of its own, so every member the sheet injects must be bound in the enclosing graph.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCollectionGenericListBS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeAddressCaptureGenericListBS.AddressCollectionGenericListBSSubcomponent.class
)
public abstract class AddressFragModule_ContributeAddressCaptureGenericListBS {
  private AddressFragModule_ContributeAddressCaptureGenericListBS() {
  }

  /**
   * The key is the exact class: a subclass instance looks up its own class and does not find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressCollectionGenericListBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressCollectionGenericListBSSubcomponent.Factory builder);

  /**
   * Injector through which AddressCollectionGenericListBS receives its dependencies.
   */
  @Subcomponent
  public interface AddressCollectionGenericListBSSubcomponent extends AndroidInjector<AddressCollectionGenericListBS> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressCollectionGenericListBS> {
    }
  }
}
