/*
 * Registers LMTrialOnboardingFragment with dagger-android. The factory bound below is stored in
 * the injector map under the fragment's class, so each injection of such a fragment creates a new
 * subcomponent for it.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.LMTrialOnboardingFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeTrialOnboarding.LMTrialOnboardingFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeTrialOnboarding {
  private LmActivityFragmentsModule_ContributeTrialOnboarding() {}

  /**
   * A duplicate class key in the same map is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(LMTrialOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMTrialOnboardingFragmentSubcomponent.Factory builder);

  /**
   * Members injector for LMTrialOnboardingFragment: calling inject on a fragment instance fills its
   * injected fields and methods.
   */
  @FragmentScope
  @Subcomponent
  public interface LMTrialOnboardingFragmentSubcomponent extends AndroidInjector<LMTrialOnboardingFragment> {
    /**
     * Dagger supplies this factory; its create call is what the map entry runs for each fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMTrialOnboardingFragment> {
    }
  }
}
