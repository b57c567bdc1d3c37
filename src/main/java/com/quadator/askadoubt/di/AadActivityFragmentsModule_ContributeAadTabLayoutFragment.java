/*
 * Registers AadTabLayoutFragment with dagger.android by mapping its class to the subcomponent
 * Factory.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadTabLayoutFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent inherits everything bound in the component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadTabLayoutFragment.AadTabLayoutFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadTabLayoutFragment {
  private AadActivityFragmentsModule_ContributeAadTabLayoutFragment() {
  }

  /**
   * A second binding for the same class key in this map would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AadTabLayoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadTabLayoutFragmentSubcomponent.Factory builder);

  /**
   * Injects AadTabLayoutFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AadTabLayoutFragmentSubcomponent extends AndroidInjector<AadTabLayoutFragment> {
    /**
     * The subcomponent has no modules; each create call binds just the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadTabLayoutFragment> {
    }
  }
}
