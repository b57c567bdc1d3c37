/*
 * Binds the factory of a child subcomponent for DebitCardEmiTenureFragment into the Dagger Android
 * injector map under the fragment class. The subcomponent sees its parent's bindings plus
 * DebitCardEmiTenureFragmentModule, and only this fragment is injected through it.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.DebitCardEmiTenureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DebitCardEmiTenureFragModule_ContributesDebitCardEmiTenureFragment.DebitCardEmiTenureFragmentSubcomponent.class
)
public abstract class DebitCardEmiTenureFragModule_ContributesDebitCardEmiTenureFragment {
  private DebitCardEmiTenureFragModule_ContributesDebitCardEmiTenureFragment() {
  }

  /**
   * The entry is typed as AndroidInjector.Factory<?> so that factories for different classes can
   * share one map; the class key picks the right one.
   */
  @Binds
  @IntoMap
  @ClassKey(DebitCardEmiTenureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebitCardEmiTenureFragmentSubcomponent.Factory builder);

  /**
   * Member injector for DebitCardEmiTenureFragment; it adds nothing to AndroidInjector.
   */
  @Subcomponent(
      modules = DebitCardEmiTenureFragmentModule.class
  )
  public interface DebitCardEmiTenureFragmentSubcomponent extends AndroidInjector<DebitCardEmiTenureFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebitCardEmiTenureFragment> {
    }
  }
}
