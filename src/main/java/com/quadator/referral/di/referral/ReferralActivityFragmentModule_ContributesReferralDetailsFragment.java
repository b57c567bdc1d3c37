/*
 * Declares the subcomponent that injects ReferralDetailsFragment with
 * ReferralDetailsFragmentModule. It binds the factory into the class-keyed injector map. Since the
 * module is part of ReferralActivity's subcomponent, the fragment resolves bindings from both
 * graphs.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralActivityFragmentModule_ContributesReferralDetailsFragment.ReferralDetailsFragmentSubcomponent.class
)
public abstract class ReferralActivityFragmentModule_ContributesReferralDetailsFragment {
  private ReferralActivityFragmentModule_ContributesReferralDetailsFragment() {
  }

  /**
   * Keyed by ReferralDetailsFragment.class; a duplicate key in the same graph fails at compile
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralDetailsFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector for ReferralDetailsFragment and adds no methods.
   */
  @Subcomponent(
      modules = ReferralDetailsFragmentModule.class
  )
  public interface ReferralDetailsFragmentSubcomponent extends AndroidInjector<ReferralDetailsFragment> {
    /**
     * An empty factory whose create builds the subcomponent for one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralDetailsFragment> {
    }
  }
}
