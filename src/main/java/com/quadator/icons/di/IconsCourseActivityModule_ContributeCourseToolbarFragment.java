/*
 * Puts CourseToolbarFragment's injector factory into the class-keyed map. The subcomponent it
 * creates for each injection lists no modules, so the fragment's members come from the parent
 * component and the instance itself.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.course.components.CourseToolbarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsCourseActivityModule_ContributeCourseToolbarFragment.CourseToolbarFragmentSubcomponent.class
)
public abstract class IconsCourseActivityModule_ContributeCourseToolbarFragment {
  private IconsCourseActivityModule_ContributeCourseToolbarFragment() {
  }

  /**
   * The key and the AndroidInjector type argument name the same class, which is what the map is
   * searched by.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseToolbarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseToolbarFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CourseToolbarFragmentSubcomponent extends AndroidInjector<CourseToolbarFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CourseToolbarFragment> {
    }
  }
}
