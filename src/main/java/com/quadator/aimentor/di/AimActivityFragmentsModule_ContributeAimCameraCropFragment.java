/*
 * Makes CropImageFragment injectable: the subcomponent below, created per fragment instance by its
 * factory, is bound under CropImageFragment's class in the map dagger.android consults.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.CropImageFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAimCameraCropFragment.CropImageFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAimCameraCropFragment {
  /**
   * Never instantiated.
   */
  private AimActivityFragmentsModule_ContributeAimCameraCropFragment() {
  }

  /**
   * Adds no code path of its own; it exposes the subcomponent's factory as the map's
   * AndroidInjector.Factory value.
   */
  @Binds
  @IntoMap
  @ClassKey(CropImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CropImageFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of a CropImageFragment instance passed to inject.
   */
  @Subcomponent
  public interface CropImageFragmentSubcomponent extends AndroidInjector<CropImageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CropImageFragment> {
    }
  }
}
