/*
 * Declares ContinueWatchingActivity's subcomponent and binds its factory into the dagger-android
 * injector map under the activity's class. When the activity asks to be injected, the map lookup
 * by its runtime class gives the factory that builds this subcomponent.
 */
package com.quadator.discover.di;

import com.quadator.discover.continuewatching.ContinueWatchingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DiscoverDiBuilderModule_ContributeContinueWatchingActivity.ContinueWatchingActivitySubcomponent.class
)
public abstract class DiscoverDiBuilderModule_ContributeContinueWatchingActivity {
  private DiscoverDiBuilderModule_ContributeContinueWatchingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContinueWatchingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueWatchingActivitySubcomponent.Factory builder);

  /**
   * Injects a ContinueWatchingActivity's members from the app's graph; it adds no modules.
   */
  @Subcomponent
  public interface ContinueWatchingActivitySubcomponent extends AndroidInjector<ContinueWatchingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContinueWatchingActivity> {
    }
  }
}
