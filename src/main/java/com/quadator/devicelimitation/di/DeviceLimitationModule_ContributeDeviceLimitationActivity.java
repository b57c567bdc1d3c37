/*
 * Declares the activity's subcomponent, built with DeviceLimitationActivityModule and
 * DeviceLimitationFragModule, and binds its factory into the injector map under
 * DeviceLimitationActivity's class. Because the fragment module is installed in this subcomponent,
 * the blocker sheet's injector factory is added inside the activity's graph.
 */
package com.quadator.devicelimitation.di;

import com.quadator.devicelimitation.ui.DeviceLimitationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DeviceLimitationModule_ContributeDeviceLimitationActivity.DeviceLimitationActivitySubcomponent.class
)
public abstract class DeviceLimitationModule_ContributeDeviceLimitationActivity {
  private DeviceLimitationModule_ContributeDeviceLimitationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeviceLimitationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceLimitationActivitySubcomponent.Factory builder);

  /**
   * Injector for DeviceLimitationActivity that adds nothing beyond AndroidInjector's own contract.
   */
  @Subcomponent(
      modules = {DeviceLimitationActivityModule.class, DeviceLimitationFragModule.class}
  )
  public interface DeviceLimitationActivitySubcomponent extends AndroidInjector<DeviceLimitationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceLimitationActivity> {
    }
  }
}
