/*
 * Supplies PreSubEnrollmentHomeFragment's injector beneath PreSubEnrollmentActivity. It is a
 * @FragmentScope subcomponent that installs PreSubEnrollmentHomeFragModule, and its factory is
 * bound into dagger.android's class-keyed map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.enrollments.ui.PreSubEnrollmentHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreSubEnrollmentFragmentsModule_ContributePreSubEnrollmentHomeFragment.PreSubEnrollmentHomeFragmentSubcomponent.class
)
public abstract class PreSubEnrollmentFragmentsModule_ContributePreSubEnrollmentHomeFragment {
  private PreSubEnrollmentFragmentsModule_ContributePreSubEnrollmentHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PreSubEnrollmentHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreSubEnrollmentHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector that performs member injection into PreSubEnrollmentHomeFragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = PreSubEnrollmentHomeFragModule.class
  )
  public interface PreSubEnrollmentHomeFragmentSubcomponent extends AndroidInjector<PreSubEnrollmentHomeFragment> {
    /**
     * The fragment given to create is the one PreSubEnrollmentHomeFragModule.provideViewModel
     * receives as its ViewModelProvider owner, so the view model lands in that fragment's
     * ViewModelStore. Without this binding, that fragment parameter could not be satisfied.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreSubEnrollmentHomeFragment> {
    }
  }
}
