/*
 * Lets dagger.android inject AadMyDoubtsFragment: its subcomponent Factory is bound into the
 * class-keyed factory map, and each subcomponent installs MyDoubtsFragModule for bindings local to
 * that fragment.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.aadmodules.MyDoubtsFragModule;
import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes its Factory injectable in the parent that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadMyDoubtsFragment.AadMyDoubtsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadMyDoubtsFragment {
  private AadActivityFragmentsModule_ContributeAadMyDoubtsFragment() {
  }

  /**
   * The class key must match the fragment's runtime class for the dispatcher to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AadMyDoubtsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadMyDoubtsFragmentSubcomponent.Factory builder);

  /**
   * Injects AadMyDoubtsFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = MyDoubtsFragModule.class
  )
  public interface AadMyDoubtsFragmentSubcomponent extends AndroidInjector<AadMyDoubtsFragment> {
    /**
     * create binds the fragment instance, giving MyDoubtsFragModule access to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadMyDoubtsFragment> {
    }
  }
}
