/*
 * Registers an injector for AddressCaptureNotesPreferenceFragment with dagger.android. The
 * subcomponent's graph is the parent's plus AddressCaptureNotesPreferenceFragModule, and its
 * Factory is bound into the map of injector factories under the fragment's class.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureNotesPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeAddressCaptureNotesPreferenceFragment.AddressCaptureNotesPreferenceFragmentSubcomponent.class
)
public abstract class AddressFragModule_ContributeAddressCaptureNotesPreferenceFragment {
  private AddressFragModule_ContributeAddressCaptureNotesPreferenceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddressCaptureNotesPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressCaptureNotesPreferenceFragmentSubcomponent.Factory builder);

  /**
   * Injector through which AddressCaptureNotesPreferenceFragment receives its dependencies.
   */
  @Subcomponent(
      modules = AddressCaptureNotesPreferenceFragModule.class
  )
  public interface AddressCaptureNotesPreferenceFragmentSubcomponent extends AndroidInjector<AddressCaptureNotesPreferenceFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddressCaptureNotesPreferenceFragment> {
    }
  }
}
