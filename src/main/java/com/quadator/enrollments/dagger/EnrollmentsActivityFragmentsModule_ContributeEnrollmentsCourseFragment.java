/*
 * Supplies EnrollmentsCourseFragment's injector within the EnrollmentsActivity graph. Its
 * @FragmentScope subcomponent installs EnrollmentsCourseFragModule, and its factory is bound into
 * dagger.android's class-keyed map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.enrollments.ui.EnrollmentsCourseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment.EnrollmentsCourseFragmentSubcomponent.class
)
public abstract class EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment {
  private EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment() {
  }

  /**
   * The map key is the exact runtime class, so only EnrollmentsCourseFragment itself reaches this
   * factory, not a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(EnrollmentsCourseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentsCourseFragmentSubcomponent.Factory builder);

  /**
   * Injector for EnrollmentsCourseFragment, with no members beyond AndroidInjector's.
   */
  @FragmentScope
  @Subcomponent(
      modules = EnrollmentsCourseFragModule.class
  )
  public interface EnrollmentsCourseFragmentSubcomponent extends AndroidInjector<EnrollmentsCourseFragment> {
    /**
     * The fragment handed to create is bound in the subcomponent, which lets
     * EnrollmentsCourseFragModule's providers take it as a parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentsCourseFragment> {
    }
  }
}
