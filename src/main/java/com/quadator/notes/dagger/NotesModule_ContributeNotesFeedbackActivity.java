/*
 * Maps NotesFeedbackActivity to the factory of an activity-scoped subcomponent. That subcomponent
 * installs the feedback activity module and the module that contributes both feedback fragments.
 */
package com.quadator.notes.dagger;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.notes.NotesFeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Through this subcomponent, the feedback fragments' subcomponents become grandchildren of the
 * installing component.
 */
@dagger.Module(
    subcomponents = NotesModule_ContributeNotesFeedbackActivity.NotesFeedbackActivitySubcomponent.class
)
public abstract class NotesModule_ContributeNotesFeedbackActivity {
  private NotesModule_ContributeNotesFeedbackActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesFeedbackActivitySubcomponent.Factory builder);

  /**
   * Injector for NotesFeedbackActivity; its Factory builds one from an activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {NotesFeedbackActivityModule.class, NotesFeedbackActivityFragmentsModule.class}
  )
  public interface NotesFeedbackActivitySubcomponent extends AndroidInjector<NotesFeedbackActivity> {
    // create takes the activity, which is then bound and injectable inside this subcomponent and
    // its fragment children.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesFeedbackActivity> {
    }
  }
}
