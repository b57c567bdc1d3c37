/*
 * Declares the subcomponent that injects RewardsDetailsFragment with RewardsDetailsFragmentModule.
 * It binds the factory into the class-keyed injector map inside ReferralActivity's graph, where
 * the fragment can also use the activity's bindings.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.RewardsDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralActivityFragmentModule_ContributesRewardsDetailsFragment.RewardsDetailsFragmentSubcomponent.class
)
public abstract class ReferralActivityFragmentModule_ContributesRewardsDetailsFragment {
  private ReferralActivityFragmentModule_ContributesRewardsDetailsFragment() {
  }

  /**
   * The entry is keyed by RewardsDetailsFragment.class; injecting that fragment looks up this key.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardsDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardsDetailsFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector for RewardsDetailsFragment and adds no methods.
   */
  @Subcomponent(
      modules = RewardsDetailsFragmentModule.class
  )
  public interface RewardsDetailsFragmentSubcomponent extends AndroidInjector<RewardsDetailsFragment> {
    /**
     * An empty factory; create comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RewardsDetailsFragment> {
    }
  }
}
