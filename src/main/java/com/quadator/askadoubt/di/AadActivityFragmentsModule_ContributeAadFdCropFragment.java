/*
 * Registers AadFastDoubtsCropFragment with dagger.android by mapping that class to its
 * subcomponent Factory; injecting the fragment builds a subcomponent that installs
 * AadFastDoubtsCropFragmentModule.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.cameramodule.AadFastDoubtsCropFragmentModule;
import com.quadator.askadoubt.ui_v2.fragments.AadFastDoubtsCropFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the parent component generate and own its Factory.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadFdCropFragment.AadFastDoubtsCropFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadFdCropFragment {
  private AadActivityFragmentsModule_ContributeAadFdCropFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AadFastDoubtsCropFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadFastDoubtsCropFragmentSubcomponent.Factory builder);

  /**
   * Injects AadFastDoubtsCropFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = AadFastDoubtsCropFragmentModule.class
  )
  public interface AadFastDoubtsCropFragmentSubcomponent extends AndroidInjector<AadFastDoubtsCropFragment> {
    /**
     * The fragment given to create is available to AadFastDoubtsCropFragmentModule as a binding.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadFastDoubtsCropFragment> {
    }
  }
}
