/*
 * Registers an injector for NotesTrackingBSFragment with dagger.android. Its subcomponent adds
 * NotesTrackingBsFragModule to the parent graph, and the subcomponent's Factory is bound under the
 * fragment's class in the injector factory map.
 */
package com.quadator.consumption.setup.addresscapture.di;

import com.quadator.consumption.setup.addresscapture.ui.NotesTrackingBSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AddressFragModule_ContributeNotesTrackingBSFragment.NotesTrackingBSFragmentSubcomponent.class
)
public abstract class AddressFragModule_ContributeNotesTrackingBSFragment {
  private AddressFragModule_ContributeNotesTrackingBSFragment() {
  }

  /**
   * Bindings from NotesTrackingBsFragModule exist only in this subcomponent, so other screens
   * registered alongside it cannot inject them.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesTrackingBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesTrackingBSFragmentSubcomponent.Factory builder);

  /**
   * Injector through which NotesTrackingBSFragment receives its dependencies.
   */
  @Subcomponent(
      modules = NotesTrackingBsFragModule.class
  )
  public interface NotesTrackingBSFragmentSubcomponent extends AndroidInjector<NotesTrackingBSFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesTrackingBSFragment> {
    }
  }
}
