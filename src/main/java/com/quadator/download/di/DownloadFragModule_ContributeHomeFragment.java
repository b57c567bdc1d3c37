/*
 * Declares the fragment-scoped subcomponent that injects a DownloadHomeFragment with
 * DownloadHomeFragModule. Its factory goes into the injector map under the fragment's class.
 */
package com.quadator.download.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.download.ui.DownloadHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadFragModule_ContributeHomeFragment.DownloadHomeFragmentSubcomponent.class
)
public abstract class DownloadFragModule_ContributeHomeFragment {
  /**
   * Private constructor: the class holds only binding declarations and cannot be created from
   * outside.
   */
  private DownloadFragModule_ContributeHomeFragment() {
  }

  /**
   * This class-keyed entry is how the injector finds the factory when DownloadHomeFragment is
   * injected; removing it leaves that fragment without a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a DownloadHomeFragment passed to inject.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        com.quadator.download.di.DownloadHomeFragModule.class
      }
  )
  public interface DownloadHomeFragmentSubcomponent extends AndroidInjector<DownloadHomeFragment> {
    // One subcomponent per injected fragment comes from this factory, and fragment-scoped objects
    // live within it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadHomeFragment> {
    }
  }
}
