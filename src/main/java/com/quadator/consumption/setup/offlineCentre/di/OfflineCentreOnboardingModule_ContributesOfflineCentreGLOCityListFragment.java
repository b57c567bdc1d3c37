/*
 * Adds the city-list fragment's subcomponent factory to the injector map under
 * OfflineCentreGLOCityListFragment's class, so injecting that fragment builds a subcomponent that
 * layers OfflineCentreGLOCityListFragmentModule over its parent's bindings.
 */
package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOCityListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentreOnboardingModule_ContributesOfflineCentreGLOCityListFragment.OfflineCentreGLOCityListFragmentSubcomponent.class
)
public abstract class OfflineCentreOnboardingModule_ContributesOfflineCentreGLOCityListFragment {
  private OfflineCentreOnboardingModule_ContributesOfflineCentreGLOCityListFragment() {
  }

  /**
   * The map key is the exact class, and Dagger rejects the graph if another entry uses the same
   * key, so each fragment class can have only one factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCentreGLOCityListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreGLOCityListFragmentSubcomponent.Factory builder);

  /**
   * Calling inject(fragment) on this fills the city-list fragment's injected members from this
   * subcomponent's bindings.
   */
  @Subcomponent(
      modules = OfflineCentreGLOCityListFragmentModule.class
  )
  public interface OfflineCentreGLOCityListFragmentSubcomponent extends AndroidInjector<OfflineCentreGLOCityListFragment> {
    /**
     * Given the fragment instance through create, it returns the subcomponent used for that
     * injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreGLOCityListFragment> {
    }
  }
}
