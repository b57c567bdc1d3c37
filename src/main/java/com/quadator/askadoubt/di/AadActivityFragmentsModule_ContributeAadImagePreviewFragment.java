/*
 * Puts AadImagePreviewFragment's subcomponent Factory into the class-keyed injector map so
 * dagger.android can inject the fragment's members.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadImagePreviewFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadImagePreviewFragment.AadImagePreviewFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadImagePreviewFragment {
  private AadActivityFragmentsModule_ContributeAadImagePreviewFragment() {
  }

  /**
   * Lookups use the runtime class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AadImagePreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadImagePreviewFragmentSubcomponent.Factory builder);

  /**
   * Injects AadImagePreviewFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AadImagePreviewFragmentSubcomponent extends AndroidInjector<AadImagePreviewFragment> {
    /**
     * With no modules, only the parent's bindings and the fragment passed to create are available.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadImagePreviewFragment> {
    }
  }
}
