/*
 * Registers AadCameraFragment with dagger-android by binding its subcomponent's Factory into the
 * AndroidInjector.Factory map under the fragment class. The subcomponent installs
 * AadCameraFragmentModule, whose bindings therefore exist only while this fragment is injected.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.cameramodule.AadCameraFragmentModule;
import com.quadator.askadoubt.ui.fragments.camera.AadCameraFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadCameraFragment.AadCameraFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadCameraFragment {
  private AadActivityFragmentsModule_ContributeAadCameraFragment() {
  }

  /**
   * Binds the Factory, not the subcomponent, so a subcomponent is built only when a camera
   * fragment is injected, one per fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AadCameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadCameraFragmentSubcomponent.Factory builder);

  /**
   * Injects AadCameraFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = AadCameraFragmentModule.class
  )
  public interface AadCameraFragmentSubcomponent extends AndroidInjector<AadCameraFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadCameraFragment> {
    }
  }
}
