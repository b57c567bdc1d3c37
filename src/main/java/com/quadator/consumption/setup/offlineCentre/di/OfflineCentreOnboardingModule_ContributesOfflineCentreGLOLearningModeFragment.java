/*
 * Registers the factory that builds the learning mode fragment's subcomponent, with
 * OfflineCentreGLOFragmentModule installed, as the map entry keyed by
 * OfflineCentreGLOLearningModeFragment.
 */
package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOLearningModeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLearningModeFragment.OfflineCentreGLOLearningModeFragmentSubcomponent.class
)
public abstract class OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLearningModeFragment {
  /**
   * Private: the class only holds binding declarations and is not instantiated.
   */
  private OfflineCentreOnboardingModule_ContributesOfflineCentreGLOLearningModeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OfflineCentreGLOLearningModeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineCentreGLOLearningModeFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this fills an OfflineCentreGLOLearningModeFragment's injected members from its
   * bindings.
   */
  @Subcomponent(
      modules = OfflineCentreGLOFragmentModule.class
  )
  public interface OfflineCentreGLOLearningModeFragmentSubcomponent extends AndroidInjector<OfflineCentreGLOLearningModeFragment> {
    /**
     * The create method of AndroidInjector.Factory takes the fragment and returns this
     * subcomponent, whose inject fills the fragment's members.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineCentreGLOLearningModeFragment> {
    }
  }
}
