/*
 * Declares the ActivityScope subcomponent that injects CommunityActivity with no modules of its
 * own, and enters its factory into the injector map under CommunityActivity's class. Injecting an
 * activity looks up its class there and builds a new component for it.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityActivity.CommunityActivitySubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityActivity {
  /**
   * The constructor is private because the class only holds declarations.
   */
  private CommunityBuilderModule_ContributeCommunityActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityActivitySubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityActivity instance handed to it.
   */
  @ActivityScope
  @Subcomponent
  public interface CommunityActivitySubcomponent extends AndroidInjector<CommunityActivity> {
    /**
     * The factory is package-private, and its create takes the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityActivity> {
    }
  }
}
