/*
 * Gives PreSubscriptionHomeFragment its dagger.android injector. The nested subcomponent carries
 * PreSubscriptionFragmentModule, and its factory goes into the class-keyed map under
 * PreSubscriptionHomeFragment.class, where the dispatching injector finds it when that fragment is
 * injected.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PreSubscriptionHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreSubscriptionHomeFeedModule_ContributePreSubscriptionHomeFragment.PreSubscriptionHomeFragmentSubcomponent.class
)
public abstract class PreSubscriptionHomeFeedModule_ContributePreSubscriptionHomeFragment {
  private PreSubscriptionHomeFeedModule_ContributePreSubscriptionHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PreSubscriptionHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreSubscriptionHomeFragmentSubcomponent.Factory builder);

  /**
   * Injector that fills the members of a PreSubscriptionHomeFragment instance.
   */
  @Subcomponent(
      modules = PreSubscriptionFragmentModule.class
  )
  public interface PreSubscriptionHomeFragmentSubcomponent extends AndroidInjector<PreSubscriptionHomeFragment> {
    /**
     * No members of its own: the inherited create(instance) binds the fragment into the
     * subcomponent, so bindings in PreSubscriptionFragmentModule can take the fragment as a
     * dependency.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreSubscriptionHomeFragment> {
    }
  }
}
