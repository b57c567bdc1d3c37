/*
 * Makes BrowseActivity injectable. Its subcomponent installs BrowseActivityModule for the
 * activity's own bindings and BrowseFragModule for its fragments' injectors, and the
 * subcomponent's factory is mapped under BrowseActivity's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.ui.BrowseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseModule_ContributeSavedActivity.BrowseActivitySubcomponent.class
)
public abstract class BrowseModule_ContributeSavedActivity {
  private BrowseModule_ContributeSavedActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BrowseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseActivitySubcomponent.Factory builder);

  /**
   * Injects into BrowseActivity even though the name says SavedActivity.
   */
  @Subcomponent(
      modules = {BrowseActivityModule.class, BrowseFragModule.class}
  )
  public interface BrowseActivitySubcomponent extends AndroidInjector<BrowseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrowseActivity> {
    }
  }
}
