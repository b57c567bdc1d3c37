/*
 * Puts SavedTestFragment into the dagger.android factory map, keyed by its class, so injecting it
 * builds a FragmentScope subcomponent from SavedTestsFragModule.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.ui.fragments.SavedTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeTestsFragment.SavedTestFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeTestsFragment {
  private SavedFragModule_ContributeTestsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SavedTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedTestFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given SavedTestFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(
      modules = SavedTestsFragModule.class
  )
  public interface SavedTestFragmentSubcomponent extends AndroidInjector<SavedTestFragment> {
    /**
     * The fragment handed to create is bound inside the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedTestFragment> {
    }
  }
}
