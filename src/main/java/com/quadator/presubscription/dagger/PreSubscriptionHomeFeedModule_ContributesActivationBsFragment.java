/*
 * Registers ActivationBsFragment with dagger.android. The subcomponent built from
 * ActivationBsFragmentModule injects the fragment, and its factory is keyed by
 * ActivationBsFragment.class in the injector map.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.ActivationBsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreSubscriptionHomeFeedModule_ContributesActivationBsFragment.ActivationBsFragmentSubcomponent.class
)
public abstract class PreSubscriptionHomeFeedModule_ContributesActivationBsFragment {
  private PreSubscriptionHomeFeedModule_ContributesActivationBsFragment() {
  }

  /**
   * The subcomponent's own factory becomes the map value; a second entry under the same class key
   * anywhere in the graph would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivationBsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivationBsFragmentSubcomponent.Factory builder);

  /**
   * Injector that fills the members of an ActivationBsFragment instance.
   */
  @Subcomponent(
      modules = ActivationBsFragmentModule.class
  )
  public interface ActivationBsFragmentSubcomponent extends AndroidInjector<ActivationBsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivationBsFragment> {
    }
  }
}
