/*
 * Declares a subcomponent for DeviceLimitationBlockerBS and binds its factory into the
 * dagger-android injector map, keyed by the sheet's class. When the sheet asks to be injected,
 * AndroidInjector looks up its runtime class in that map and uses the factory to build the
 * subcomponent that fills its members.
 */
package com.quadator.devicelimitation.di;

import com.quadator.devicelimitation.ui.DeviceLimitationBlockerBS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DeviceLimitationFragModule_ContributeDeviceLimitationBlockerBS.DeviceLimitationBlockerBSSubcomponent.class
)
public abstract class DeviceLimitationFragModule_ContributeDeviceLimitationBlockerBS {
  /**
   * The module holds only abstract bindings, so no instance is ever needed and the private
   * constructor blocks creating one.
   */
  private DeviceLimitationFragModule_ContributeDeviceLimitationBlockerBS() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeviceLimitationBlockerBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceLimitationBlockerBSSubcomponent.Factory builder);

  /**
   * Injector for DeviceLimitationBlockerBS that adds nothing beyond AndroidInjector's own contract.
   */
  @Subcomponent
  public interface DeviceLimitationBlockerBSSubcomponent extends AndroidInjector<DeviceLimitationBlockerBS> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeviceLimitationBlockerBS> {
    }
  }
}
