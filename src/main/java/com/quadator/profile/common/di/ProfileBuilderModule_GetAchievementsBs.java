/*
 * Backs getAchievementsBs: it maps AchievementDescriptionBottomSheet.class to a subcomponent
 * factory so the bottom sheet can be member-injected.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.achievements.AchievementDescriptionBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_GetAchievementsBs.AchievementDescriptionBottomSheetSubcomponent.class
)
public abstract class ProfileBuilderModule_GetAchievementsBs {
  /**
   * Never instantiated; the private constructor keeps the abstract module from being created.
   */
  private ProfileBuilderModule_GetAchievementsBs() {
  }

  @Binds
  @IntoMap
  @ClassKey(AchievementDescriptionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementDescriptionBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface AchievementDescriptionBottomSheetSubcomponent extends AndroidInjector<AchievementDescriptionBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AchievementDescriptionBottomSheet> {
    }
  }
}
