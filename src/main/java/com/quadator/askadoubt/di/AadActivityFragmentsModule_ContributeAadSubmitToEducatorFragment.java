/*
 * Binds the subcomponent Factory for AadSubmitToEducatorFragment into dagger.android's class-keyed
 * injector map so the fragment can be member-injected.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadSubmitToEducatorFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declared subcomponents take their parent from the component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment.AadSubmitToEducatorFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment {
  private AadActivityFragmentsModule_ContributeAadSubmitToEducatorFragment() {
  }

  /**
   * The dispatcher finds this factory only for instances whose runtime class is
   * AadSubmitToEducatorFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AadSubmitToEducatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadSubmitToEducatorFragmentSubcomponent.Factory builder);

  /**
   * Injects AadSubmitToEducatorFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AadSubmitToEducatorFragmentSubcomponent extends AndroidInjector<AadSubmitToEducatorFragment> {
    /**
     * With no modules, the injected fields can draw only on parent bindings and the fragment
     * passed to create.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadSubmitToEducatorFragment> {
    }
  }
}
