/*
 * Registers the injector for OfflineCentreBookAVisitFragment. The subcomponent installs
 * OfflineCentreBookAVisitFragmentModule, and its factory is bound into the class-keyed injector
 * map under the fragment's class.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreBookAVisitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentresProvider_ContributeOfflineCentreBookAVisitFragment.OfflineCentreBookAVisitFragmentSubcomponent.class
)
public abstract class OfflineCentresProvider_ContributeOfflineCentreBookAVisitFragment {
  /**
   * Private, with only abstract members, so the class is never instantiated; Dagger reads only its
   * annotations.
   */
  private OfflineCentresProvider_ContributeOfflineCentreBookAVisitFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OfflineCentreBookAVisitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreBookAVisitFragmentSubcomponent.Factory builder);

  /**
   * Injector for the book-a-visit fragment. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = OfflineCentreBookAVisitFragmentModule.class
  )
  public interface OfflineCentreBookAVisitFragmentSubcomponent extends AndroidInjector<OfflineCentreBookAVisitFragment> {
    /**
     * Each create call builds a new subcomponent for the one fragment instance it is given, so
     * nothing that subcomponent holds carries over to another fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreBookAVisitFragment> {
    }
  }
}
