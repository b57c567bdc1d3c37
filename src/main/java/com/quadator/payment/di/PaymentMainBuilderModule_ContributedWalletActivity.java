/*
 * Registers member injection for WalletActivity by declaring a child subcomponent and binding its
 * factory into the Dagger Android injector map, keyed by the activity class.
 */
package com.quadator.payment.di;

import com.quadator.payment.di.wallet.WalletNumberInputFragModule;
import com.quadator.payment.di.wallet.WalletListFragModule;
import com.quadator.payment.di.wallet.WalletActivityModule;
import com.quadator.payment.ui.activity.WalletActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PaymentMainBuilderModule_ContributedWalletActivity.WalletActivitySubcomponent.class
)
public abstract class PaymentMainBuilderModule_ContributedWalletActivity {
  /**
   * Private: the module has only abstract bindings, so Dagger never needs an instance of it.
   */
  private PaymentMainBuilderModule_ContributedWalletActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletActivitySubcomponent.Factory builder);

  /**
   * Listing the wallet list and number input fragment modules makes those fragments' injectors
   * children of this subcomponent.
   */
  @Subcomponent(
      modules = {WalletActivityModule.class, WalletListFragModule.class, WalletNumberInputFragModule.class}
  )
  public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WalletActivity> {
    }
  }
}
