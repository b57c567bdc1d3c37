/*
 * Supplies SyllabusEnrolledCoursesFragment's injector: a subcomponent built from
 * SyllabusEnrolledCoursesFragmentModule, with its factory mapped under the fragment class in the
 * including component.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusEnrolledCoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeEnrolledCoursesFragment.SyllabusEnrolledCoursesFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeEnrolledCoursesFragment {
  private SyllabusFragmentModule_ContributeEnrolledCoursesFragment() {
  }

  /**
   * If the including component omits this module, injecting the fragment finds no factory and
   * Dagger-Android throws IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(SyllabusEnrolledCoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusEnrolledCoursesFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusEnrolledCoursesFragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.SyllabusEnrolledCoursesFragmentModule.class
  )
  public interface SyllabusEnrolledCoursesFragmentSubcomponent extends AndroidInjector<SyllabusEnrolledCoursesFragment> {
    /**
     * create binds the fragment instance, so the module's providers can take it as a parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusEnrolledCoursesFragment> {
    }
  }
}
