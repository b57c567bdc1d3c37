/*
 * Registers WalletListFragment with Dagger Android by binding its subcomponent factory into the
 * injector map under WalletListFragment.class. Lookups go by the instance's exact class, so a
 * subclass would need its own entry.
 */
package com.quadator.payment.di.wallet;

import com.quadator.payment.ui.fragment.WalletListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * As a declared subcomponent, it sees the bindings of the component that installs this module.
 */
@dagger.Module(
    subcomponents = WalletListFragModule_ContributesWalletListFragment.WalletListFragmentSubcomponent.class
)
public abstract class WalletListFragModule_ContributesWalletListFragment {
  private WalletListFragModule_ContributesWalletListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WalletListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletListFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector that injects members into one WalletListFragment instance.
   */
  @Subcomponent(
      modules = WalletListFragmentModule.class
  )
  public interface WalletListFragmentSubcomponent extends AndroidInjector<WalletListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WalletListFragment> {
    }
  }
}
