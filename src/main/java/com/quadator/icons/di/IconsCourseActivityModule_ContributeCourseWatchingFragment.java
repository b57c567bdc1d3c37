/*
 * Registers CourseWatchingFragment's injector under its class in the factory map. Every injection
 * creates its own fragment-scoped subcomponent, with no modules, over the parent component's
 * bindings.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.course.components.CourseWatchingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsCourseActivityModule_ContributeCourseWatchingFragment.CourseWatchingFragmentSubcomponent.class
)
public abstract class IconsCourseActivityModule_ContributeCourseWatchingFragment {
  private IconsCourseActivityModule_ContributeCourseWatchingFragment() {
  }

  /**
   * Bound up to AndroidInjector.Factory<?>, the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseWatchingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseWatchingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CourseWatchingFragmentSubcomponent extends AndroidInjector<CourseWatchingFragment> {
    /**
     * The inherited create binds the fragment, so the fragment is available while its members are
     * injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CourseWatchingFragment> {
    }
  }
}
