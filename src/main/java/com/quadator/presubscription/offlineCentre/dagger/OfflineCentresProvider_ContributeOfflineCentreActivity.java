/*
 * Registers the injector for OfflineCentreActivity. Its subcomponent installs
 * OfflineCentresModule, and the map entry keyed by the activity's class lets a dispatching
 * AndroidInjector create that subcomponent for a given activity instance.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets the factory below be bound; without it Dagger has no
 * binding for the Factory type.
 */
@dagger.Module(
    subcomponents = OfflineCentresProvider_ContributeOfflineCentreActivity.OfflineCentreActivitySubcomponent.class
)
public abstract class OfflineCentresProvider_ContributeOfflineCentreActivity {
  private OfflineCentresProvider_ContributeOfflineCentreActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(OfflineCentreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreActivitySubcomponent.Factory builder);

  /**
   * Injector for the offline centre activity. It adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = OfflineCentresModule.class
  )
  public interface OfflineCentreActivitySubcomponent extends AndroidInjector<OfflineCentreActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreActivity> {
    }
  }
}
