/*
 * Declares the subcomponent that injects ReferralContactsFragment with
 * ReferralContactsFragmentModule. It binds that subcomponent's factory into the injector map under
 * the fragment's class, inside ReferralActivity's graph. The class name follows the
 * contributedReferralContactsFragment method in ReferralActivityFragmentModule.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ReferralContactsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralActivityFragmentModule_ContributedReferralContactsFragment.ReferralContactsFragmentSubcomponent.class
)
public abstract class ReferralActivityFragmentModule_ContributedReferralContactsFragment {
  private ReferralActivityFragmentModule_ContributedReferralContactsFragment() {
  }

  /**
   * Injecting ReferralContactsFragment reaches its subcomponent only through this map entry keyed
   * by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralContactsFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector for ReferralContactsFragment and adds no methods.
   */
  @Subcomponent(
      modules = ReferralContactsFragmentModule.class
  )
  public interface ReferralContactsFragmentSubcomponent extends AndroidInjector<ReferralContactsFragment> {
    /**
     * The factory's create(fragment) comes from AndroidInjector.Factory, and Dagger writes the
     * implementation.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralContactsFragment> {
    }
  }
}
