/*
 * Declares the fragment-scoped subcomponent that injects a DownloadedCoursesFragment with
 * DownloadedCoursesFragModule. It binds that subcomponent's factory into the injector map under
 * the fragment's class.
 */
package com.quadator.download.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.download.ui.DownloadedCoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DownloadFragModule_ContributeCourseListFragment.DownloadedCoursesFragmentSubcomponent.class
)
public abstract class DownloadFragModule_ContributeCourseListFragment {
  /**
   * The private constructor keeps this class from being instantiated from outside; it only carries
   * binding declarations.
   */
  private DownloadFragModule_ContributeCourseListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DownloadedCoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadedCoursesFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a DownloadedCoursesFragment passed to inject.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
        com.quadator.download.di.DownloadedCoursesFragModule.class
      }
  )
  public interface DownloadedCoursesFragmentSubcomponent extends AndroidInjector<DownloadedCoursesFragment> {
    // The factory makes one subcomponent per injected fragment, sharing fragment-scoped bindings
    // within it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadedCoursesFragment> {
    }
  }
}
