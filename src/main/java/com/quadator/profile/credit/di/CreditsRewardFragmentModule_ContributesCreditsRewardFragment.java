/*
 * Backs contributesCreditsRewardFragment: a subcomponent for CreditsRewardFragment with
 * CreditsRewardFragModule installed, registered under the fragment's class in the injector map.
 */
package com.quadator.profile.credit.di;

import com.quadator.profile.credit.fragments.CreditsRewardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CreditsRewardFragmentModule_ContributesCreditsRewardFragment.CreditsRewardFragmentSubcomponent.class
)
public abstract class CreditsRewardFragmentModule_ContributesCreditsRewardFragment {
  /**
   * Private constructor: the module is abstract and Dagger only reads its declarations.
   */
  private CreditsRewardFragmentModule_ContributesCreditsRewardFragment() {
  }

  /**
   * A second entry with the key CreditsRewardFragment.class in the same map would make Dagger fail
   * with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(CreditsRewardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditsRewardFragmentSubcomponent.Factory builder);

  /**
   * Injector for CreditsRewardFragment, which fills its members through AndroidInjector.inject.
   */
  @Subcomponent(
      modules = CreditsRewardFragModule.class
  )
  public interface CreditsRewardFragmentSubcomponent extends AndroidInjector<CreditsRewardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreditsRewardFragment> {
    }
  }
}
