/*
 * Registers CourseCoverTrailerFragment's injector under its exact class in the factory map.
 * Injecting it builds a fragment-scoped subcomponent with no modules that takes members from its
 * parent's bindings.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.course.components.CourseCoverTrailerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsCourseActivityModule_ContributeCourseCoverTrailerFragment.CourseCoverTrailerFragmentSubcomponent.class
)
public abstract class IconsCourseActivityModule_ContributeCourseCoverTrailerFragment {
  private IconsCourseActivityModule_ContributeCourseCoverTrailerFragment() {
  }

  /**
   * The subcomponent factory is bound as the map's AndroidInjector.Factory<?> value, and a
   * subclass of CourseCoverTrailerFragment would find no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseCoverTrailerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseCoverTrailerFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CourseCoverTrailerFragmentSubcomponent extends AndroidInjector<CourseCoverTrailerFragment> {
    /**
     * Its inherited create binds the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CourseCoverTrailerFragment> {
    }
  }
}
