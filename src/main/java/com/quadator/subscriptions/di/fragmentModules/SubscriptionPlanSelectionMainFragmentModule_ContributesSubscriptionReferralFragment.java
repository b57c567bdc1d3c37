/*
 * Gives SubscriptionReferralFragment its own Dagger subcomponent, created per injection with the
 * fragment instance bound. The subcomponent's factory is mapped under the fragment class for
 * Dagger-Android's lookup.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionReferralFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionReferralFragment.SubscriptionReferralFragmentSubcomponent.class
)
public abstract class SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionReferralFragment {
  private SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionReferralFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionReferralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionReferralFragmentSubcomponent.Factory builder);

  /**
   * SubscriptionReferralFragmentModule runs here: its ReferralViewModel provider takes the bound
   * fragment and an AppViewModelFactory from this graph or the parent's.
   */
  @Subcomponent(
      modules = {SubscriptionReferralFragmentModule.class}
  )
  public interface SubscriptionReferralFragmentSubcomponent extends AndroidInjector<SubscriptionReferralFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionReferralFragment> {
    }
  }
}
