/*
 * Registers CameraFragment, from the ui.fragments package, for member injection through a
 * subcomponent whose factory is stored in the injector map under that class.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.fragments.CameraFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAimCameraFragment.CameraFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAimCameraFragment {
  private AimActivityFragmentsModule_ContributeAimCameraFragment() {
  }

  /**
   * Keyed by CameraFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a CameraFragment instance passed to inject.
   */
  @Subcomponent
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    /**
     * Each call to create builds a fresh subcomponent for one fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CameraFragment> {
    }
  }
}
