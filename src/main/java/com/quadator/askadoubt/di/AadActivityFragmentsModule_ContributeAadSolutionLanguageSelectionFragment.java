/*
 * Contributes an injector factory for AadSolutionLanguageSelectionFragment to dagger.android's
 * class-keyed map; each injection builds a subcomponent that installs
 * AadSolutionLanguageSelectionModule, so that module's bindings exist only inside it.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadSolutionLanguageSelectionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is a child of the component that installs this module and sees its bindings.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadSolutionLanguageSelectionFragment.AadSolutionLanguageSelectionFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadSolutionLanguageSelectionFragment {
  /**
   * Never instantiated; Dagger reads the annotations and the abstract method.
   */
  private AadActivityFragmentsModule_ContributeAadSolutionLanguageSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AadSolutionLanguageSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadSolutionLanguageSelectionFragmentSubcomponent.Factory builder);

  /**
   * Injects AadSolutionLanguageSelectionFragment members through the dagger.android AndroidInjector
   * contract.
   */
  @Subcomponent(
      modules = AadSolutionLanguageSelectionModule.class
  )
  public interface AadSolutionLanguageSelectionFragmentSubcomponent extends AndroidInjector<AadSolutionLanguageSelectionFragment> {
    /**
     * A new subcomponent is built on each create call, so bindings from
     * AadSolutionLanguageSelectionModule are not shared between fragments.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadSolutionLanguageSelectionFragment> {
    }
  }
}
