/*
 * Contributes an injector factory for AadDoubtSubmissionFragment to dagger.android's class-keyed
 * map; the subcomponent it creates also installs AadDoubtSubmissionFragModule, whose bindings are
 * visible only while injecting that fragment.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.doubtsubmission.AadDoubtSubmissionFragModule;
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Nesting the subcomponent under this module's host component gives it access to the parent's
 * bindings.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment.AadDoubtSubmissionFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment {
  private AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment() {
  }

  /**
   * The parameter type decides which Factory Dagger stores, and the class key decides which
   * fragment gets it.
   */
  @Binds
  @IntoMap
  @ClassKey(AadDoubtSubmissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadDoubtSubmissionFragmentSubcomponent.Factory builder);

  /**
   * Injects AadDoubtSubmissionFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = AadDoubtSubmissionFragModule.class
  )
  public interface AadDoubtSubmissionFragmentSubcomponent extends AndroidInjector<AadDoubtSubmissionFragment> {
    /**
     * create receives the fragment instance and binds it, so AadDoubtSubmissionFragModule can
     * depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadDoubtSubmissionFragment> {
    }
  }
}
