/*
 * Registers SavedActivity with dagger.android: its class key maps to the factory of an
 * ActivityScope subcomponent that installs both SavedActivityModule and SavedFragModule. As a
 * result, SavedFragModule's bindings, and any subcomponents it lists, sit inside this activity's
 * graph.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.saved.ui.SavedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavedModule_ContributeSavedActivity.SavedActivitySubcomponent.class
)
public abstract class SavedModule_ContributeSavedActivity {
  private SavedModule_ContributeSavedActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SavedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedActivitySubcomponent.Factory builder);

  /**
   * Calling inject on this interface fills the given SavedActivity's injectable fields.
   */
  @ActivityScope
  @Subcomponent(
      modules = {SavedActivityModule.class, SavedFragModule.class}
  )
  public interface SavedActivitySubcomponent extends AndroidInjector<SavedActivity> {
    // create binds the SavedActivity instance, so both installed modules can depend on it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SavedActivity> {
    }
  }
}
