/*
 * Registers the OfflineCentreGLOLoaderFragment subcomponent factory in the class-keyed injector
 * map. The subcomponent lists no modules, so the loader fragment's @Inject members are resolved
 * from the parent graph alone.
 */
package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLoaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLoaderFragment.OfflineCentreGLOLoaderFragmentSubcomponent.class
)
public abstract class OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLoaderFragment {
  private OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLoaderFragment() {
  }

  /**
   * Without this class key in the map, dagger.android finds no factory when the loader fragment is
   * injected and fails at runtime, so this entry must stay alongside the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineCentreGLOLoaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreGLOLoaderFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this fills an OfflineCentreGLOLoaderFragment's injected members from its
   * bindings.
   */
  @Subcomponent
  public interface OfflineCentreGLOLoaderFragmentSubcomponent extends AndroidInjector<OfflineCentreGLOLoaderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreGLOLoaderFragment> {
    }
  }
}
