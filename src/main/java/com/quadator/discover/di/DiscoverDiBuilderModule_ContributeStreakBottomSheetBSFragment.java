/*
 * Registers how StreakBottomSheet is injected: the factory of a subcomponent with no modules goes
 * into the dagger-android map under the sheet's class. The sheet's members can therefore be met
 * only by bindings of the parent component.
 */
package com.quadator.discover.di;

import com.quadator.discover.streak.StreakBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DiscoverDiBuilderModule_ContributeStreakBottomSheetBSFragment.StreakBottomSheetSubcomponent.class
)
public abstract class DiscoverDiBuilderModule_ContributeStreakBottomSheetBSFragment {
  private DiscoverDiBuilderModule_ContributeStreakBottomSheetBSFragment() {
  }

  /**
   * Keys must be unique within one component's map, so a second contribution for StreakBottomSheet
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(StreakBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StreakBottomSheetSubcomponent.Factory builder);

  /**
   * Injects a StreakBottomSheet's members from the app's graph; it adds no modules.
   */
  @Subcomponent
  public interface StreakBottomSheetSubcomponent extends AndroidInjector<StreakBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StreakBottomSheet> {
    }
  }
}
