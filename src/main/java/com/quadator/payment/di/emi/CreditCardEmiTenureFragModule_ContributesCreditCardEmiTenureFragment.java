/*
 * Binds the factory of a child subcomponent for CreditCardEmiTenureFragment into the Dagger
 * Android injector map, keyed by the fragment class. The fragment's injection is routed to a graph
 * that adds CreditCardEmiTenureFragmentModule to its parent's bindings.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.CreditCardEmiTenureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CreditCardEmiTenureFragModule_ContributesCreditCardEmiTenureFragment.CreditCardEmiTenureFragmentSubcomponent.class
)
public abstract class CreditCardEmiTenureFragModule_ContributesCreditCardEmiTenureFragment {
  private CreditCardEmiTenureFragModule_ContributesCreditCardEmiTenureFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CreditCardEmiTenureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardEmiTenureFragmentSubcomponent.Factory builder);

  /**
   * Member injector for CreditCardEmiTenureFragment; it adds nothing to AndroidInjector.
   */
  @Subcomponent(
      modules = CreditCardEmiTenureFragmentModule.class
  )
  public interface CreditCardEmiTenureFragmentSubcomponent extends AndroidInjector<CreditCardEmiTenureFragment> {
    /**
     * Dagger implements this factory; create binds the given fragment instance into the new
     * subcomponent before members are injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreditCardEmiTenureFragment> {
    }
  }
}
