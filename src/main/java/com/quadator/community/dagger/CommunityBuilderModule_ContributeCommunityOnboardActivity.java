/*
 * Declares the ActivityScope subcomponent that injects CommunityOnboardActivity with
 * CommunityOnboardActivityModule's bindings, and enters its factory into the injector map under
 * the activity's class. The component exists once per activity instance, so its scoped objects are
 * rebuilt for each new CommunityOnboardActivity instance.
 */
package com.quadator.community.dagger;

import com.quadator.community.activity.CommunityOnboardActivity;
import com.quadator.consumption.basestylemodule.di.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommunityBuilderModule_ContributeCommunityOnboardActivity.CommunityOnboardActivitySubcomponent.class)
public abstract class CommunityBuilderModule_ContributeCommunityOnboardActivity {
  /**
   * The constructor is private because the class holds declarations only.
   */
  private CommunityBuilderModule_ContributeCommunityOnboardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityOnboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunityOnboardActivitySubcomponent.Factory builder);

  /**
   * Injects the members of each CommunityOnboardActivity instance handed to it.
   */
  @ActivityScope
  @Subcomponent(modules = CommunityOnboardActivityModule.class)
  public interface CommunityOnboardActivitySubcomponent extends AndroidInjector<CommunityOnboardActivity> {
    /**
     * create takes the activity instance, which the module's providers can use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityOnboardActivity> {
    }
  }
}
