/*
 * Declares the injector subcomponent for SpecialClassConsumptionBlockedBS and binds its factory
 * into the injector map keyed by the sheet's class. The subcomponent installs no modules, so
 * injection fills the sheet only from the sheet instance and its parent component's bindings.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassConsumptionBlockedBS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SpecialClassBuilderModule_ContributeSpecialClassConsumptionBlockedBS.SpecialClassConsumptionBlockedBSSubcomponent.class
)
public abstract class SpecialClassBuilderModule_ContributeSpecialClassConsumptionBlockedBS {
  private SpecialClassBuilderModule_ContributeSpecialClassConsumptionBlockedBS() {
  }

  @Binds
  @IntoMap
  @ClassKey(SpecialClassConsumptionBlockedBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialClassConsumptionBlockedBSSubcomponent.Factory builder);
  /**
   * Injector for SpecialClassConsumptionBlockedBS; inject fills the sheet's injected members.
   */

  @Subcomponent
  public interface SpecialClassConsumptionBlockedBSSubcomponent extends AndroidInjector<SpecialClassConsumptionBlockedBS> {
    /**
     * The factory's create takes the sheet instance and makes a fresh subcomponent for it on each
     * injection.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpecialClassConsumptionBlockedBS> {
    }
  }
}
