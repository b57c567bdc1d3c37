/*
 * Binds the LoansSuccessFragment subcomponent's factory into the injector-factory map under
 * LoansSuccessFragment.class, so dagger.android finds it by the fragment's class. The subcomponent
 * installs LoansSuccessFragmentModule. As a child of whichever component installs this module, it
 * can also use that component's bindings.
 */
package com.quadator.loans.di;

import com.quadator.loans.ui.fragment.LoansSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoansSuccessFragModule_ContributesLoansSuccessFragment.LoansSuccessFragmentSubcomponent.class
)
public abstract class LoansSuccessFragModule_ContributesLoansSuccessFragment {
  private LoansSuccessFragModule_ContributesLoansSuccessFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoansSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoansSuccessFragmentSubcomponent.Factory builder);

  /**
   * Injects a LoansSuccessFragment instance and declares no members of its own.
   */
  @Subcomponent(
      modules = LoansSuccessFragmentModule.class
  )
  public interface LoansSuccessFragmentSubcomponent extends AndroidInjector<LoansSuccessFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoansSuccessFragment> {
    }
  }
}
