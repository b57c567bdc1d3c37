/*
 * Backs the PreSubYoutubePlayerActivity contribution. It names the activity's subcomponent and
 * binds that subcomponent's factory into the class-keyed map that dagger.android's dispatching
 * injector searches, so an activity of exactly this class is injected through it.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.util.PreSubYoutubePlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreSubYoutubePlayerModule_ContributePreSubYoutubePlayer.PreSubYoutubePlayerActivitySubcomponent.class
)
public abstract class PreSubYoutubePlayerModule_ContributePreSubYoutubePlayer {
  private PreSubYoutubePlayerModule_ContributePreSubYoutubePlayer() {
  }

  /**
   * Binds rather than provides: Dagger implements the Factory interface itself, and this entry
   * widens it to the map's wildcard value type.
   */
  @Binds
  @IntoMap
  @ClassKey(PreSubYoutubePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreSubYoutubePlayerActivitySubcomponent.Factory builder);

  /**
   * Injector for PreSubYoutubePlayerActivity; it declares no members of its own.
   */
  @Subcomponent
  public interface PreSubYoutubePlayerActivitySubcomponent extends AndroidInjector<PreSubYoutubePlayerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreSubYoutubePlayerActivity> {
    }
  }
}
