/*
 * Registers WalletNumberInputFragment's injector factory under its class key, so a dispatching
 * AndroidInjector can build the subcomponent and inject the fragment.
 */
package com.quadator.payment.di.wallet;

import com.quadator.payment.ui.fragment.WalletNumberInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WalletNumberInputFragModule_ContributesWalletNumberInputFragment.WalletNumberInputFragmentSubcomponent.class
)
public abstract class WalletNumberInputFragModule_ContributesWalletNumberInputFragment {
  private WalletNumberInputFragModule_ContributesWalletNumberInputFragment() {
  }

  /**
   * Typed as AndroidInjector.Factory<?> so it fits the map shared by injector factories of
   * different classes.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletNumberInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletNumberInputFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector that injects members into one WalletNumberInputFragment instance.
   */
  @Subcomponent
  public interface WalletNumberInputFragmentSubcomponent extends AndroidInjector<WalletNumberInputFragment> {
    /**
     * With no modules, the subcomponent offers only the bound fragment and the bindings inherited
     * from its parent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WalletNumberInputFragment> {
    }
  }
}
