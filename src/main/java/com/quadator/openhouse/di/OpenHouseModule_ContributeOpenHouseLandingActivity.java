/*
 * Registers OpenHouseLandingActivity with dagger.android. Its injector factory goes into the
 * class-keyed factory map and builds an ActivityScope subcomponent with
 * OpenHouseLandingActivityModule, whose bindings apply only while this activity is injected.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.openhouse.activity.OpenHouseLandingActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseLandingActivity.OpenHouseLandingActivitySubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseLandingActivity {
  private OpenHouseModule_ContributeOpenHouseLandingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OpenHouseLandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseLandingActivitySubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseLandingActivity; declares no methods of its own.
   */
  @ActivityScope
  @Subcomponent(modules = OpenHouseLandingActivityModule.class)
  public interface OpenHouseLandingActivitySubcomponent extends AndroidInjector<OpenHouseLandingActivity> {
    /**
     * Dagger implements this factory. The inherited create binds the activity instance into the
     * new subcomponent, so its modules can depend on that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseLandingActivity> {
    }
  }
}
