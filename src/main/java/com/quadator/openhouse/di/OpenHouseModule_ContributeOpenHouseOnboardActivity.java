/*
 * Registers OpenHouseOnboardActivity with dagger.android by putting its injector factory, keyed by
 * class, into the factory map. That factory builds an ActivityScope subcomponent with
 * OpenHouseOnboardingActivityModule installed.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.openhouse.activity.OpenHouseOnboardActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseOnboardActivity.OpenHouseOnboardActivitySubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseOnboardActivity {
  private OpenHouseModule_ContributeOpenHouseOnboardActivity() {}

  /**
   * There is one map entry per activity class; a duplicate key is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenHouseOnboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseOnboardActivitySubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseOnboardActivity; declares no methods of its own.
   */
  @ActivityScope
  @Subcomponent(modules = OpenHouseOnboardingActivityModule.class)
  public interface OpenHouseOnboardActivitySubcomponent extends AndroidInjector<OpenHouseOnboardActivity> {
    /**
     * Through the inherited create, the activity instance becomes a binding in the subcomponent
     * and is available to OpenHouseOnboardingActivityModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseOnboardActivity> {
    }
  }
}
