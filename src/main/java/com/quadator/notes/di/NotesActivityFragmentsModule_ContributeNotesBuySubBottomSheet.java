/*
 * Puts a factory for NotesBuySubBottomSheet's subcomponent into the class-keyed injector map,
 * under the component that installs NotesActivityFragmentsModule.
 */
package com.quadator.notes.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.notes.ui.NotesBuySubBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotesActivityFragmentsModule_ContributeNotesBuySubBottomSheet.NotesBuySubBottomSheetSubcomponent.class
)
public abstract class NotesActivityFragmentsModule_ContributeNotesBuySubBottomSheet {
  private NotesActivityFragmentsModule_ContributeNotesBuySubBottomSheet() {
  }

  /**
   * The map's value type is the wildcard factory, and this method only aliases the specific
   * factory as that type.
   */
  @Binds
  @IntoMap
  @ClassKey(NotesBuySubBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotesBuySubBottomSheetSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NotesBuySubBottomSheetSubcomponent extends AndroidInjector<NotesBuySubBottomSheet> {
    /**
     * Each create call binds one sheet instance and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotesBuySubBottomSheet> {
    }
  }
}
