/*
 * Declares the fragment-scoped subcomponent that injects a DownloadedLessonsFragment using
 * DownloadedLessonsFragModule. It binds the subcomponent's factory into the dagger-android map,
 * keyed by the fragment's class.
 */
package com.quadator.download.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.download.ui.DownloadedLessonsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadFragModule_ContributeListFragment.DownloadedLessonsFragmentSubcomponent.class
)
public abstract class DownloadFragModule_ContributeListFragment {
  private DownloadFragModule_ContributeListFragment() {
  }

  /**
   * The map key must be the exact fragment class, since the injector looks factories up by the
   * runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadedLessonsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadedLessonsFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a DownloadedLessonsFragment passed to inject.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        com.quadator.download.di.DownloadedLessonsFragModule.class
      }
  )
  public interface DownloadedLessonsFragmentSubcomponent extends AndroidInjector<DownloadedLessonsFragment> {
    // Creates a subcomponent per injected fragment; fragment-scoped bindings are shared only
    // inside that one.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadedLessonsFragment> {
    }
  }
}
