/*
 * Backs injection of NotesTrackingStatusActivity with an activity-scoped subcomponent built from
 * NotesStatusTrackingActivityModule alone. Its Factory is bound into the injector-factory map
 * keyed by the activity class.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.ActivityScope;
import com.quadator.notes.notepdp.ui.NotesTrackingStatusActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesModule_ContributesNotesTrackingStatusActivity.NotesTrackingStatusActivitySubcomponent.class
)
public abstract class NotesModule_ContributesNotesTrackingStatusActivity {
  private NotesModule_ContributesNotesTrackingStatusActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotesTrackingStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesTrackingStatusActivitySubcomponent.Factory builder);

  /**
   * Only one module is listed, so this subcomponent adds just NotesStatusTrackingActivityModule's
   * bindings on top of whatever the parent component provides.
   */
  @ActivityScope
  @Subcomponent(
      modules = NotesStatusTrackingActivityModule.class
  )
  public interface NotesTrackingStatusActivitySubcomponent extends AndroidInjector<NotesTrackingStatusActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesTrackingStatusActivity> {
    }
  }
}
