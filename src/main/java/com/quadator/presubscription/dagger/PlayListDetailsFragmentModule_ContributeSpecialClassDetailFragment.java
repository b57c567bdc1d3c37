/*
 * Registers PlayListDetailsFragment with dagger.android. The subcomponent declared here installs
 * PlaylistDetailsFragModule, and its factory is mapped under the fragment's class, so every
 * injection of that fragment builds a new subcomponent around it.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PlayListDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlayListDetailsFragmentModule_ContributeSpecialClassDetailFragment.PlayListDetailsFragmentSubcomponent.class
)
public abstract class PlayListDetailsFragmentModule_ContributeSpecialClassDetailFragment {
  private PlayListDetailsFragmentModule_ContributeSpecialClassDetailFragment() {
  }

  /**
   * The bound value is the subcomponent's Factory, whose create takes the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayListDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayListDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {PlaylistDetailsFragModule.class}
  )
  public interface PlayListDetailsFragmentSubcomponent extends AndroidInjector<PlayListDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayListDetailsFragment> {
    }
  }
}
