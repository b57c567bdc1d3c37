/*
 * Makes CoursesFragment injectable. Its subcomponent takes bindings from CoursesModule plus those
 * of its parents, and the subcomponent's factory is mapped under CoursesFragment's class for the
 * dispatching injector.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.CoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseFragModule_ContributeCoursesFragment.CoursesFragmentSubcomponent.class
)
public abstract class BrowseFragModule_ContributeCoursesFragment {
  private BrowseFragModule_ContributeCoursesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoursesFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a CoursesFragment.
   */
  @Subcomponent(
      modules = CoursesModule.class
  )
  public interface CoursesFragmentSubcomponent extends AndroidInjector<CoursesFragment> {
    /**
     * Each injection creates a new subcomponent for that fragment instance, so unscoped bindings
     * are built again for every fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CoursesFragment> {
    }
  }
}
