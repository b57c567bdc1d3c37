/*
 * Declares the subcomponent that injects CommunityGuidelinesActivity from
 * CommunityGuidelinesActivityModule under ActivityScope, and enters its factory into the
 * class-keyed injector map. Because the scope sits on the subcomponent, scoped bindings in the
 * module are built at most once per activity's component.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityGuidelinesActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityGuidelinesActivity.CommunityGuidelinesActivitySubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityGuidelinesActivity {
  /**
   * The class only holds declarations.
   */
  private CommunityBuilderModule_ContributeCommunityGuidelinesActivity() {}

  /**
   * The map key is the activity class, and a duplicate key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityGuidelinesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityGuidelinesActivitySubcomponent.Factory builder);

  /**
   * Injects members of each CommunityGuidelinesActivity instance handed to it.
   */
  @ActivityScope
  @Subcomponent(modules = CommunityGuidelinesActivityModule.class)
  public interface CommunityGuidelinesActivitySubcomponent extends AndroidInjector<CommunityGuidelinesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityGuidelinesActivity> {
    }
  }
}
