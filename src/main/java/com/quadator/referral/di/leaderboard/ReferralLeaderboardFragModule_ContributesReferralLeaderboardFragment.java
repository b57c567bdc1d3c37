/*
 * Declares the subcomponent that injects ReferralLeaderboardFragment and binds its factory into
 * the injector map under the fragment's class. Because this module sits inside the leaderboard
 * activity's subcomponent, the fragment's injector is found only while that activity's graph is in
 * use.
 */
package com.quadator.referral.di.leaderboard;

import com.quadator.referral.ui.fragment.ReferralLeaderboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralLeaderboardFragModule_ContributesReferralLeaderboardFragment.ReferralLeaderboardFragmentSubcomponent.class
)
public abstract class ReferralLeaderboardFragModule_ContributesReferralLeaderboardFragment {
  private ReferralLeaderboardFragModule_ContributesReferralLeaderboardFragment() {
  }

  /**
   * Keyed by ReferralLeaderboardFragment.class. The fragment injector looks up this exact class,
   * so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralLeaderboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralLeaderboardFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector for ReferralLeaderboardFragment and adds no methods.
   */
  @Subcomponent(
      modules = ReferralLeaderboardFragmentModule.class
  )
  public interface ReferralLeaderboardFragmentSubcomponent extends AndroidInjector<ReferralLeaderboardFragment> {
    /**
     * Dagger implements this empty factory; create(fragment) builds the subcomponent, whose inject
     * then fills the fragment's fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralLeaderboardFragment> {
    }
  }
}
