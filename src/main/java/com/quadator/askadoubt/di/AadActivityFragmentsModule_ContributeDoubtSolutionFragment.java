/*
 * Registers AadDoubtSolutionFragment with dagger.android: its subcomponent Factory goes into the
 * class-keyed injector map, and each subcomponent installs DoubtSolutionFragModule for bindings
 * scoped to one injection.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.aadmodules.DoubtSolutionFragModule;
import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is nested under whichever component installs this module and can use its
 * bindings.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeDoubtSolutionFragment.AadDoubtSolutionFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeDoubtSolutionFragment {
  /**
   * Never instantiated; Dagger needs only the annotations and the abstract method.
   */
  private AadActivityFragmentsModule_ContributeDoubtSolutionFragment() {
  }

  /**
   * The Factory is placed in the map as is, under AadDoubtSolutionFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(AadDoubtSolutionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadDoubtSolutionFragmentSubcomponent.Factory builder);

  /**
   * Injects AadDoubtSolutionFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = DoubtSolutionFragModule.class
  )
  public interface AadDoubtSolutionFragmentSubcomponent extends AndroidInjector<AadDoubtSolutionFragment> {
    /**
     * create binds the fragment, so DoubtSolutionFragModule can use it when building dependencies.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadDoubtSolutionFragment> {
    }
  }
}
