/*
 * Makes HomeCoursesFragment injectable through a subcomponent built from HomeCoursesModule, whose
 * factory is put into the injector map under HomeCoursesFragment's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeCoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseFragModule_ContributeHomeCoursesFragment.HomeCoursesFragmentSubcomponent.class
)
public abstract class BrowseFragModule_ContributeHomeCoursesFragment {
  /**
   * Has no instances, only abstract declarations.
   */
  private BrowseFragModule_ContributeHomeCoursesFragment() {
  }

  /**
   * If the component hosting the fragment does not install this module, the lookup by class finds
   * nothing and injecting the fragment fails.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeCoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeCoursesFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a HomeCoursesFragment.
   */
  @Subcomponent(
      modules = HomeCoursesModule.class
  )
  public interface HomeCoursesFragmentSubcomponent extends AndroidInjector<HomeCoursesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeCoursesFragment> {
    }
  }
}
