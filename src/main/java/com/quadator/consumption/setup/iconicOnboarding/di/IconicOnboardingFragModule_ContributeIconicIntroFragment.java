/*
 * Puts the factory for an IconicIntroFragment subcomponent into the class-keyed injector map, so
 * injecting that fragment builds a subcomponent whose graph adds IconicIntroFragModule to its
 * parent's bindings.
 */
package com.quadator.consumption.setup.iconicOnboarding.di;

import com.quadator.consumption.setup.iconicOnboarding.ui.IconicIntroFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconicOnboardingFragModule_ContributeIconicIntroFragment.IconicIntroFragmentSubcomponent.class
)
public abstract class IconicOnboardingFragModule_ContributeIconicIntroFragment {
  /**
   * Private, so the class can't be instantiated; it only carries binding declarations.
   */
  private IconicOnboardingFragModule_ContributeIconicIntroFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(IconicIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconicIntroFragmentSubcomponent.Factory builder);

  /**
   * Injects members into an IconicIntroFragment through AndroidInjector.inject.
   */
  @Subcomponent(
      modules = IconicIntroFragModule.class
  )
  public interface IconicIntroFragmentSubcomponent extends AndroidInjector<IconicIntroFragment> {
    /**
     * The create method from AndroidInjector.Factory takes the fragment instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconicIntroFragment> {
    }
  }
}
