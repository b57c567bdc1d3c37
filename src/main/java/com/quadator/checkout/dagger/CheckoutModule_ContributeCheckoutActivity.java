/*
 * Declares CheckoutActivity's subcomponent with the same scope and modules as
 * contributeCheckoutActivity in CheckoutModule, and enters its factory into the injector map under
 * CheckoutActivity's class.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.CheckoutActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CheckoutModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.class
)
public abstract class CheckoutModule_ContributeCheckoutActivity {
  /**
   * The class is never instantiated; it only holds binding declarations.
   */
  private CheckoutModule_ContributeCheckoutActivity() {
  }

  /**
   * The map is keyed by class, so a second entry for CheckoutActivity in the same map would fail
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutActivitySubcomponent.Factory builder);

  /**
   * Injects a CheckoutActivity's members with the bindings of its modules.
   */
  @CheckoutActivityScope
  @Subcomponent(modules = {CheckoutActivityModule.class, CheckoutFragModule.class})
  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CheckoutActivity> {
    }
  }
}
