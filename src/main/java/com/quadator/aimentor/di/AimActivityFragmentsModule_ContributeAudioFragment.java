/*
 * Makes AudioStreamFragment injectable: its subcomponent, which installs AudioFragModule, is
 * declared here, and its factory is stored in the injector map under AudioStreamFragment's class.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.AudioStreamFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeAudioFragment.AudioStreamFragmentSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeAudioFragment {
  private AimActivityFragmentsModule_ContributeAudioFragment() {
  }

  /**
   * Class-keyed, so this fragment alone receives AudioFragModule's bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioStreamFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioStreamFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of an AudioStreamFragment instance passed to inject.
   */
  @Subcomponent(
      modules = AudioFragModule.class
  )
  public interface AudioStreamFragmentSubcomponent extends AndroidInjector<AudioStreamFragment> {
    /**
     * The fragment passed to create is bound in the subcomponent, where AudioFragModule can depend
     * on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AudioStreamFragment> {
    }
  }
}
