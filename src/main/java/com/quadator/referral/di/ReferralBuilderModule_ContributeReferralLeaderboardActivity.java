/*
 * Declares the subcomponent that injects ReferralLeaderboardActivity, with both leaderboard
 * modules installed. Its factory goes into the class-keyed injector map, which dagger.android
 * reads when the activity requests injection. Because the fragment module is installed here, the
 * leaderboard fragment's injector becomes a child of this subcomponent.
 */
package com.quadator.referral.di;

import com.quadator.referral.di.leaderboard.ReferralLeaderboardActivityModule;
import com.quadator.referral.di.leaderboard.ReferralLeaderboardFragModule;
import com.quadator.referral.ui.activity.ReferralLeaderboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralBuilderModule_ContributeReferralLeaderboardActivity.ReferralLeaderboardActivitySubcomponent.class
)
public abstract class ReferralBuilderModule_ContributeReferralLeaderboardActivity {
  private ReferralBuilderModule_ContributeReferralLeaderboardActivity() {
  }

  /**
   * Stores the factory under ReferralLeaderboardActivity.class. Injection for that activity
   * resolves through this entry alone.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralLeaderboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralLeaderboardActivitySubcomponent.Factory builder);

  /**
   * Bindings from both modules are visible to the activity and to any child subcomponent created
   * under it.
   */
  @Subcomponent(
      modules = {ReferralLeaderboardActivityModule.class, ReferralLeaderboardFragModule.class}
  )
  public interface ReferralLeaderboardActivitySubcomponent extends AndroidInjector<ReferralLeaderboardActivity> {
    // An empty factory interface; Dagger implements create from AndroidInjector.Factory.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralLeaderboardActivity> {
    }
  }
}
