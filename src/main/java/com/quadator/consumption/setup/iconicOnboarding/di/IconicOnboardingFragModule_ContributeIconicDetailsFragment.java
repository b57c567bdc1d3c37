/*
 * Registers a factory for an IconicDetailInputFragment subcomponent in the injector map keyed by
 * class. When the fragment is injected, its class looks up this factory, which builds a
 * subcomponent with IconicDetailsFragModule and fills the fragment's @Inject members.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicDetailInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconicOnboardingFragModule_ContributeIconicDetailsFragment.IconicDetailInputFragmentSubcomponent.class
)
public abstract class IconicOnboardingFragModule_ContributeIconicDetailsFragment {
  private IconicOnboardingFragModule_ContributeIconicDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(IconicDetailInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconicDetailInputFragmentSubcomponent.Factory builder);

  /**
   * Injects members into an IconicDetailInputFragment through AndroidInjector.inject.
   */
  @Subcomponent(
      modules = IconicDetailsFragModule.class
  )
  public interface IconicDetailInputFragmentSubcomponent extends AndroidInjector<IconicDetailInputFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconicDetailInputFragment> {
    }
  }
}
