/*
 * Lets ScholarshipTestActivity be injected through the class-keyed map of injector factories.
 * Injecting one activity creates one activity-scoped subcomponent from the factory below.
 * ScholarshipActivityModule and the parent component then supply the activity's fields, and
 * ActivityScope bindings are shared only within that subcomponent.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.scholarship.ScholarshipActivityModule;
import com.quadator.unacademyhome.scholarship.ScholarshipTestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeScholarshipTestActivity.ScholarshipTestActivitySubcomponent.class
)
public abstract class HomeModule_ContributeScholarshipTestActivity {
  private HomeModule_ContributeScholarshipTestActivity() {
  }

  /**
   * The parameter is the subcomponent's factory, and Binds exposes it under the map's wildcard
   * factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ScholarshipTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScholarshipTestActivitySubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of ScholarshipTestActivity instances.
   */
  @ActivityScope
  @Subcomponent(
      modules = ScholarshipActivityModule.class
  )
  public interface ScholarshipTestActivitySubcomponent extends AndroidInjector<ScholarshipTestActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScholarshipTestActivity> {
    }
  }
}
