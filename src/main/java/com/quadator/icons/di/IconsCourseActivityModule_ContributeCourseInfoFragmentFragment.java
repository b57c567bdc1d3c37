/*
 * Maps CourseInfoFragment's class to the factory of a fragment-scoped subcomponent with no
 * modules. The subcomponent is built anew on each injection and filled from the parent component's
 * bindings.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.course.components.CourseInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of any component that installs this module.
 */
@dagger.Module(
    subcomponents = IconsCourseActivityModule_ContributeCourseInfoFragmentFragment.CourseInfoFragmentSubcomponent.class
)
public abstract class IconsCourseActivityModule_ContributeCourseInfoFragmentFragment {
  private IconsCourseActivityModule_ContributeCourseInfoFragmentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CourseInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseInfoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CourseInfoFragmentSubcomponent extends AndroidInjector<CourseInfoFragment> {
    /**
     * create(instance) comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CourseInfoFragment> {
    }
  }
}
