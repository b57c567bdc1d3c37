/*
 * Wires UpiWalletFragment into Dagger Android by binding its subcomponent factory into the
 * injector map under the fragment's class. A dispatching injector uses that factory to build a
 * subcomponent and fill the fragment's @Inject members.
 */
package com.quadator.payment.di.upi;

import com.quadator.payment.ui.fragment.UpiWalletFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UpiWalletFragModule_ContributesUpiWalletFragment.UpiWalletFragmentSubcomponent.class
)
public abstract class UpiWalletFragModule_ContributesUpiWalletFragment {
  private UpiWalletFragModule_ContributesUpiWalletFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpiWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpiWalletFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector that injects members into one UpiWalletFragment instance.
   */
  @Subcomponent(
      modules = UpiWalletFragmentModule.class
  )
  public interface UpiWalletFragmentSubcomponent extends AndroidInjector<UpiWalletFragment> {
    /**
     * create binds the fragment instance, so UpiWalletFragmentModule may request
     * UpiWalletFragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpiWalletFragment> {
    }
  }
}
