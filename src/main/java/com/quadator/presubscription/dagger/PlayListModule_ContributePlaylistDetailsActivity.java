/*
 * Gives dagger.android an injector for PlaylistDetailsActivity. The nested subcomponent, built
 * with PlayListDetailsFragmentModule, injects the activity. Its factory is bound into a map keyed
 * by PlaylistDetailsActivity.class, from which the dispatching injector picks it by the activity's
 * class.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PlaylistDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlayListModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent.class
)
public abstract class PlayListModule_ContributePlaylistDetailsActivity {
  /**
   * Private, so the holder cannot be instantiated from outside; Dagger only reads its annotations.
   */
  private PlayListModule_ContributePlaylistDetailsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PlaylistDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaylistDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {PlayListDetailsFragmentModule.class}
  )
  public interface PlaylistDetailsActivitySubcomponent extends AndroidInjector<PlaylistDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlaylistDetailsActivity> {
    }
  }
}
