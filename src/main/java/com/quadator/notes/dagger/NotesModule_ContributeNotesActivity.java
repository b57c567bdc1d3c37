/*
 * Registers NotesActivity's injector. The class-keyed map entry points to the factory of an
 * activity-scoped subcomponent that installs the activity module and the fragments module.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.notes.NotesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The child fragment subcomponents come from NotesActivityFragmentsModule, so fragment injection
 * runs inside this activity's injector.
 */
@dagger.Module(
    subcomponents = NotesModule_ContributeNotesActivity.NotesActivitySubcomponent.class
)
public abstract class NotesModule_ContributeNotesActivity {
  private NotesModule_ContributeNotesActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesActivitySubcomponent.Factory builder);

  /**
   * Injector for NotesActivity; its Factory builds one from an activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {NotesActivityModule.class, NotesActivityFragmentsModule.class}
  )
  public interface NotesActivitySubcomponent extends AndroidInjector<NotesActivity> {
    // Passing the activity to create binds that instance, so the modules inside can depend on it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesActivity> {
    }
  }
}
