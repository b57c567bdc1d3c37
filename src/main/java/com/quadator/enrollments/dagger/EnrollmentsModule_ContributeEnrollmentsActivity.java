/*
 * Supplies EnrollmentsActivity's injector: an @ActivityScope subcomponent that installs
 * EnrollmentsActivityModule and EnrollmentsActivityFragmentsModule. The six enrollments fragment
 * injectors thus become its children and share its activity-scoped bindings, and the factory is
 * bound into dagger.android's class-keyed map.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.enrollments.EnrollmentsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentsModule_ContributeEnrollmentsActivity.EnrollmentsActivitySubcomponent.class
)
public abstract class EnrollmentsModule_ContributeEnrollmentsActivity {
  private EnrollmentsModule_ContributeEnrollmentsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollmentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentsActivitySubcomponent.Factory builder);

  /**
   * Injector for EnrollmentsActivity, with no members beyond AndroidInjector's.
   */
  @ActivityScope
  @Subcomponent(
      modules = {EnrollmentsActivityModule.class, EnrollmentsActivityFragmentsModule.class}
  )
  public interface EnrollmentsActivitySubcomponent extends AndroidInjector<EnrollmentsActivity> {
    // create binds the activity instance inside the subcomponent, giving one subcomponent, and one
    // set of @ActivityScope objects, per injected activity.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentsActivity> {
    }
  }
}
