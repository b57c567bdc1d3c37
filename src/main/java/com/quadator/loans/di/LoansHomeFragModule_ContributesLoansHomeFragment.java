/*
 * Binds the LoansHomeFragment subcomponent's factory into the injector-factory map under
 * LoansHomeFragment.class, so dagger.android finds it by the fragment's class. The subcomponent
 * installs LoansHomeFragmentModule. As a child of whichever component installs this module, it can
 * also use that component's bindings.
 */
package com.quadator.loans.di;

import com.quadator.loans.ui.fragment.LoansHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoansHomeFragModule_ContributesLoansHomeFragment.LoansHomeFragmentSubcomponent.class
)
public abstract class LoansHomeFragModule_ContributesLoansHomeFragment {
  private LoansHomeFragModule_ContributesLoansHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoansHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoansHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects a LoansHomeFragment instance and declares no members of its own.
   */
  @Subcomponent(
      modules = LoansHomeFragmentModule.class
  )
  public interface LoansHomeFragmentSubcomponent extends AndroidInjector<LoansHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoansHomeFragment> {
    }
  }
}
