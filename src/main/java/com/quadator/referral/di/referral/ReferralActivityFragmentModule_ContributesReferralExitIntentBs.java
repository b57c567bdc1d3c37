/*
 * Declares the subcomponent that injects the ReferralExitIntentBs bottom sheet with
 * ReferralExitIntentBsFragmentModule. It binds the factory into the injector map under the sheet's
 * class, inside ReferralActivity's graph, so the sheet is injected like the fragments beside it.
 */
package com.quadator.referral.di.referral;

import com.quadator.referral.ui.bottomSheets.ReferralExitIntentBs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralActivityFragmentModule_ContributesReferralExitIntentBs.ReferralExitIntentBsSubcomponent.class
)
public abstract class ReferralActivityFragmentModule_ContributesReferralExitIntentBs {
  private ReferralActivityFragmentModule_ContributesReferralExitIntentBs() {
  }

  /**
   * The key is the bottom sheet's class, and the map is searched with exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralExitIntentBs.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralExitIntentBsSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector for ReferralExitIntentBs and adds no methods.
   */
  @Subcomponent(
      modules = ReferralExitIntentBsFragmentModule.class
  )
  public interface ReferralExitIntentBsSubcomponent extends AndroidInjector<ReferralExitIntentBs> {
    /**
     * create(sheet) builds a subcomponent for that instance. No other methods are declared.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralExitIntentBs> {
    }
  }
}
