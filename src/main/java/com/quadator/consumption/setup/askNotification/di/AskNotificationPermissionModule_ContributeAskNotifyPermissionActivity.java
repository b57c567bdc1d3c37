/*
 * Registers the injector for AskNotifyPermissionActivity. The module declares a subcomponent built
 * with AskNotifyPermissionActivityModule and binds its Factory into dagger.android's map, keyed by
 * the activity class, where injection looks it up.
 */
package com.quadator.consumption.setup.askNotification.di;

import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AskNotificationPermissionModule_ContributeAskNotifyPermissionActivity.AskNotifyPermissionActivitySubcomponent.class
)
public abstract class AskNotificationPermissionModule_ContributeAskNotifyPermissionActivity {
  /**
   * Never instantiated; Dagger only reads its declarations.
   */
  private AskNotificationPermissionModule_ContributeAskNotifyPermissionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AskNotifyPermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AskNotifyPermissionActivitySubcomponent.Factory builder);

  /**
   * Injects AskNotifyPermissionActivity instances through the dagger.android AndroidInjector
   * contract.
   */
  @Subcomponent(
      modules = AskNotifyPermissionActivityModule.class
  )
  public interface AskNotifyPermissionActivitySubcomponent extends AndroidInjector<AskNotifyPermissionActivity> {
    /**
     * Takes no extra arguments: create receives only the activity instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AskNotifyPermissionActivity> {
    }
  }
}
