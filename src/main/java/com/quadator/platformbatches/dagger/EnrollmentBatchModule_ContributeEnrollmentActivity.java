/*
 * Declares the subcomponent that injects EnrollmentBatchGroupActivity and files its factory in the
 * class-keyed injector map. Its only module is EnrollmentFragModule, so any fragment injectors
 * declared there become children of this subcomponent.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.platformbatches.view.EnrollmentBatchGroupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentBatchModule_ContributeEnrollmentActivity.EnrollmentBatchGroupActivitySubcomponent.class
)
public abstract class EnrollmentBatchModule_ContributeEnrollmentActivity {
  /**
   * Never instantiated; the class holds only abstract binding declarations.
   */
  private EnrollmentBatchModule_ContributeEnrollmentActivity() {
  }

  /**
   * The activity class keys the map entry, so a second binding for it would be a duplicate-key
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(EnrollmentBatchGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentBatchGroupActivitySubcomponent.Factory builder);

  /**
   * Injects members into one EnrollmentBatchGroupActivity through AndroidInjector.
   */
  @ActivityScope
  @Subcomponent(
      modules = EnrollmentFragModule.class
  )
  public interface EnrollmentBatchGroupActivitySubcomponent extends AndroidInjector<EnrollmentBatchGroupActivity> {
    /**
     * Each create call yields a new subcomponent, keeping ActivityScope bindings per injected
     * activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentBatchGroupActivity> {
    }
  }
}
