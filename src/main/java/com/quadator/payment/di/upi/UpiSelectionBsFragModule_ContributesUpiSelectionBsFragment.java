/*
 * Adds the UpiSelectionBs injector factory to the class-keyed injector map of whichever component
 * installs this module, and declares the subcomponent that the factory builds.
 */
package com.quadator.payment.di.upi;

import com.quadator.payment.ui.bottomSheets.UpiSelectionBs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UpiSelectionBsFragModule_ContributesUpiSelectionBsFragment.UpiSelectionBsSubcomponent.class
)
public abstract class UpiSelectionBsFragModule_ContributesUpiSelectionBsFragment {
  private UpiSelectionBsFragModule_ContributesUpiSelectionBsFragment() {
  }

  /**
   * A second factory bound under UpiSelectionBs.class in the same component would be a duplicate
   * map key, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(UpiSelectionBs.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpiSelectionBsSubcomponent.Factory builder);

  /**
   * AndroidInjector that injects members into one UpiSelectionBs instance.
   */
  @Subcomponent(
      modules = UpiSelectionBsFragmentModule.class
  )
  public interface UpiSelectionBsSubcomponent extends AndroidInjector<UpiSelectionBs> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpiSelectionBs> {
    }
  }
}
