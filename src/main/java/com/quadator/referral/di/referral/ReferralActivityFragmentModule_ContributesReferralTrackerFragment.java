/*
 * Declares the subcomponent that injects ReferralTrackerFragment with
 * ReferralTrackerFragmentModule. It files the factory in the class-keyed injector map inside
 * ReferralActivity's subcomponent. Bindings from the activity's graph are visible to the tracker
 * fragment's graph.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralTrackerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralActivityFragmentModule_ContributesReferralTrackerFragment.ReferralTrackerFragmentSubcomponent.class
)
public abstract class ReferralActivityFragmentModule_ContributesReferralTrackerFragment {
  private ReferralActivityFragmentModule_ContributesReferralTrackerFragment() {
  }

  /**
   * The fragment's injection reaches this entry through the key ReferralTrackerFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralTrackerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralTrackerFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector for ReferralTrackerFragment and adds no methods.
   */
  @Subcomponent(
      modules = ReferralTrackerFragmentModule.class
  )
  public interface ReferralTrackerFragmentSubcomponent extends AndroidInjector<ReferralTrackerFragment> {
    /**
     * Dagger implements this factory; each create call yields a new subcomponent for one fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralTrackerFragment> {
    }
  }
}
