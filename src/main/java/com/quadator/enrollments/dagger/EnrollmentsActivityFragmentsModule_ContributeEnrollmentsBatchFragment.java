/*
 * Supplies EnrollmentsBatchFragment's injector. It is a @FragmentScope subcomponent that installs
 * EnrollmentsBatchFragModule, with the EnrollmentsActivity subcomponent as its parent, and its
 * factory is bound under the fragment's class into dagger.android's map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.enrollments.ui.EnrollmentsBatchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsActivityFragmentsModule_ContributeEnrollmentsBatchFragment.EnrollmentsBatchFragmentSubcomponent.class
)
public abstract class EnrollmentsActivityFragmentsModule_ContributeEnrollmentsBatchFragment {
  private EnrollmentsActivityFragmentsModule_ContributeEnrollmentsBatchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollmentsBatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentsBatchFragmentSubcomponent.Factory builder);

  /**
   * Injector for EnrollmentsBatchFragment, with no members beyond AndroidInjector's.
   */
  @FragmentScope
  @Subcomponent(
      modules = EnrollmentsBatchFragModule.class
  )
  public interface EnrollmentsBatchFragmentSubcomponent extends AndroidInjector<EnrollmentsBatchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentsBatchFragment> {
    }
  }
}
