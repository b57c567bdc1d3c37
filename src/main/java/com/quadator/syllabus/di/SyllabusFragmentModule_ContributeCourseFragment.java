/*
 * Supplies SyllabusCoursesFragment's injector, whose subcomponent uses
 * SyllabusCourseTabFragmentModule.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusCoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeCourseFragment.SyllabusCoursesFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeCourseFragment {
  private SyllabusFragmentModule_ContributeCourseFragment() {
  }

  /**
   * Lookup by the fragment's runtime class finds this entry only for SyllabusCoursesFragment
   * itself; a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SyllabusCoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusCoursesFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusCoursesFragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.SyllabusCourseTabFragmentModule.class
  )
  public interface SyllabusCoursesFragmentSubcomponent extends AndroidInjector<SyllabusCoursesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusCoursesFragment> {
    }
  }
}
