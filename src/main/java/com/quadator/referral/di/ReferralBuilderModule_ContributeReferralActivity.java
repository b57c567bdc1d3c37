/*
 * Declares the subcomponent that injects ReferralActivity with ReferralActivityFragmentModule. It
 * puts that subcomponent's factory into the multibound injector map under the activity's class,
 * and dagger.android looks the factory up there when the activity asks to be injected.
 */
package com.quadator.referral.di;

import com.quadator.referral.ReferralActivity;
import com.quadator.referral.di.referral.ReferralActivityFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReferralBuilderModule_ContributeReferralActivity.ReferralActivitySubcomponent.class
)
public abstract class ReferralBuilderModule_ContributeReferralActivity {
  private ReferralBuilderModule_ContributeReferralActivity() {
  }

  /**
   * Uses ReferralActivity.class as the map key. A second binding for the same key anywhere in the
   * graph fails at compile time as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = ReferralActivityFragmentModule.class
  )
  public interface ReferralActivitySubcomponent extends AndroidInjector<ReferralActivity> {
    /**
     * Has no methods of its own, because create(instance) comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralActivity> {
    }
  }
}
