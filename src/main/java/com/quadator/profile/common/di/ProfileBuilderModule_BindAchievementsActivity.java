/*
 * Backs bindAchievementsActivity in ProfileBuilderModule: it declares AchievementsActivity's
 * subcomponent, with AchievementsActivityBuilderModule installed, as a child of the component that
 * includes this module.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.achievements.AchievementsActivity;
import com.quadator.profile.achievements.di.AchievementsActivityBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_BindAchievementsActivity.AchievementsActivitySubcomponent.class
)
public abstract class ProfileBuilderModule_BindAchievementsActivity {
  private ProfileBuilderModule_BindAchievementsActivity() {
  }

  /**
   * Dagger supplies the body. Injecting an AchievementsActivity looks up this class key and calls
   * the factory's create, which binds the activity into a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AchievementsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = AchievementsActivityBuilderModule.class
  )
  public interface AchievementsActivitySubcomponent extends AndroidInjector<AchievementsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AchievementsActivity> {
    }
  }
}
