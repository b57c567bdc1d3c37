/*
 * Registers OpenHouseSeeAllSessionsActivity's injector factory under its class in dagger.android's
 * factory map. The factory builds an ActivityScope subcomponent with
 * OpenHouseSeeAllSessionsModule, whose bindings serve this activity alone.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.openhouse.activity.OpenHouseSeeAllSessionsActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseSeeAllSessionsActivity.OpenHouseSeeAllSessionsActivitySubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseSeeAllSessionsActivity {
  private OpenHouseModule_ContributeOpenHouseSeeAllSessionsActivity() {}

  /**
   * The Binds method has no body; Dagger supplies the subcomponent's factory wherever the map
   * entry is read.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenHouseSeeAllSessionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseSeeAllSessionsActivitySubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseSeeAllSessionsActivity; declares no methods of its own.
   */
  @ActivityScope
  @Subcomponent(modules = OpenHouseSeeAllSessionsModule.class)
  public interface OpenHouseSeeAllSessionsActivitySubcomponent extends AndroidInjector<OpenHouseSeeAllSessionsActivity> {
    /**
     * Its create receives the activity being injected and binds it for the module.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseSeeAllSessionsActivity> {
    }
  }
}
