/*
 * Registers AadCropDoubtPhotoFragment with dagger-android by putting its subcomponent's Factory
 * into the AndroidInjector.Factory map under the fragment class. The subcomponent installs
 * AadCropDoubtPhotoFragmentModule, so crop-specific bindings stay inside it and can use the
 * fragment instance that the factory binds.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.cameramodule.AadCropDoubtPhotoFragmentModule;
import com.quadator.askadoubt.ui.fragments.camera.AadCropDoubtPhotoFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment.AadCropDoubtPhotoFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment {
  private AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AadCropDoubtPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadCropDoubtPhotoFragmentSubcomponent.Factory builder);

  /**
   * Injects AadCropDoubtPhotoFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(modules = AadCropDoubtPhotoFragmentModule.class)
  public interface AadCropDoubtPhotoFragmentSubcomponent extends AndroidInjector<AadCropDoubtPhotoFragment> {
    /**
     * Adds nothing to AndroidInjector.Factory; the annotation alone lets Dagger implement it as
     * the entry point for building the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadCropDoubtPhotoFragment> {
    }
  }
}
