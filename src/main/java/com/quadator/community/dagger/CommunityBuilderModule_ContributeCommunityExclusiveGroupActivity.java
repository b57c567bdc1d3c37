/*
 * Declares the ActivityScope subcomponent that injects CommunityExclusiveGroupActivity and binds
 * its factory into the class-keyed injector map. It installs CommunityExclusiveGroupActivityModule
 * and CommunityExclusiveGroupActivityFragmentsModule in the same component. Their bindings
 * therefore share ActivityScope, with one instance per activity.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityExclusiveGroupActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityExclusiveGroupActivity.CommunityExclusiveGroupActivitySubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityExclusiveGroupActivity {
  /**
   * The class holds declarations only.
   */
  private CommunityBuilderModule_ContributeCommunityExclusiveGroupActivity() {}

  /**
   * The dispatching injector finds this factory by the activity's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityExclusiveGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityExclusiveGroupActivitySubcomponent.Factory builder);

  /**
   * Injects members of each CommunityExclusiveGroupActivity instance handed to it.
   */
  @ActivityScope
  @Subcomponent(modules = {CommunityExclusiveGroupActivityModule.class, CommunityExclusiveGroupActivityFragmentsModule.class})
  public interface CommunityExclusiveGroupActivitySubcomponent extends AndroidInjector<CommunityExclusiveGroupActivity> {
    // create receives the activity being injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityExclusiveGroupActivity> {
    }
  }
}
