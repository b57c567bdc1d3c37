/*
 * Backs bindCreditsHomeActivity: a child subcomponent for CreditsHomeActivity and its entry in the
 * class-keyed injector map.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.credit.CreditsHomeActivity;
import com.quadator.profile.credit.di.CreditsHistoryFragmentModule;
import com.quadator.profile.credit.di.CreditsHomeActivityModule;
import com.quadator.profile.credit.di.CreditsHomeFragmentModule;
import com.quadator.profile.credit.di.CreditsRewardFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_BindCreditsHomeActivity.CreditsHomeActivitySubcomponent.class
)
public abstract class ProfileBuilderModule_BindCreditsHomeActivity {
  private ProfileBuilderModule_BindCreditsHomeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CreditsHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditsHomeActivitySubcomponent.Factory builder);

  /**
   * Besides the activity module, the three fragment modules each declare their own subcomponent,
   * so the credits fragments are injected from children of this activity's graph.
   */
  @Subcomponent(
      modules = {CreditsHomeActivityModule.class, CreditsHomeFragmentModule.class, CreditsHistoryFragmentModule.class, CreditsRewardFragmentModule.class}
  )
  public interface CreditsHomeActivitySubcomponent extends AndroidInjector<CreditsHomeActivity> {
    // Declares no methods; create(instance) is inherited from AndroidInjector.Factory and binds
    // the activity into the new graph.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreditsHomeActivity> {
    }
  }
}
