/*
 * Supplies EnrollmentsPastCoursesFragment's injector. It is a @FragmentScope subcomponent that
 * installs EnrollmentsPastCoursesFragModule, as a child of the EnrollmentsActivity subcomponent
 * that installs EnrollmentsActivityFragmentsModule, and its factory sits in dagger.android's
 * class-keyed map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment.EnrollmentsPastCoursesFragmentSubcomponent.class
)
public abstract class EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment {
  private EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollmentsPastCoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentsPastCoursesFragmentSubcomponent.Factory builder);

  /**
   * Injector for EnrollmentsPastCoursesFragment, with no members beyond AndroidInjector's.
   */
  @FragmentScope
  @Subcomponent(
      modules = EnrollmentsPastCoursesFragModule.class
  )
  public interface EnrollmentsPastCoursesFragmentSubcomponent extends AndroidInjector<EnrollmentsPastCoursesFragment> {
    /**
     * create binds the fragment inside a fresh subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentsPastCoursesFragment> {
    }
  }
}
