/*
 * Registers ScreenshotsFragment for dagger.android injection. Its class key leads to the factory
 * of a FragmentScope subcomponent that installs ScreenshotsFragModule, with one subcomponent per
 * inject call.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.saved.notebook.ui.fragment.ScreenshotsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedFragModule_ContributeScreenshotsFragment.ScreenshotsFragmentSubcomponent.class
)
public abstract class SavedFragModule_ContributeScreenshotsFragment {
  private SavedFragModule_ContributeScreenshotsFragment() {
  }

  /**
   * This entry merges with every other ClassKey entry of AndroidInjector.Factory in the component
   * that installs this module.
   */
  @Binds
  @IntoMap
  @ClassKey(ScreenshotsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScreenshotsFragmentSubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given ScreenshotsFragment's injectable fields.
   */
  @FragmentScope
  @Subcomponent(modules = ScreenshotsFragModule.class)
  public interface ScreenshotsFragmentSubcomponent extends AndroidInjector<ScreenshotsFragment> {
    /**
     * create binds the fragment instance into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScreenshotsFragment> {
    }
  }
}
