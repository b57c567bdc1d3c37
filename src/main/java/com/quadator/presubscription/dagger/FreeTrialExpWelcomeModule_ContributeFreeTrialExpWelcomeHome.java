/*
 * Puts FreeTrialExpWelcomeActivity into dagger.android's class-keyed injector map. The entry is
 * the factory of a subcomponent that installs FreeTrailExpWelcomeActivityModule, so injecting the
 * activity creates that subcomponent around the instance.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.FreeTrialExpWelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FreeTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome.FreeTrialExpWelcomeActivitySubcomponent.class
)
public abstract class FreeTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome {
  /**
   * Never instantiated, since Dagger reads only the abstract binding.
   */
  private FreeTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome() {
  }

  /**
   * The key is the activity class, and the value is the subcomponent's Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FreeTrialExpWelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTrialExpWelcomeActivitySubcomponent.Factory builder);

  /**
   * Performs member injection into FreeTrialExpWelcomeActivity through AndroidInjector.
   */
  @Subcomponent(
      modules = FreeTrailExpWelcomeActivityModule.class
  )
  public interface FreeTrialExpWelcomeActivitySubcomponent extends AndroidInjector<FreeTrialExpWelcomeActivity> {
    /**
     * Dagger implements this, and create receives the activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeTrialExpWelcomeActivity> {
    }
  }
}
