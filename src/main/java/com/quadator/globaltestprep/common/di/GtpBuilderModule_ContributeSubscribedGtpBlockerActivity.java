/*
 * Adds SubscribedGtpBlockerActivity to the map of injector factories keyed by class. On injection,
 * the factory under that class creates a subcomponent around the activity with
 * SubscribedGtpBlockerActivityModule's bindings added to the parent graph, then fills the
 * activity's injected members.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.SubscribedGtpBlockerActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GtpBuilderModule_ContributeSubscribedGtpBlockerActivity.SubscribedGtpBlockerActivitySubcomponent.class
)
public abstract class GtpBuilderModule_ContributeSubscribedGtpBlockerActivity {
  /**
   * No instances; Dagger reads only the annotations.
   */
  private GtpBuilderModule_ContributeSubscribedGtpBlockerActivity() {
  }

  /**
   * Because the map holds the factory, every blocker activity injected gets a new subcomponent of
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscribedGtpBlockerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscribedGtpBlockerActivitySubcomponent.Factory builder);

  /**
   * Injects a SubscribedGtpBlockerActivity's members; adds no bindings itself.
   */
  @Subcomponent(
      modules = SubscribedGtpBlockerActivityModule.class
  )
  public interface SubscribedGtpBlockerActivitySubcomponent extends AndroidInjector<SubscribedGtpBlockerActivity> {
    /**
     * The activity passed to create() is bound in the subcomponent for
     * SubscribedGtpBlockerActivityModule to request.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscribedGtpBlockerActivity> {
    }
  }
}
