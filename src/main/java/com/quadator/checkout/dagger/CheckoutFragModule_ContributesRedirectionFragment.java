/*
 * Makes RedirectionFragment injectable through an unscoped subcomponent without modules, so its
 * fields draw only on parent bindings. The subcomponent's factory is mapped under
 * RedirectionFragment's class.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.RedirectionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CheckoutFragModule_ContributesRedirectionFragment.RedirectionFragmentSubcomponent.class
)
public abstract class CheckoutFragModule_ContributesRedirectionFragment {
  private CheckoutFragModule_ContributesRedirectionFragment() {
  }

  /**
   * If the hosting component lacks this entry, injecting a RedirectionFragment finds no factory
   * and throws.
   */
  @Binds
  @IntoMap
  @ClassKey(RedirectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedirectionFragmentSubcomponent.Factory builder);

  /**
   * Injects a RedirectionFragment's members with the bindings of its modules.
   */
  @Subcomponent
  public interface RedirectionFragmentSubcomponent extends AndroidInjector<RedirectionFragment> {
    /**
     * The inherited create receives the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RedirectionFragment> {
    }
  }
}
