/*
 * Lets dagger.android inject AadDemoImagePickerBs by binding the subcomponent's Factory into the
 * class-keyed map of injector factories that the dispatching injector consults.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadDemoImagePickerBs;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadDemoImagePickerBs.AadDemoImagePickerBsSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadDemoImagePickerBs {
  private AadActivityFragmentsModule_ContributeAadDemoImagePickerBs() {
  }

  /**
   * Two bindings with the same class key in one map make the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(AadDemoImagePickerBs.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadDemoImagePickerBsSubcomponent.Factory builder);

  /**
   * Injects AadDemoImagePickerBs members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AadDemoImagePickerBsSubcomponent extends AndroidInjector<AadDemoImagePickerBs> {
    /**
     * Each create(fragment) call builds a new subcomponent with that fragment bound into it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadDemoImagePickerBs> {
    }
  }
}
