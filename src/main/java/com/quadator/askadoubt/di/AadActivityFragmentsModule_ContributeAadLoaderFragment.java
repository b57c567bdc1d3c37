/*
 * Registers AadLoaderFragment in dagger.android's map of injector factories, keyed by the
 * fragment's class.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadLoaderFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Whichever component installs this module becomes the subcomponent's parent.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadLoaderFragment.AadLoaderFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadLoaderFragment {
  private AadActivityFragmentsModule_ContributeAadLoaderFragment() {
  }

  /**
   * A duplicate class key in the same map is rejected when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AadLoaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadLoaderFragmentSubcomponent.Factory builder);

  /**
   * Injects AadLoaderFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AadLoaderFragmentSubcomponent extends AndroidInjector<AadLoaderFragment> {
    /**
     * The subcomponent declares no modules, so it injects only from the parent's bindings and the
     * fragment passed to create.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadLoaderFragment> {
    }
  }
}
