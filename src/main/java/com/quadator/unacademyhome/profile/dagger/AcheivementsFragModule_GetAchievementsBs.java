/*
 * Registers AchievementDescriptionBottomSheet with Dagger's Android injection. The @Binds @IntoMap
 * method puts the subcomponent factory into the map under the bottom sheet's class as the key. An
 * AndroidInjector can then look up that factory when the sheet asks to be injected. The
 * subcomponent is marked FragmentScope and declares no modules of its own.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.unacademyhome.di.module.FragmentScope;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AcheivementsFragModule_GetAchievementsBs.AchievementDescriptionBottomSheetSubcomponent.class
)
public abstract class AcheivementsFragModule_GetAchievementsBs {
  private AcheivementsFragModule_GetAchievementsBs() {}

  @Binds
  @IntoMap
  @ClassKey(AchievementDescriptionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementDescriptionBottomSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AchievementDescriptionBottomSheetSubcomponent extends AndroidInjector<AchievementDescriptionBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AchievementDescriptionBottomSheet> {}
  }
}
