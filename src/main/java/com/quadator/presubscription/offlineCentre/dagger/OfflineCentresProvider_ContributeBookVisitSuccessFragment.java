/*
 * Registers the injector for OfflineCentreBookVisitConfirmationFragment: a module-less
 * subcomponent plus a map entry keyed by the fragment's class. That entry leads a dispatching
 * AndroidInjector to the subcomponent's factory.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookVisitConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentresProvider_ContributeBookVisitSuccessFragment.OfflineCentreBookVisitConfirmationFragmentSubcomponent.class
)
public abstract class OfflineCentresProvider_ContributeBookVisitSuccessFragment {
  private OfflineCentresProvider_ContributeBookVisitSuccessFragment() {
  }

  /**
   * The map key is the exact class, so a subclass of the fragment has a different key and would
   * find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCentreBookVisitConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreBookVisitConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Injector for the booking confirmation fragment. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface OfflineCentreBookVisitConfirmationFragmentSubcomponent extends AndroidInjector<OfflineCentreBookVisitConfirmationFragment> {
    /**
     * create, inherited from AndroidInjector.Factory, binds the fragment instance into the new
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreBookVisitConfirmationFragment> {
    }
  }
}
