/*
 * Registers the factory for the IconicOnboardingActivity subcomponent in the class-keyed injector
 * map. The subcomponent includes IconicOnboardingActivityModule and IconicOnboardingFragModule, so
 * the fragment subcomponents that the fragment module declares are its children and see its
 * bindings.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicOnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconicOnboardingModule_ContributeIconicOnboardingActivity.IconicOnboardingActivitySubcomponent.class
)
public abstract class IconicOnboardingModule_ContributeIconicOnboardingActivity {
  private IconicOnboardingModule_ContributeIconicOnboardingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(IconicOnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconicOnboardingActivitySubcomponent.Factory builder);

  /**
   * Injects members into an IconicOnboardingActivity through AndroidInjector.inject.
   */
  @Subcomponent(
      modules = {IconicOnboardingActivityModule.class, IconicOnboardingFragModule.class}
  )
  public interface IconicOnboardingActivitySubcomponent extends AndroidInjector<IconicOnboardingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconicOnboardingActivity> {
    }
  }
}
