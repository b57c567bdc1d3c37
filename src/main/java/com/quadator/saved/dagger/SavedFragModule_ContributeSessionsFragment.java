/*
 * Enables dagger.android injection of SavedSessionsFragment. A @Binds map entry under the
 * fragment's class exposes the factory of a FragmentScope subcomponent built from
 * SavedSessionsFragModule.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.SavedSessionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeSessionsFragment.SavedSessionsFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeSessionsFragment {
  private SavedFragModule_ContributeSessionsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SavedSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedSessionsFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given SavedSessionsFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(
      modules = SavedSessionsFragModule.class
  )
  public interface SavedSessionsFragmentSubcomponent extends AndroidInjector<SavedSessionsFragment> {
    /**
     * Implemented by Dagger: create takes the SavedSessionsFragment, makes it available as a
     * binding, and returns the subcomponent whose inject then runs.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedSessionsFragment> {
    }
  }
}
