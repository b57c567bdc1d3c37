/*
 * Puts PaidTrialWelcomeActivity into dagger.android's class-keyed injector map. The entry is the
 * factory of a subcomponent that installs PaidTrialExpWelcomeActivityModule, so injecting the
 * activity builds that subcomponent for the instance.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PaidTrialWelcomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaidTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome.PaidTrialWelcomeActivitySubcomponent.class
)
public abstract class PaidTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome {
  /**
   * Never instantiated, since the module has only an abstract binding.
   */
  private PaidTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome() {
  }

  /**
   * The key is the activity class, and the value is the subcomponent's Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PaidTrialWelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaidTrialWelcomeActivitySubcomponent.Factory builder);

  /**
   * Performs member injection into PaidTrialWelcomeActivity through AndroidInjector.
   */
  @Subcomponent(
      modules = PaidTrialExpWelcomeActivityModule.class
  )
  public interface PaidTrialWelcomeActivitySubcomponent extends AndroidInjector<PaidTrialWelcomeActivity> {
    /**
     * Dagger implements this, and create takes the activity.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaidTrialWelcomeActivity> {
    }
  }
}
