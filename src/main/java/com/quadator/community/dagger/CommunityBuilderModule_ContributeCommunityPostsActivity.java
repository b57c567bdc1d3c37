/*
 * Declares the ActivityScope subcomponent that injects CommunityPostsActivity and binds its
 * factory into the class-keyed injector map. It installs CommunityPostsActivityModule and
 * CommunityPostsActivityFragmentsModule together. Anything CommunityPostsActivityFragmentsModule
 * contributes is therefore nested in this activity's component and can use its bindings.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityPostsActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityPostsActivity.CommunityPostsActivitySubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityPostsActivity {
  /**
   * The class is not instantiated.
   */
  private CommunityBuilderModule_ContributeCommunityPostsActivity() {}

  /**
   * Only one factory may be entered under CommunityPostsActivity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityPostsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityPostsActivitySubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityPostsActivity instance handed to it.
   */
  @ActivityScope
  @Subcomponent(modules = {CommunityPostsActivityModule.class, CommunityPostsActivityFragmentsModule.class})
  public interface CommunityPostsActivitySubcomponent extends AndroidInjector<CommunityPostsActivity> {
    // create is given the activity being injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityPostsActivity> {
    }
  }
}
