/*
 * Supplies EnrollmentTabFragment's injector inside the EnrollmentsActivity graph. It is a
 * @FragmentScope subcomponent that installs EnrollmentsTabFragmentModule, and its factory goes
 * into dagger.android's class-keyed map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.enrollments.ui.EnrollmentTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsActivityFragmentsModule_ContributeEnrollmentTabFragment.EnrollmentTabFragmentSubcomponent.class
)
public abstract class EnrollmentsActivityFragmentsModule_ContributeEnrollmentTabFragment {
  /**
   * The constructor is private, so the class serves only as a Dagger module and is not
   * instantiated.
   */
  private EnrollmentsActivityFragmentsModule_ContributeEnrollmentTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollmentTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentTabFragmentSubcomponent.Factory builder);

  /**
   * Injector for EnrollmentTabFragment, with no members beyond AndroidInjector's.
   */
  @FragmentScope
  @Subcomponent(
      modules = EnrollmentsTabFragmentModule.class
  )
  public interface EnrollmentTabFragmentSubcomponent extends AndroidInjector<EnrollmentTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentTabFragment> {
    }
  }
}
