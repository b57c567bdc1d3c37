/*
 * Binds the LoansSetupCallFragment subcomponent's factory into the injector-factory map, keyed by
 * LoansSetupCallFragment.class, which is the key dagger.android uses to find an injector for that
 * fragment. The subcomponent installs LoansSetupCallFragmentModule. Being a child of whichever
 * component installs this module, it can also use that component's bindings.
 */
package com.quadator.loans.di;

import com.quadator.loans.ui.fragment.LoansSetupCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoansSetupCallFragModule_ContributesLoansSetupCallFragment.LoansSetupCallFragmentSubcomponent.class
)
public abstract class LoansSetupCallFragModule_ContributesLoansSetupCallFragment {
  private LoansSetupCallFragModule_ContributesLoansSetupCallFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoansSetupCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoansSetupCallFragmentSubcomponent.Factory builder);

  /**
   * Injects a LoansSetupCallFragment instance and declares no members of its own.
   */
  @Subcomponent(
      modules = LoansSetupCallFragmentModule.class
  )
  public interface LoansSetupCallFragmentSubcomponent extends AndroidInjector<LoansSetupCallFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoansSetupCallFragment> {
    }
  }
}
