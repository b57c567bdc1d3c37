/*
 * Makes ComparePlansFragment injectable through a subcomponent built from
 * ComparePlansFragmentModule and scoped with ComparePlansFragmentScope. Its factory is mapped
 * under the fragment's class.
 */
package com.quadator.checkout.dagger;

import com.quadator.checkout.ComparePlansFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CheckoutFragModule_ContributesComparePlansFragment.ComparePlansFragmentSubcomponent.class
)
public abstract class CheckoutFragModule_ContributesComparePlansFragment {
  private CheckoutFragModule_ContributesComparePlansFragment() {
  }

  /**
   * Found by the exact fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(ComparePlansFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComparePlansFragmentSubcomponent.Factory builder);

  /**
   * Injects a ComparePlansFragment's members with the bindings of its modules.
   */
  @ComparePlansFragmentScope
  @Subcomponent(modules = ComparePlansFragmentModule.class)
  public interface ComparePlansFragmentSubcomponent extends AndroidInjector<ComparePlansFragment> {
    /**
     * Each create call builds a new subcomponent, so bindings under ComparePlansFragmentScope get
     * one instance per injected fragment and are not shared between fragments.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ComparePlansFragment> {
    }
  }
}
