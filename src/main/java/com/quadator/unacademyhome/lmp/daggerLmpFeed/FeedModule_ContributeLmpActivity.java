/*
 * Sets out the injector that FeedModule declares for PostLmpFeed. Its factory sits in the
 * class-keyed injector map. Each injection builds a new activity-scoped subcomponent whose fields
 * come from FeedActivityModule and the parent component's bindings.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.unacademyhome.lmp.PostLmpFeed;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeedModule_ContributeLmpActivity.PostLmpFeedSubcomponent.class
)
public abstract class FeedModule_ContributeLmpActivity {
  private FeedModule_ContributeLmpActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PostLmpFeed.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostLmpFeedSubcomponent.Factory builder);

  /**
   * Calling inject with a PostLmpFeed fills that activity's injected fields.
   */
  @ActivityScope
  @Subcomponent(
      modules = FeedActivityModule.class
  )
  public interface PostLmpFeedSubcomponent extends AndroidInjector<PostLmpFeed> {
    /**
     * create binds the PostLmpFeed instance into the subcomponent before inject runs.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostLmpFeed> {
    }
  }
}
