/*
 * Backs contributesCreditsHomeFragment: a module-free subcomponent for CreditsHomeFragment, keyed
 * by its class in the injector map.
 */
package com.quadator.profile.credit.di;

import com.quadator.profile.credit.fragments.CreditsHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CreditsHomeFragmentModule_ContributesCreditsHomeFragment.CreditsHomeFragmentSubcomponent.class
)
public abstract class CreditsHomeFragmentModule_ContributesCreditsHomeFragment {
  private CreditsHomeFragmentModule_ContributesCreditsHomeFragment() {
  }

  /**
   * Dagger implements this. A lookup for CreditsHomeFragment.class yields this factory, and its
   * create binds the fragment into a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(CreditsHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditsHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector for CreditsHomeFragment, which fills its members through AndroidInjector.inject.
   */
  @Subcomponent
  public interface CreditsHomeFragmentSubcomponent extends AndroidInjector<CreditsHomeFragment> {
    /**
     * No methods are declared; the inherited create is the whole contract.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreditsHomeFragment> {
    }
  }
}
