/*
 * Registers GLOBlockerActivity with dagger.android by declaring an ActivityScope subcomponent and
 * binding its Factory into the class-keyed map of injector factories.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.blocker.GLOBlockerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloModule_ContributeGloBlockerActivity.GLOBlockerActivitySubcomponent.class
)
public abstract class GloModule_ContributeGloBlockerActivity {
  private GloModule_ContributeGloBlockerActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GLOBlockerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLOBlockerActivitySubcomponent.Factory builder);

  /**
   * GloBlockerFragModule is installed here, so any fragment subcomponent it declares hangs under
   * this activity subcomponent and sees its ActivityScope bindings and those from
   * GloBlockerActivityModule.
   */
  @ActivityScope
  @Subcomponent(
      modules = {GloBlockerActivityModule.class, GloBlockerFragModule.class}
  )
  public interface GLOBlockerActivitySubcomponent extends AndroidInjector<GLOBlockerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GLOBlockerActivity> {
    }
  }
}
