/*
 * Class-keyed entry for NotesErrorActivity. Its subcomponent combines NotesErrorActivityModule
 * with the module that brings in NotesErrorFragment's injector.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.notes.NotesErrorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes the error activity subcomponent a child of the component that installs this module.
 */
@dagger.Module(
    subcomponents = NotesModule_ContributeNotesErrorActivity.NotesErrorActivitySubcomponent.class
)
public abstract class NotesModule_ContributeNotesErrorActivity {
  private NotesModule_ContributeNotesErrorActivity() {
  }

  /**
   * If this module is not installed, no map entry exists for NotesErrorActivity's class, and
   * looking up its injector finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesErrorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesErrorActivitySubcomponent.Factory builder);

  /**
   * Injector for NotesErrorActivity; its Factory builds one from an activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {NotesErrorActivityModule.class, NotesErrorActivityFragmentsModule.class}
  )
  public interface NotesErrorActivitySubcomponent extends AndroidInjector<NotesErrorActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesErrorActivity> {
    }
  }
}
