/*
 * Registers GtpLandingActivity in the injector map keyed by class. Looking up the activity's class
 * returns this factory, which builds a per-activity subcomponent from the activity instance,
 * GtpLandingActivityModule and the parent graph, then injects the activity.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GtpLandingActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GtpBuilderModule_ContributeGtpLandingActivity.GtpLandingActivitySubcomponent.class
)
public abstract class GtpBuilderModule_ContributeGtpLandingActivity {
  /**
   * Module read only for its annotations, so no instance is allowed.
   */
  private GtpBuilderModule_ContributeGtpLandingActivity() {
  }

  /**
   * Each call to the bound factory yields a separate subcomponent, so unscoped bindings are
   * rebuilt per activity.
   */
  @Binds
  @IntoMap
  @ClassKey(GtpLandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GtpLandingActivitySubcomponent.Factory builder);

  /**
   * Injects a GtpLandingActivity's members; declares no bindings itself.
   */
  @Subcomponent(
      modules = GtpLandingActivityModule.class
  )
  public interface GtpLandingActivitySubcomponent extends AndroidInjector<GtpLandingActivity> {
    /**
     * create() binds the given activity so GtpLandingActivityModule can depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GtpLandingActivity> {
    }
  }
}
