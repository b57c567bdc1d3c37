/*
 * Makes AadEducatorListFragment injectable through dagger.android: its subcomponent Factory is
 * entered into the injector-factory map under that class, and the subcomponent pulls in
 * AadEducatorListFragmentModule for fragment-local bindings.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.curateddoubts.AadEducatorListFragmentModule;
import com.quadator.askadoubt.ui.fragments.curateddoubts.AadEducatorListFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is a child of whichever component installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadEducatorListDetailFragment.AadEducatorListFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadEducatorListDetailFragment {
  private AadActivityFragmentsModule_ContributeAadEducatorListDetailFragment() {
  }

  /**
   * The key is AadEducatorListFragment, not a name containing Detail; the dispatcher matches on
   * the class alone.
   */
  @Binds
  @IntoMap
  @ClassKey(AadEducatorListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadEducatorListFragmentSubcomponent.Factory builder);

  /**
   * Injects AadEducatorListFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = AadEducatorListFragmentModule.class
  )
  public interface AadEducatorListFragmentSubcomponent extends AndroidInjector<AadEducatorListFragment> {
    /**
     * One subcomponent is built per create call, with the fragment bound inside it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadEducatorListFragment> {
    }
  }
}
