/*
 * Registers the factory for a SessionScheduledFragment subcomponent under the fragment's class
 * key. The subcomponent adds no modules, so everything the fragment injects, including its view
 * model and navigation objects, comes from parent bindings.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.SessionScheduledFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconicOnboardingFragModule_ContributeSessionScheduledFragment.SessionScheduledFragmentSubcomponent.class
)
public abstract class IconicOnboardingFragModule_ContributeSessionScheduledFragment {
  private IconicOnboardingFragModule_ContributeSessionScheduledFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SessionScheduledFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionScheduledFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a SessionScheduledFragment through AndroidInjector.inject.
   */
  @Subcomponent
  public interface SessionScheduledFragmentSubcomponent extends AndroidInjector<SessionScheduledFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SessionScheduledFragment> {
    }
  }
}
