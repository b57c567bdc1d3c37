/*
 * Backs contributeProfileGoalRemovalConfirmationBottomSheet: a subcomponent for
 * ProfileGoalRemovalConfirmationBottomSheet that carries
 * GoalRemovalBottomSheetFragmentBuilderModule, registered in the injector map under that bottom
 * sheet's class.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.di.GoalRemovalBottomSheetFragmentBuilderModule;
import com.quadator.profile.goalremoval.ProfileGoalRemovalConfirmationBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_ContributeProfileGoalRemovalConfirmationBottomSheet.ProfileGoalRemovalConfirmationBottomSheetSubcomponent.class
)
public abstract class ProfileBuilderModule_ContributeProfileGoalRemovalConfirmationBottomSheet {
  private ProfileBuilderModule_ContributeProfileGoalRemovalConfirmationBottomSheet() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileGoalRemovalConfirmationBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileGoalRemovalConfirmationBottomSheetSubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector for this bottom sheet type, so its inject fills the
   * members declared for that class.
   */
  @Subcomponent(
      modules = GoalRemovalBottomSheetFragmentBuilderModule.class
  )
  public interface ProfileGoalRemovalConfirmationBottomSheetSubcomponent extends AndroidInjector<ProfileGoalRemovalConfirmationBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileGoalRemovalConfirmationBottomSheet> {
    }
  }
}
