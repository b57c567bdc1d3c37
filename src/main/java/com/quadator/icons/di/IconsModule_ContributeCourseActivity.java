/*
 * Makes CourseActivity injectable through an activity-scoped subcomponent whose factory sits in
 * the dagger.android map under CourseActivity's class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.icons.course.CourseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsModule_ContributeCourseActivity.CourseActivitySubcomponent.class
)
public abstract class IconsModule_ContributeCourseActivity {
  private IconsModule_ContributeCourseActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CourseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseActivitySubcomponent.Factory builder);

  /**
   * IconsCourseActivityModule is installed on this subcomponent. Its bindings therefore serve
   * CourseActivity and anything injected beneath it, and they can use the ActivityScope bindings
   * held here.
   */
  @ActivityScope
  @Subcomponent(
      modules = IconsCourseActivityModule.class
  )
  public interface CourseActivitySubcomponent extends AndroidInjector<CourseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CourseActivity> {
    }
  }
}
