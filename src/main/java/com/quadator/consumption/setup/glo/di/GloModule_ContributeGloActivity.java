/*
 * Registers GLOActivity with dagger.android: the module declares an ActivityScope subcomponent and
 * binds its Factory into the class-keyed injector-factory map used when the activity is injected.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GLOActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloModule_ContributeGloActivity.GLOActivitySubcomponent.class
)
public abstract class GloModule_ContributeGloActivity {
  private GloModule_ContributeGloActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(GLOActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GLOActivitySubcomponent.Factory builder);

  /**
   * Installs GloFragModule beside GloActivityModule, so any subcomponent GloFragModule declares
   * becomes a child of this one and can use its ActivityScope bindings.
   */
  @ActivityScope
  @Subcomponent(
      modules = {GloActivityModule.class, GloFragModule.class}
  )
  public interface GLOActivitySubcomponent extends AndroidInjector<GLOActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GLOActivity> {
    }
  }
}
