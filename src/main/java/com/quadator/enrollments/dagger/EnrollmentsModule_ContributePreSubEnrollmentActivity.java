/*
 * Supplies PreSubEnrollmentActivity's injector: an @ActivityScope subcomponent whose only module
 * is PreSubEnrollmentFragmentsModule. Its own bindings are the activity instance and the home
 * fragment's injector, and the rest comes from the enclosing graph. The factory is bound into
 * dagger.android's class-keyed map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.enrollments.PreSubEnrollmentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsModule_ContributePreSubEnrollmentActivity.PreSubEnrollmentActivitySubcomponent.class
)
public abstract class EnrollmentsModule_ContributePreSubEnrollmentActivity {
  private EnrollmentsModule_ContributePreSubEnrollmentActivity() {
  }

  /**
   * The class key must be PreSubEnrollmentActivity itself for the dispatcher to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PreSubEnrollmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreSubEnrollmentActivitySubcomponent.Factory builder);

  /**
   * Injector for PreSubEnrollmentActivity, with no members beyond AndroidInjector's.
   */
  @ActivityScope
  @Subcomponent(
      modules = PreSubEnrollmentFragmentsModule.class
  )
  public interface PreSubEnrollmentActivitySubcomponent extends AndroidInjector<PreSubEnrollmentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreSubEnrollmentActivity> {
    }
  }
}
