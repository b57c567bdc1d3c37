/*
 * Makes SavedFilterBottomSheet injectable through dagger.android by filing its subcomponent
 * factory under its class in the injector-factory map.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.SavedFilterBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeSavedFilterBSFragment.SavedFilterBottomSheetSubcomponent.class
)
public abstract class SavedFragModule_ContributeSavedFilterBSFragment {
  private SavedFragModule_ContributeSavedFilterBSFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SavedFilterBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedFilterBottomSheetSubcomponent.Factory builder);

  /**
   * Calling inject on this subcomponent fills the bottom sheet's injectable fields from
   * SavedFilterBSFragModule and the parent graph. FragmentScope bindings live as long as this one
   * subcomponent.
   */
  @FragmentScope
  @Subcomponent(
      modules = SavedFilterBSFragModule.class
  )
  public interface SavedFilterBottomSheetSubcomponent extends AndroidInjector<SavedFilterBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedFilterBottomSheet> {
    }
  }
}
