/*
 * Makes IconsProfileGoalListBottomSheet injectable through dagger.android. A fragment-scoped
 * subcomponent is declared for it, and that subcomponent's factory goes into the map of injector
 * factories under the sheet's class.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.profile.goal.IconsProfileGoalListBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsHomeActivityModule_ContributeIconsProfileGoalListBottomSheet.IconsProfileGoalListBottomSheetSubcomponent.class
)
public abstract class IconsHomeActivityModule_ContributeIconsProfileGoalListBottomSheet {
  private IconsHomeActivityModule_ContributeIconsProfileGoalListBottomSheet() {
  }

  /**
   * When the sheet is injected, its class is looked up in the map, and this factory's
   * create(sheet) builds a new subcomponent that injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(IconsProfileGoalListBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IconsProfileGoalListBottomSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface IconsProfileGoalListBottomSheetSubcomponent extends AndroidInjector<IconsProfileGoalListBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<IconsProfileGoalListBottomSheet> {
    }
  }
}
