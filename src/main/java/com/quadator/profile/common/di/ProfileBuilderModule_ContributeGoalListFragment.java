/*
 * Backs contributeGoalListFragment. The key is ProfileGoalListBottomSheet.class, although the
 * method names a goal list fragment, and its subcomponent installs
 * ProfileGoalBottomSheetFragmentBuilderModule.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.di.ProfileGoalBottomSheetFragmentBuilderModule;
import com.quadator.profile.goalremoval.ProfileGoalListBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_ContributeGoalListFragment.ProfileGoalListBottomSheetSubcomponent.class
)
public abstract class ProfileBuilderModule_ContributeGoalListFragment {
  private ProfileBuilderModule_ContributeGoalListFragment() {
  }

  /**
   * The parameter is the subcomponent's factory, which Dagger can supply because the subcomponents
   * attribute above declares it; the binding exposes it as the map's general factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileGoalListBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileGoalListBottomSheetSubcomponent.Factory builder);

  @Subcomponent(
      modules = ProfileGoalBottomSheetFragmentBuilderModule.class
  )
  public interface ProfileGoalListBottomSheetSubcomponent extends AndroidInjector<ProfileGoalListBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileGoalListBottomSheet> {
    }
  }
}
