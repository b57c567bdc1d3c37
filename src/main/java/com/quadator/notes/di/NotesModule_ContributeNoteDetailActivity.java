/*
 * Supplies the injector for NoteDetailActivity. It is an activity-scoped subcomponent assembled
 * from NoteDetailActivityModule and NoteDetailFragmentsModule, and its Factory is bound into the
 * injector-factory map keyed by the activity class.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.notes.notepdp.ui.NoteDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesModule_ContributeNoteDetailActivity.NoteDetailActivitySubcomponent.class
)
public abstract class NotesModule_ContributeNoteDetailActivity {
  private NotesModule_ContributeNoteDetailActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(NoteDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoteDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {NoteDetailActivityModule.class, NoteDetailFragmentsModule.class}
  )
  public interface NoteDetailActivitySubcomponent extends AndroidInjector<NoteDetailActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NoteDetailActivity> {
    }
  }
}
