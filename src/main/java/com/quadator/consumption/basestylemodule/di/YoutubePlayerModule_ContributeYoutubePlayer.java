/*
 * Registers YoutubePlayerActivity with dagger-android. The module declares a subcomponent whose
 * factory builds an AndroidInjector for that activity. It then binds that factory into the
 * injector-factory map under the activity's class. The private constructor means this abstract
 * holder is never instantiated. Dagger reads only its annotations and its abstract binding.
 */
package com.quadator.consumption.basestylemodule.di;

import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = YoutubePlayerModule_ContributeYoutubePlayer.YoutubePlayerActivitySubcomponent.class
)
public abstract class YoutubePlayerModule_ContributeYoutubePlayer {
  private YoutubePlayerModule_ContributeYoutubePlayer() {
  }

  /**
   * Map entry keyed by YoutubePlayerActivity.class, so a request to inject that activity finds
   * this subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(YoutubePlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YoutubePlayerActivitySubcomponent.Factory builder);

  /**
   * Dagger Android injector that supplies YoutubePlayerActivity's injected members.
   */
  @Subcomponent
  public interface YoutubePlayerActivitySubcomponent extends AndroidInjector<YoutubePlayerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<YoutubePlayerActivity> {
    }
  }
}
