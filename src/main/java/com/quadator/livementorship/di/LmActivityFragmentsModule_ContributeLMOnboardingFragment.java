/*
 * Makes LMOnboardingFragment injectable through dagger-android. The binding below adds its
 * subcomponent factory to the injector map under the fragment class, and every inject call on a
 * fragment builds a new subcomponent around that instance, with OnboardingFragModule installed.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.LMOnboardingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLMOnboardingFragment.LMOnboardingFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLMOnboardingFragment {
  private LmActivityFragmentsModule_ContributeLMOnboardingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LMOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMOnboardingFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped bindings are kept once per subcomponent, so two onboarding fragments never
   * share them.
   */
  @FragmentScope
  @Subcomponent(modules = OnboardingFragModule.class)
  public interface LMOnboardingFragmentSubcomponent extends AndroidInjector<LMOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMOnboardingFragment> {
    }
  }
}
